package common;

/**
 * Posted when the checkout is left for the home screen; the checkout state is already cleared.
 */
public class CheckoutExitEvent {
}
