package common;

/**
 * Opens the receipt after a payment animation, or goes on without it.
 */
public interface ReceiptNavigator {
    void navigateToReceipt(boolean showReceipt);
}
