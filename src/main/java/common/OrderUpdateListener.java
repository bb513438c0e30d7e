package common;

/**
 * Told when the order under review changes.
 */
public interface OrderUpdateListener {
    void onTipUpdated();

    /** Told the order after its items or totals changed. */
    default void onOrderUpdated(com.ixverix.android.dunkindonuts.data.DunkinOrder order) {
    }
}
