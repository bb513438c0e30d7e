package core;

/**
 * Implemented by the home screen, which shows the state of a scheduled order.
 */
public interface HomeScheduleListener {
}
