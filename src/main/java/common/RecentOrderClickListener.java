package common;

/**
 * Receives clicks on a recent order.
 */
public interface RecentOrderClickListener {
}
