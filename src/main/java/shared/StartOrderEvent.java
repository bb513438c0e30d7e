package shared;

/**
 * Posted when the user starts an order.
 */
public class StartOrderEvent {
}
