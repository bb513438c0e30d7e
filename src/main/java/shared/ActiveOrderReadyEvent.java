package shared;

/**
 * Posted by the checkout once the active order has been loaded for it (or found missing).
 */
public class ActiveOrderReadyEvent {
}
