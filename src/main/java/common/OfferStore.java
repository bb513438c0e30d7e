package common;

import com.ixverix.android.sdk.cart.offer.Offer;

import java.util.ArrayList;
import java.util.List;

/**
 * The offers last loaded for the user.
 */
public final class OfferStore {

    private static List<Offer> offers = new ArrayList<>();

    private OfferStore() {
    }

    public static void setOffers(List<Offer> loaded) {
        offers = loaded != null ? loaded : new ArrayList<>();
    }

    /** The offer with the id, or null. */
    public static Offer findOfferById(String offerId) {
        if (offerId == null) {
            return null;
        }
        for (Offer offer : offers) {
            if (offerId.equals(offer.getId()) || offerId.equals(offer.getSysOfferId())) {
                return offer;
            }
        }
        return null;
    }
}
