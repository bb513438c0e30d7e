/*
 * Holds a purse's GiftCard, amount and id. The fields are package-private, so code in this package
 * can read or write them without the accessors.
 */
package com.ixverix.android.sdk.payment.giftcard.egift;

import com.ixverix.android.sdk.payment.giftcard.GiftCard;

public class EGiftPurse {

    GiftCard giftCard;

    double amount;

    String giftPurseId;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setGiftCard(GiftCard giftCard) { this.giftCard = giftCard; }

    public GiftCard getGiftCard() { return giftCard; }

    public String getGiftPurseId() { return giftPurseId; }

    public void setGiftPurseId(String giftPurseId) { this.giftPurseId = giftPurseId; }
}
