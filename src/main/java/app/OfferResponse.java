/*
 * Gson model for an offer or promo response. Each of its thirteen fields maps the JSON key of the
 * same name and is held as a String, including numeric-looking values such as currentBalance and
 * promoOfferPoints. Only currentBalance, promoOfferName and subcopy have getters. The other fields
 * are filled by deserialization and are not read in this class.
 */
package app;

import com.google.gson.annotations.SerializedName;

public class OfferResponse {

    @SerializedName("activityCode")
    private String activityCode;

    @SerializedName("currentBalance")
    private String currentBalance;

    @SerializedName("customerDMA")
    private String customerDMA;

    @SerializedName("description")
    private String description;

    @SerializedName("name")
    private String name;

    @SerializedName("outcomeType")
    private String outcomeType;

    @SerializedName("pointsToNextReward")
    private String pointsToNextReward;

    @SerializedName("promoCodeResponse")
    private String promoCodeResponse;

    @SerializedName("promoOfferCode")
    private String promoOfferCode;

    @SerializedName("promoOfferName")
    private String promoOfferName;

    @SerializedName("promoOfferPoints")
    private String promoOfferPoints;

    @SerializedName("subcopy")
    private String subcopy;

    @SerializedName("totalPointsEarned")
    private String totalPointsEarned;

    public String getCurrentBalance() {
        return currentBalance;
    }

    public String getPromoOfferName() {
        return promoOfferName;
    }

    public String getSubcopy() {
        return subcopy;
    }
}
