/*
 * Plain holder for a recipient's name, its emailOrSmsNumber contact string and a list of
 * EGiftPurse entries, which its JSON mapper fills and reads.
 */
package com.ixverix.android.sdk.payment.giftcard.egift;

import java.util.List;

public class EGiftRecipient {

    private String name;
    private String emailOrSmsNumber;
    /**
     * Stays null unless the JSON gave an array under receivedGiftCards.
     */
    private List<EGiftPurse> purses;

    public void setEmailOrSmsNumber(String emailOrSmsNumber) {
        this.emailOrSmsNumber = emailOrSmsNumber;
    }

    public String getName() {
        return name;
    }

    public void setPurses(List<EGiftPurse> purses) {
        this.purses = purses;
    }

    public String getEmailOrSmsNumber() {
        return emailOrSmsNumber;
    }

    public List<EGiftPurse> getPurses() {
        return purses;
    }

    public void setName(String name) {
        this.name = name;
    }
}
