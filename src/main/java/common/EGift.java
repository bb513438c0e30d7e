package common;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An e-gift card sent to someone: its id and the recipient's name, e-mail and phone.
 */
public class EGift implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("recipientName")
    private String recipientName;

    @SerializedName("recipientEmail")
    private String recipientEmail;

    @SerializedName("recipientPhone")
    private String recipientPhone;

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
}
