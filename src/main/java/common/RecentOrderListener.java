package common;

/**
 * Implemented by the screens that show recent orders.
 */
public interface RecentOrderListener {
}
