package o;

import com.google.gson.annotations.SerializedName;

/**
 * The parts of an offer or reward that the redeem screen shows, read from the offer's JSON
 * (the "offer_key" extra): its code, coupon id, type, title and description.
 */
public class OfferData {
    @SerializedName(value = "offerCode", alternate = {"redemptionCode"})
    private String offerCode;
    @SerializedName("mobileCouponId")
    private String mobileCouponId;
    @SerializedName("offerType")
    private String offerType;
    @SerializedName(value = "offerTitle", alternate = {"title", "name"})
    private String offerTitle;
    @SerializedName("description")
    private String description;

    public String getOfferCode() {
        return offerCode;
    }

    public String getMobileCouponId() {
        return mobileCouponId;
    }

    public String getOfferType() {
        return offerType;
    }

    public String getOfferTitle() {
        return offerTitle;
    }

    public String getDescription() {
        return description;
    }
}
