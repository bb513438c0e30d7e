package core;

/**
 * Posted when the active order changed.
 */
public class OrderUpdatedEvent {
}
