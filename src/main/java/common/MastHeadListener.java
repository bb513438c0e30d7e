package common;

import com.ixverix.android.sdk.cart.offer.Offer;

/**
 * Receives taps on the home screen's mastheads: on a masthead's action, or on an offer it shows.
 */
public interface MastHeadListener {

    default void onMastHeadActionListener(MastHeadItem item) {
    }

    default void onViewOfferClicked(Offer offer, boolean isCyclic) {
    }
}
