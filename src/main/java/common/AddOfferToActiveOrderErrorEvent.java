package common;

/**
 * Posted when an offer could not be added to the active order.
 */
public class AddOfferToActiveOrderErrorEvent {
}
