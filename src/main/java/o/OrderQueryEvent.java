package o;

/**
 * Posted when the state of an order has been queried again.
 */
public class OrderQueryEvent {
}
