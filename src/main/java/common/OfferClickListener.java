package common;

import com.ixverix.android.sdk.cart.offer.Offer;

/**
 * Receives taps on offers: on an offer, or on the row at a position.
 */
public interface OfferClickListener {

    default void onOfferClick(Offer offer, boolean isCyclic) {
    }

    default void onItemClick(int position) {
    }
}
