package common;

/**
 * Posted when an order has been loaded.
 */
public class OrderLoadedEvent {
}
