package core;

/**
 * Implemented by the home screen, which opens the receipt of the active order.
 */
public interface HomeReceiptListener {
}
