package app;

import java.util.Calendar;

/**
 * Date rules of the offers lists.
 */
public final class OfferDateUtils {

    private OfferDateUtils() {
    }

    public static boolean hasEndDate(com.ixverix.android.sdk.cart.offer.Offer offer) {
        return offer != null && offer.getEndDate() != null;
    }

    /**
     * True for an end date in the year 2099, the placeholder the server gives an offer with no
     * real end; a missing date is false.
     */
    public static boolean isDateInFarFuture(com.ixverix.android.sdk.cart.offer.Offer offer) {
        if (!hasEndDate(offer)) {
            return false;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(offer.getEndDate());
        return calendar.get(Calendar.YEAR) == 2099;
    }
}
