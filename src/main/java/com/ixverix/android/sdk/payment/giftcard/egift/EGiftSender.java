/*
 * Holds a sender's first name, last name, other name and updateDD flag, built either empty or with
 * all four values at once.
 */
package com.ixverix.android.sdk.payment.giftcard.egift;

public class EGiftSender {

    private String firstName;
    private String lastName;
    /**
     * Set only through the four-argument constructor and read through getOtherName. The mapper has
     * no key for it, so it is lost on a JSON round trip.
     */
    private String otherName;
    private boolean updateDD;

    public EGiftSender() {
    }

    public EGiftSender(String firstName, String lastName, String otherName, boolean updateDD) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.otherName = otherName;
        this.updateDD = updateDD;
    }

    public String getFirstName() {
        return firstName;
    }

    public boolean isUpdateDD() {
        return updateDD;
    }

    public String getOtherName() {
        return otherName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setUpdateDD(boolean updateDD) {
        this.updateDD = updateDD;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }
}
