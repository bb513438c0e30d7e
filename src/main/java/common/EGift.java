package common;

import com.google.gson.annotations.SerializedName;

import com.ixverix.android.sdk.payment.giftcard.CardDesignModel;
import com.ixverix.android.sdk.payment.giftcard.CardValue;

import java.io.Serializable;
import java.util.Date;

/**
 * An e-gift card sent to someone: its id, amount, design, message and status, when it was sent,
 * and the recipient's name, e-mail and phone, as the eGift JSON carries them.
 */
public class EGift implements Serializable {

    @SerializedName(value = "id", alternate = {"giftId"})
    private String id;

    @SerializedName("recipientName")
    private String recipientName;

    @SerializedName("recipientEmail")
    private String recipientEmail;

    @SerializedName(value = "recipientPhone", alternate = {"recipientSmsNumber"})
    private String recipientPhone;

    @SerializedName("amount")
    private CardValue amount;

    @SerializedName("cardDesignModel")
    private CardDesignModel cardDesignModel;

    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private String status;

    @SerializedName("createdDateTime")
    private Date createdDateTime;

    public String getId() {
        return id;
    }

    /** Same as {@link #getId()}. */
    public String id() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRecipientName() {
        return recipientName;
    }

    public void setRecipientName(String recipientName) {
        this.recipientName = recipientName;
    }

    public String getRecipientEmail() {
        return recipientEmail;
    }

    public void setRecipientEmail(String recipientEmail) {
        this.recipientEmail = recipientEmail;
    }

    public String getRecipientPhone() {
        return recipientPhone;
    }

    public void setRecipientPhone(String recipientPhone) {
        this.recipientPhone = recipientPhone;
    }

    /** When the gift was sent (its createdDateTime). */
    public Date getSentDate() {
        return createdDateTime;
    }

    public CardValue getAmount() {
        return amount;
    }

    /** The card design the gift was sent with; may be null. */
    public CardDesignModel getImage() {
        return cardDesignModel;
    }

    /** The line under the amount in the history: the recipient's name. */
    public String getSubtitle() {
        return recipientName;
    }

    /** The recipient's e-mail, or null when the gift went by text message. */
    public String getEmail() {
        return recipientEmail;
    }

    public String getMessage() {
        return message;
    }

    /** The gift's status as the backend reports it, e.g. "Sent" or "Claimed". */
    public String getStatus() {
        return status;
    }
}
