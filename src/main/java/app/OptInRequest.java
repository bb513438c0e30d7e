package app;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Body of both offer opt-in calls (profile offer and member segment): the offer's system id and
 * the moment the guest opted in.
 */
public class OptInRequest implements Serializable {

    @SerializedName("sysOfferId")
    private String sysOfferId;

    @SerializedName("optInDate")
    private String optInDate;

    public String getSysOfferId() {
        return sysOfferId;
    }

    public void setSysOfferId(String sysOfferId) {
        this.sysOfferId = sysOfferId;
    }

    public String getOptInDate() {
        return optInDate;
    }

    public void setOptInDate(String optInDate) {
        this.optInDate = optInDate;
    }
}
