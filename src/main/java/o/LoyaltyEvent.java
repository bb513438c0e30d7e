/*
 * Gson model with two string fields, event type and load type, and no accessors.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class LoyaltyEvent {

    @SerializedName("loyaltyEventType")
    private String loyaltyEventType;

    @SerializedName("svcLoadType")
    private String svcLoadType;
}
