package common;

/**
 * Implemented by the screens that take a payment.
 */
public interface PaymentCallback {
}
