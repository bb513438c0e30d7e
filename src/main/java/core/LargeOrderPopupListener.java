package core;

/**
 * Told whether the order has become a large order, which needs more time to prepare.
 */
public interface LargeOrderPopupListener {
    void onLargeOrderChanged(boolean isLargeOrder);
}
