package shared

/**
 * The drawer that shows the state of a scheduled order.
 */
class ScheduleDrawer
