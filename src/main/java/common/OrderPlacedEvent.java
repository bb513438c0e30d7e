package common;

/**
 * Posted when an order has been placed.
 */
public class OrderPlacedEvent {
}
