/*
 * Holds one loyalty transaction read from JSON: an Integer amount, type and event id strings, a
 * creation Date and an optional nested LoyaltyEvent. Every field stays null when its key is
 * absent, and there is no logic beyond getters and setters.
 */
package com.ixverix.android.sdk.user.loyalty;

import java.util.Date;

public class LoyaltyTransaction {


    private Integer amount;
    private LoyaltyEvent loyaltyEvent;
    private String loyaltyTransactionType;
    /**
     * The mapper fills this through its shared date converter rather than reading the token
     * directly.
     */
    private Date dateCreated;
    private String eventId;

    public Integer getAmount() {
        return amount;
    }

    public void setLoyaltyTransactionType(String loyaltyTransactionType) {
        this.loyaltyTransactionType = loyaltyTransactionType;
    }

    public void setDateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    public Date getDateCreated() {
        return dateCreated;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getEventId() {
        return eventId;
    }

    public void setLoyaltyEvent(LoyaltyEvent loyaltyEvent) {
        this.loyaltyEvent = loyaltyEvent;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public String getLoyaltyTransactionType() {
        return loyaltyTransactionType;
    }

    public LoyaltyEvent getLoyaltyEvent() {
        return loyaltyEvent;
    }
}
