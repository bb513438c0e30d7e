package common;

/**
 * Posted when a screen goes on to checkout.
 */
public class NavigateToCheckoutEvent {
}
