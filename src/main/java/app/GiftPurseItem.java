/*
 * Gson fills these fields from the giftCard, giftPurseId and amount keys; only the gift card can
 * be read back.
 */
package app;

import com.google.gson.annotations.SerializedName;
import com.ixverix.android.sdk.payment.giftcard.GiftCard;

public class GiftPurseItem {
    @SerializedName("giftCard")
    GiftCard giftCard;
    @SerializedName("giftPurseId")
    String giftPurseId;
    @SerializedName("amount")
    double amount;

    public GiftCard getGiftCard() {
        return giftCard;
    }
}
