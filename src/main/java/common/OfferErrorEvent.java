package common;

/**
 * Posted when an offer could not be added to the order because the network failed.
 */
public class OfferErrorEvent {
}
