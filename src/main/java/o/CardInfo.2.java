package o;

import com.google.gson.annotations.SerializedName;

/**
 * Fields are only reached by Gson through the serialized names.
 */
public class CardInfo {
    @SerializedName("pin")
    private String pin;
    @SerializedName("cardNumber")
    private String cardNumber;
}
