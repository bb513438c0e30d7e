package common;

/**
 * Callbacks of the add value screen to the screen that opened it.
 */
public interface AddValueListener {
    void onValueAdded(double amount);

    void onAmountChanged(double amount);

    void onAddValueClosed();

    void setModalLoading(boolean isLoading);
}
