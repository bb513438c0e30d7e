package common;

/**
 * Implemented by the screens that place an order.
 */
public interface PlaceOrderCallback {
}
