/*
 * Gson model for a payment card. The SerializedName keys name the JSON fields, and Gson fills the
 * private fields by reflection, so the class has no setters. Any key missing from the JSON leaves
 * its field null.
 */
package o;

import common.BillingAddress;
import com.google.gson.annotations.SerializedName;

public class CardInfo {

    @com.google.gson.annotations.SerializedName("cardNetwork")
    private String cardNetwork;

    public String getCardNetwork() {
        return cardNetwork;
    }

    @com.google.gson.annotations.SerializedName("cardDetails")
    private String cardDetails;

    @com.google.gson.annotations.SerializedName("billingAddress")
    private BillingAddress billingAddress;

    public String getCardDetails() {
        return cardDetails;
    }

    public BillingAddress getBillingAddress() {
        return billingAddress;
    }

    @Override
    public String toString() {
        // A null field prints as the text null inside the quotes, for example cardNetwork =
        // 'null'.
        return   "Info{" +
                    "cardNetwork = '" + cardNetwork + '\'' +
                    ",cardDetails = '" + cardDetails + '\'' +
                    ",billingAddress = '" + billingAddress + '\'' +
                    "}";
    }

    @SerializedName("pin")
    private String pin;
    @SerializedName("cardNumber")
    private String cardNumber;
}
