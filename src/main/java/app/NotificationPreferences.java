/*
 * Notification channel flags and a code, mapped by Gson from JSON keys. The object can be
 * duplicated through Object.clone.
 */
package app;

import com.google.gson.annotations.SerializedName;

public class NotificationPreferences implements Cloneable {
    @SerializedName("push")
    private boolean push;

    @SerializedName("email")
    private boolean email;

    @SerializedName("sms")
    private boolean sms;

    @SerializedName("code")
    private String code;

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Delegates to copy, so both methods return the same shallow field-by-field copy, and the
        // code string is shared rather than duplicated.
        return copy();
    }

    public boolean isPush() {
        return push;
    }

    public NotificationPreferences copy() throws CloneNotSupportedException {
        // Succeeds because the class implements Cloneable. Without that, Object.clone throws
        // CloneNotSupportedException.
        return (NotificationPreferences) super.clone();
    }
}
