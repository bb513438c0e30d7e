package o;

/**
 * Implemented by the checkout host; asked to go back a step.
 */
public interface CheckoutNavigator {
    void navigateBack();
}
