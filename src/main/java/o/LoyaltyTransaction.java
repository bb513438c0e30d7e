package o;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class LoyaltyTransaction {

    @SerializedName("loyaltyTransactionType")
    private String loyaltyTransactionType;
    @SerializedName("amount")
    private Integer amount;
    @SerializedName("loyaltyEvent")
    private LoyaltyEvent loyaltyEvent;
    /**
     * This date is read through DateTypeAdapter instead of Gson's default date handling. The
     * accepted wire format is therefore defined by that adapter.
     */
    @JsonAdapter(DateTypeAdapter.class)
    @SerializedName("dateCreated")
    private Date dateCreated;
    @SerializedName("eventId")
    private String eventId;
}
