package app;

import android.content.Context;

/**
 * Where a card's image comes from.
 */
public class CardImageInfo {

    private final String imageUrl;

    public CardImageInfo(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /** The address of the card image; the context is the one the image is shown in. */
    public String imageUrl(Context context) {
        return imageUrl;
    }
}
