/*
 * Gson model of a loyalty account filled from JSON, using no Expose annotations. Every number and
 * flag is a boxed type, so a key missing from the JSON leaves the field null instead of 0 or
 * false. Dates stay raw strings and are never parsed here. The three event flags are the only
 * values with setters; all others change only through parsing.
 */
package o;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LoyaltyAccount {

    /**
     * Each SerializedName string must match the server's JSON key exactly; renaming the Java field
     * is harmless, but editing the string stops that value being read.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("loyaltyEnrollmentDate")
    private String loyaltyEnrollmentDate;
    /**
     * Because this is an Integer, a getter result that is null throws NullPointerException if it
     * is unboxed into an int.
     */
    @SerializedName("lifetimePoints")
    private Integer lifetimePoints;
    @SerializedName("pendingPoints")
    private Integer pendingPoints;
    @SerializedName("pointBalance")
    private Integer pointBalance;
    @SerializedName("pointsToNextReward")
    private Integer pointsToNextReward;
    @SerializedName("tier")
    private String tier;
    @SerializedName("qualifiedVisits")
    private Integer qualifiedVisits;
    /**
     * Kept as the raw text from the JSON; comparing or displaying it needs parsing by the caller.
     */
    @SerializedName("tierExpirationDate")
    private String tierExpirationDate;
    @SerializedName("pointsExpiring")
    private Integer pointsExpiring;
    @SerializedName("pointsExpirationDate")
    private String pointsExpirationDate;
    /**
     * Each element is built as a LoyaltyTransaction using that class's own field mappings.
     */
    @SerializedName("loyaltyTransactions")
    private ArrayList<LoyaltyTransaction> loyaltyTransactions;
    @SerializedName("loyaltyStatus")
    private String loyaltyStatus;
    @SerializedName("tierUpgradedEvent")
    private Boolean tierUpgradedEvent;
    @SerializedName("resetVisitsEvent")
    private Boolean resetVisitsEvent;
    /**
     * The Java name differs from the JSON key, so only the annotation ties this field to the JSON.
     */
    @SerializedName("clubDunkinEvent")
    private Boolean clubEvent;
    @SerializedName("isTierExtended")
    private Boolean tierExtended;

    /**
     * @return ID of the loyalty account
     */
    public String getId() {
        return id;
    }

    public Integer getQualifiedVisits() {
        return qualifiedVisits;
    }

    public String getTier() {
        return tier;
    }

    public Integer getPointBalance() {
        return pointBalance;
    }

    public String getTierExpirationDate() {
        return tierExpirationDate;
    }

    public Boolean getTierUpgradedEvent() {
        return tierUpgradedEvent;
    }

    /**
     * Overwrites the parsed value; passing null makes it look as if the key had been absent.
     */
    public void setTierUpgradedEvent(Boolean tierUpgradedEvent) {
        this.tierUpgradedEvent = tierUpgradedEvent;
    }

    public String getLoyaltyEnrollmentDate() {
        return loyaltyEnrollmentDate;
    }

    public void setResetVisitsEvent(Boolean resetVisitsEvent) {
        this.resetVisitsEvent = resetVisitsEvent;
    }

    public void setClubEvent(Boolean clubEvent) {
        this.clubEvent = clubEvent;
    }

    public Boolean getResetVisitsEvent() {
        return resetVisitsEvent;
    }

    public Boolean getClubEvent() {
        return clubEvent;
    }

    /**
     * @return Loyalty status
     */
    public String getLoyaltyStatus() {
        return loyaltyStatus;
    }

    /**
     * Null when isTierExtended was absent, so callers should check before unboxing.
     */
    public Boolean getTierExtended() {
        return tierExtended;
    }

    public Integer getPointsExpiring() {
        return pointsExpiring;
    }

    public String getPointsExpirationDate() {
        return pointsExpirationDate;
    }

}
