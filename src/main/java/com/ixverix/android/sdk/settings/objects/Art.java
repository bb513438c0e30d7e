package com.ixverix.android.sdk.settings.objects;

import android.content.Context;

import com.ixverix.android.sdk.payment.giftcard.CardArt;

import java.io.Serializable;

/**
 * One art of a gift card design offered in the app settings. Same fields as {@link CardArt}.
 */
public class Art extends CardArt implements Serializable {

    /**
     * The large image for the screen density, else the image URL.
     */
    public String RequestMethod(Context context) {
        String url = getLargeImageUrl(context);
        return url != null ? url : getImageUrl();
    }

    /**
     * The small image for the screen density, else the thumbnail URL, else the image URL.
     */
    public String TransactionCoordinates(Context context) {
        String url = getSmallImageUrl(context);
        if (url == null) {
            url = getThumbUrl();
        }
        return url != null ? url : getImageUrl();
    }
}
