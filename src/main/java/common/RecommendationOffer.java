package common;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An offer sent along with a request for recommended items: its id and redemption code.
 */
public class RecommendationOffer implements Serializable {

    @SerializedName("offerId")
    private String offerId;

    @SerializedName("redemptionCode")
    private String redemptionCode;

    public RecommendationOffer() {
    }

    public RecommendationOffer(String offerId, String redemptionCode) {
        this.offerId = offerId;
        this.redemptionCode = redemptionCode;
    }

    public String getOfferId() {
        return offerId;
    }

    public String getRedemptionCode() {
        return redemptionCode;
    }
}
