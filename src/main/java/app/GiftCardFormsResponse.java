/*
 * Gson model that pairs a gift card with its tag set and form set; of the three, only the gift
 * card has a getter here.
 */
package app;

import com.ixverix.android.sdk.settings.objects.TagSet;

import com.ixverix.android.sdk.payment.giftcard.GiftCard;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GiftCardFormsResponse implements Serializable, ContentEnvelope<GiftCard, TagSet, FormSet> {

    @SerializedName("giftCard")
    private GiftCard giftCardData;

    public GiftCard getGiftCardData() {
        return giftCardData;
    }

    @SerializedName("tags")
    private TagSet tagSet;

    @SerializedName("forms")
    private FormSet formSet;

}
