package common;

/**
 * Told when the order review has loaded or failed.
 */
public interface OrderReviewListener {
    void onOrderReviewLoaded();

    void onOrderError(Throwable error);

    /** The order under review changed (items, offers or totals). */
    default void onOrderUpdated(com.ixverix.android.dunkindonuts.data.DunkinOrder order) {
    }
}
