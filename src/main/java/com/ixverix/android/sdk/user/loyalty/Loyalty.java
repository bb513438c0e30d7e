/*
 * Holds one account's loyalty data as read from JSON by its mapper: point counts, tier and status
 * text, dates kept as strings, event flags and a list of transactions. Every scalar is a boxed
 * type, so a key absent from the JSON stays null instead of reading as 0 or false. Beyond plain
 * getters and setters there are a few derived reads, and several alternate accessors return the
 * same fields as their getters.
 */
package com.ixverix.android.sdk.user.loyalty;

import java.util.ArrayList;

public class Loyalty {

    private String id;

    private Integer lifetimePoints;

    private Boolean clubDunkinEvent;

    /**
     * Dates in this class, like this one, are kept as the raw JSON string and are not parsed here.
     */
    private String loyaltyEnrollmentDate;

    private Boolean resetVisitsEvent;

    private String loyaltyStatus;

    /**
     * Stored and returned by reference, so changes through getLoyaltyTransactions, or to a list
     * passed to the setter, are seen by this object. The mapper may leave null elements in it.
     */
    private ArrayList<LoyaltyTransaction> loyaltyTransactions;
    private Integer pendingPoints;
    private Integer pointBalance;
    private Integer pointsToNextReward;
    private Integer qualifiedVisits;
    private String tier;
    private String tierExpirationDate;
    /** Points that expire next, and the date (ISO text) they expire on. */
    private Integer expiringPoints;
    private String expirationDate;

    private Boolean isTierExtended;

    private Boolean tierUpgradedEvent;

    /** Whether the boost (boosted status) applies to this account, and whether the user was told. */
    private Boolean boostEnabled;
    private Boolean boostNotified;

    public Boolean getIsTierExtended() {
        return isTierExtended;
    }

    public String getTier() {
        return tier;
    }

    public Integer getPendingPoints() {
        return pendingPoints;
    }

    public Boolean getResetVisitsEvent() {
        return resetVisitsEvent;
    }

    public void setClubDunkinEvent(Boolean clubDunkinEvent) {
        this.clubDunkinEvent = clubDunkinEvent;
    }

    public void setPointBalance(Integer pointBalance) {
        this.pointBalance = pointBalance;
    }

    public void setTier(String tier) {
        this.tier = tier;
    }

    public Boolean getClubDunkinEvent() {
        return clubDunkinEvent;
    }

    public void setIsTierExtended(Boolean isTierExtended) {
        this.isTierExtended = isTierExtended;
    }

    public void setPendingPoints(Integer pendingPoints) {
        this.pendingPoints = pendingPoints;
    }

    public void setTierExpirationDate(String tierExpirationDate) {
        this.tierExpirationDate = tierExpirationDate;
    }

    public void setLoyaltyTransactions(ArrayList<LoyaltyTransaction> loyaltyTransactions) {
        this.loyaltyTransactions = loyaltyTransactions;
    }

    public String getLoyaltyEnrollmentDate() {
        return loyaltyEnrollmentDate;
    }

    public void setPointsToNextReward(Integer pointsToNextReward) {
        this.pointsToNextReward = pointsToNextReward;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLoyaltyStatus() {
        return loyaltyStatus;
    }

    /** The points the member can spend now: the point balance, or null when absent. */
    public Integer getPoints() {
        return pointBalance;
    }

    public Integer getPointBalance() {
        return pointBalance;
    }

    public Integer getQualifiedVisits() {
        return qualifiedVisits;
    }

    public Integer getLifetimePoints() {
        return lifetimePoints;
    }

    public void setResetVisitsEvent(Boolean resetVisitsEvent) {
        this.resetVisitsEvent = resetVisitsEvent;
    }

    public void setQualifiedVisits(Integer qualifiedVisits) {
        this.qualifiedVisits = qualifiedVisits;
    }

    public void setLoyaltyEnrollmentDate(String loyaltyEnrollmentDate) {
        this.loyaltyEnrollmentDate = loyaltyEnrollmentDate;
    }

    public Boolean getTierUpgradedEvent() { return tierUpgradedEvent; }

    public String getTierExpirationDate() { return tierExpirationDate; }

    /** A new member is one with no loyalty transactions yet (none earned from an order). */
    public boolean isNewMember() {
        // True both when the list is null, as after a missing or non-array JSON value, and when it
        // is empty. A list holding only null entries is not counted as new.
        return loyaltyTransactions == null || loyaltyTransactions.isEmpty();
    }

    public Integer getPointsToNextReward() {
        return pointsToNextReward;
    }

    public ArrayList<LoyaltyTransaction> getLoyaltyTransactions() {
        return loyaltyTransactions;
    }

    public String getId() {
        return id;
    }

    public void setTierUpgradedEvent(Boolean tierUpgradedEvent) {
        this.tierUpgradedEvent = tierUpgradedEvent;
    }

    public void setLifetimePoints(Integer lifetimePoints) {
        this.lifetimePoints = lifetimePoints;
    }

    public void setLoyaltyStatus(String loyaltyStatus) {
        this.loyaltyStatus = loyaltyStatus;
    }

    public Integer getExpiringPoints() {
        return expiringPoints;
    }

    public void setExpiringPoints(Integer expiringPoints) {
        this.expiringPoints = expiringPoints;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    /** The current points balance (same as getPointBalance). */
    public Integer pointsBalance() {
        return pointBalance;
    }

    /**
     * Returns the same field as getExpiringPoints; expirationDate() below likewise returns the
     * same field as getExpirationDate.
     */
    public Integer expiringPoints() {
        return expiringPoints;
    }

    public String expirationDate() {
        return expirationDate;
    }

    /** False when the key is absent. */
    public boolean isBoostEnabled() {
        // An explicit false also gives false, so callers cannot tell false from absent here. The
        // mapper's serialize uses this and writes the key only when it is true.
        return boostEnabled != null && boostEnabled;
    }

    /**
     * Accepts null, which isBoostEnabled reads as false.
     */
    public void setBoostEnabled(Boolean boostEnabled) {
        this.boostEnabled = boostEnabled;
    }

    public Boolean getBoostNotified() {
        return boostNotified;
    }

    public void setBoostNotified(Boolean boostNotified) {
        this.boostNotified = boostNotified;
    }
}
