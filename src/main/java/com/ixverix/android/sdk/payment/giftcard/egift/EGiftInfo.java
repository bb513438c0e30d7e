/*
 * Holds the card number and PIN as plain strings, set by EGiftInfo$$JsonObjectMapper, with no
 * checks on either value.
 */
package com.ixverix.android.sdk.payment.giftcard.egift;

public class EGiftInfo {

    private String pin;

    private String cardNumber;

    public String getPin() {
        return pin;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }
}
