package common;

/**
 * Posted when the member has opted in to an offer.
 */
public class OptInOfferEvent {
}
