package common;

/**
 * Posted when the payment used for the order has been chosen.
 */
public class ActivePaymentSelectedEvent {
}
