package common;

/**
 * Posted when one of the user's offers has expired.
 */
public class OfferExpirationEvent {
}
