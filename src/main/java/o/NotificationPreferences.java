/*
 * Gson-serialized notification settings: a code plus sms, email and push on/off flags, mapped to
 * JSON keys with those names.
 */
package o;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NotificationPreferences implements app.Marker, Serializable {
    @SerializedName("code")
    private String code;
    @SerializedName("sms")
    private boolean sms;
    @SerializedName("email")
    private boolean emailEnabled;
    @SerializedName("push")
    private boolean push;
}
