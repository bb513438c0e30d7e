package common;

/**
 * Callbacks of the add value screen to the screen that opened it.
 */
public interface AddValueListener {
    void onValueAdded(double amount);

    void onAmountChanged(double amount);

    void onAddValueClosed();

    void setModalLoading(boolean isLoading);

    /** An analytics event of the add-value flow, for the host to track. */
    default void onTrackEvent(o.AnalyticsEvents.Event event) {
    }
}
