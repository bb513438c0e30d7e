package o;

import android.content.Context;

import java.util.List;

/**
 * Picks the images of an offer card.
 */
public final class OfferResolver {

    private OfferResolver() {
    }

    /** The image of the active promotion, or null when the offer has none. */
    public static String getActivePromoImageUrl(Context context, List<?> images) {
        return images != null && images.size() > 1 && images.get(1) != null ? images.get(1).toString() : null;
    }

    /** The offer's first image, or null. */
    public static String getDefaultImageUrl(Context context, List<?> images) {
        return images != null && !images.isEmpty() && images.get(0) != null ? images.get(0).toString() : null;
    }
}
