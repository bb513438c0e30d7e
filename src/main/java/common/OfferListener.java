package common;

/**
 * Told about offers shown on the order screens.
 */
public interface OfferListener {
    default void onLoadingChanged(boolean isLoading) {
    }

    /** The user redeemed the offer on the order. */
    default void onOfferRedeemed(com.ixverix.android.sdk.cart.offer.Offer offer) {
    }

    /** The user switched the offer on or off for the order. */
    default void onOfferToggled(com.ixverix.android.sdk.cart.offer.Offer offer) {
    }

    /** The user asked for the offer's details. */
    default void onOfferInfoClicked(com.ixverix.android.sdk.cart.offer.Offer offer) {
    }
}
