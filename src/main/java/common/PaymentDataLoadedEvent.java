package common;

/**
 * Posted when the member's payment methods have been loaded.
 */
public class PaymentDataLoadedEvent {
}
