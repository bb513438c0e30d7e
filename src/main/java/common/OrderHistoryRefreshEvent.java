package common;

/**
 * Posted when the order history must be loaded again.
 */
public class OrderHistoryRefreshEvent {
}
