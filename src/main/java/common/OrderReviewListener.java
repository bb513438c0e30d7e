package common;

/**
 * Told when the order review has loaded or failed.
 */
public interface OrderReviewListener {
    void onOrderReviewLoaded();

    void onOrderError(Throwable error);
}
