package app;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A cyclic offer the member has completed, kept in the settings so the completion is shown once.
 */
public class CompletedCyclicOffer implements Serializable {

    @SerializedName("offerId")
    private String offerId;
    @SerializedName("completed")
    private boolean completed;

    public String getOfferId() {
        return offerId;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }
}
