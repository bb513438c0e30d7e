/*
 * Holds the two string fields of a loyalty event as read from JSON; both stay null when their keys
 * are absent, and the class has no other logic.
 */
package com.ixverix.android.sdk.user.loyalty;

public class LoyaltyEvent {

    private String loyaltyEventType;

    private String svcLoadType;

    public void setLoyaltyEventType(String loyaltyEventType) {
        this.loyaltyEventType = loyaltyEventType;
    }

    public String getSvcLoadType() {
        return svcLoadType;
    }

    public String getLoyaltyEventType() {
        return loyaltyEventType;
    }

    public void setSvcLoadType(String svcLoadType) {
        this.svcLoadType = svcLoadType;
    }
}
