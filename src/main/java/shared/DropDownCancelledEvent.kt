package shared

/**
 * Posted when a drop-down message was closed without pressing one of its buttons.
 */
class DropDownCancelledEvent
