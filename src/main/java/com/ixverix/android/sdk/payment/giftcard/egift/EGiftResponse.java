/*
 * Carries a gift card and an SMS message text, both null unless set; the fields are
 * package-visible, so same-package code can reach them directly.
 */
package com.ixverix.android.sdk.payment.giftcard.egift;

public class EGiftResponse {

    EGiftCard gift;
    String giftSmsMessage;

    public void setGiftSmsMessage(String giftSmsMessage) {
        this.giftSmsMessage = giftSmsMessage;
    }

    public EGiftCard getGift() {
        return gift;
    }

    public void setGift(EGiftCard gift) {
        this.gift = gift;
    }

    public String getGiftSmsMessage() {
        return giftSmsMessage;
    }
}
