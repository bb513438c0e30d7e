package common;

/**
 * Posted when the active order has been reviewed again with the server.
 */
public class OrderReviewedEvent {
}
