package common;

/**
 * Posted when the checkout could not update the order (the order update call failed).
 */
public class CheckoutErrorEvent {
}
