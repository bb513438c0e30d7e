package common;

/**
 * Posted when the order history has been loaded.
 */
public class OrderHistoryRetrievedEvent {
}
