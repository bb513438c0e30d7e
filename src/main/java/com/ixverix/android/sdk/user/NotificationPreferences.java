package com.ixverix.android.sdk.user;

/**
 * Hold a users notification preferences
 */
public class NotificationPreferences implements Cloneable {

    /**
     * code names the notification type that the three flags apply to. The flags default to false.
     */
    private String code;
    private boolean push;
    private boolean email;
    private boolean sms;

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    /**
     * A shallow clone is enough because the fields are a String and booleans. UserPreferences.copy
     * relies on this when it copies its list.
     */
    public NotificationPreferences copy() throws CloneNotSupportedException {
        return (NotificationPreferences) super.clone();
    }

    /**
     * Set the code associated with the table data type represented in this object
     *
     * @param code the code
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Set whether a user will receive an SMS for this type
     *
     * @param isSms whether this preference is SMS
     */
    public void setSms(boolean isSms) {
        this.sms = isSms;
    }

    public boolean isSms() {
        return sms;
    }

    public String getCode() {
        return code;
    }

    public boolean isPush() {
        return push;
    }

    /**
     * Set whether a user will receive a push message for this type
     *
     * @param push whether this preference is push
     */
    public void setPush(boolean push) {
        this.push = push;
    }

    /**
     * Set whether a user will receive an email for this type
     *
     * @param isEmail whether this preference is email
     */
    public void setEmail(boolean isEmail) {
        this.email = isEmail;
    }

    public boolean isEmail() {
        return email;
    }
}
