package o;

/**
 * The fields that identify an offer: its id, its redemption code and its offer code. A cart offer
 * compares itself with any offer that exposes them.
 */
public interface OfferIdentifiers {

    String getId();

    String getRedemptionCode();

    String getOfferCode();
}
