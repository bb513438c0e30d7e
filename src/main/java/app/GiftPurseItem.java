package app;

import com.google.gson.annotations.SerializedName;

public class GiftPurseItem {
    /**
     * Gson fills these fields from the JSON names given here.
     */
    @SerializedName("giftCard")
    GiftCardInfo giftCard;
    @SerializedName("giftPurseId")
    String giftPurseId;
    @SerializedName("amount")
    double amount;

    public GiftCardInfo getGiftCard() {
        return giftCard;
    }
}
