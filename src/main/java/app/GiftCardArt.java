/*
 * Gson-mapped gift card art whose two lookups each pick a density-specific image URL. Each lookup
 * builds a label from a size prefix plus the density name that DisplayUtils gives for the context.
 * It returns the URL of the first image whose label equals that label, ignoring case.
 */
package app;

import com.ixverix.android.sdk.payment.giftcard.CardQrCode;
import common.DisplayUtils;
import android.content.Context;

import com.ixverix.android.sdk.data.Image;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GiftCardArt implements Serializable {
    @SerializedName("displayName")
    String displayName;
    @SerializedName("giftCardArtId")
    int giftCardArtId;
    @SerializedName("imageUrl")
    String imageUrl;
    @SerializedName("imageUrl3x")
    String imageUrl3x;
    @SerializedName("images")
    List<Image> images;
    @SerializedName("name")
    String name;
    @SerializedName("qrCode")
    CardQrCode qrCode;
    @SerializedName("thumbUrl")
    String thumbUrl;

    /**
     * Returns null if images is absent or nothing matches; images without a label are skipped.
     */
    public String getSmallImageUrl(Context context) {
        String str = "Android.giftcards.SM." + DisplayUtils.getDensityName(context);
        List<Image> list = this.images;
        if (list == null) {
            return null;
        }
        for (Image image : list) {
            if (image.getLabel() != null && image.getLabel().equalsIgnoreCase(str)) {
                return image.getUrl();
            }
        }
        return null;
    }

    /**
     * Same search as getSmallImageUrl, using the MED prefix.
     */
    public String getMediumImageUrl(Context context) {
        String str = "Android.giftcards.MED." + DisplayUtils.getDensityName(context);
        List<Image> list = this.images;
        if (list == null) {
            return null;
        }
        for (Image image : list) {
            if (image.getLabel() != null && image.getLabel().equalsIgnoreCase(str)) {
                return image.getUrl();
            }
        }
        return null;
    }
}
