package common;

/**
 * Implemented by the screens that schedule an order.
 */
public interface ScheduleOrderListener {
}
