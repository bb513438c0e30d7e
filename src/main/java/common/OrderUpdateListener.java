package common;

/**
 * Told when the order under review changes.
 */
public interface OrderUpdateListener {
    void onTipUpdated();
}
