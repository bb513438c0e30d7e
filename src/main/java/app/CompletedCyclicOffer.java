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

    /** The same as {@link #getOfferId()}. */
    public String getId() {
        return offerId;
    }

    /** Whether the user picked this completed offer to apply to the next order. */
    @SerializedName("selected")
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }
}
