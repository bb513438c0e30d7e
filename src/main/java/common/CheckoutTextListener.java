package common;

/**
 * Told when the text of the checkout button must be updated.
 */
public interface CheckoutTextListener {
    void onCheckoutTextUpdate();
}
