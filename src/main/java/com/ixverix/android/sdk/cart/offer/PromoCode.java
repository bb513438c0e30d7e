/*
 * Holds a promo code result as thirteen text fields, each annotated for Gson with a key identical
 * to its Java name. The LoganSquare mapper in this package matches the same keys by hand, so a
 * renamed key has to be changed in both places.
 */
package com.ixverix.android.sdk.cart.offer;

import com.google.gson.annotations.SerializedName;

public class PromoCode {
    @SerializedName("outcomeType")
    private String outcomeType;

    /**
     * Balances and point counts are kept as text, not numbers, so callers must parse them; a
     * numeric JSON value arrives here in its string form, for example 120 as "120".
     */
    @SerializedName("currentBalance")
    private String currentBalance;

    @SerializedName("promoOfferCode")
    private String promoOfferCode;

    @SerializedName("activityCode")
    private String activityCode;

    /**
     * No format is enforced on the point fields; any string, including an empty one, is kept
     * exactly as received.
     */
    @SerializedName("promoOfferPoints")
    private String promoOfferPoints;

    @SerializedName("pointsToNextReward")
    private String pointsToNextReward;

    @SerializedName("customerDMA")
    private String customerDMA;

    @SerializedName("description")
    private String description;

    @SerializedName("totalPointsEarned")
    private String totalPointsEarned;

    @SerializedName("promoCodeResponse")
    private String promoCodeResponse;

    @SerializedName("promoOfferName")
    private String promoOfferName;

    @SerializedName("subcopy")
    private String subcopy;

    /**
     * name is separate from promoOfferName; the mapper reads and writes each under its own key.
     */
    @SerializedName("name")
    private String name;

    /**
     * Each setter below stores the given reference with no check. Null is accepted, and a null
     * field makes the mapper leave its key out when writing.
     */
    public String getSubcopy() {
        return subcopy;
    }

    public void setPromoOfferPoints(String promoOfferPoints) {
        this.promoOfferPoints = promoOfferPoints;
    }

    public String getPointsToNextReward() {
        return pointsToNextReward;
    }

    public void setOutcomeType(String outcomeType) {
        this.outcomeType = outcomeType;
    }

    public String getCustomerDMA() {
        return customerDMA;
    }

    public void setCustomerDMA(String customerDMA) {
        this.customerDMA = customerDMA;
    }

    public String getDescription() {
        return description;
    }

    public void setCurrentBalance(String currentBalance) {
        this.currentBalance = currentBalance;
    }

    public String getActivityCode() {
        return activityCode;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPromoOfferName() {
        return promoOfferName;
    }

    public void setPromoOfferCode(String promoOfferCode) {
        this.promoOfferCode = promoOfferCode;
    }

    public String getPromoOfferCode() {
        return promoOfferCode;
    }

    public void setPointsToNextReward(String pointsToNextReward) {
        this.pointsToNextReward = pointsToNextReward;
    }

    public void setSubcopy(String subcopy) {
        this.subcopy = subcopy;
    }

    public String getCurrentBalance() {
        return currentBalance;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public String getTotalPointsEarned() {
        return totalPointsEarned;
    }

    public String getPromoOfferPoints() {
        return promoOfferPoints;
    }

    public void setTotalPointsEarned(String totalPointsEarned) {
        this.totalPointsEarned = totalPointsEarned;
    }

    public String getOutcomeType() {
        return outcomeType;
    }

    /**
     * promoCodeResponse is stored as plain text; nothing here interprets its content.
     */
    public void setPromoCodeResponse(String promoCodeResponse) {
        this.promoCodeResponse = promoCodeResponse;
    }

    public String getPromoCodeResponse() {
        return promoCodeResponse;
    }

    public void setPromoOfferName(String promoOfferName) {
        this.promoOfferName = promoOfferName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
