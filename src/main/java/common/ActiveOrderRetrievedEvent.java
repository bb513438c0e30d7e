package common;

/**
 * Posted when the active order has been loaded.
 */
public class ActiveOrderRetrievedEvent {
}
