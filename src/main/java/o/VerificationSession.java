/*
 * Holds a verification session's identifiers and verified flags, which Gson fills through the
 * serialized names. It can render them as an org.json JSONObject or produce a copy. clone and copy
 * both go through Object.clone, so the copy is shallow.
 */
package o;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;
import common.ErrorReporter;

public class VerificationSession implements Cloneable {

    @SerializedName("sessionId")
    private String sessionId;
    @SerializedName("type")
    private String type;
    @SerializedName("verificationMode")
    private String verificationMode;
    @SerializedName("emailVerified")
    private boolean emailVerified;
    @SerializedName("trustedDevice")
    private boolean trustedDevice;
    @SerializedName("deviceId")
    private String deviceId;
    @SerializedName("phoneVerified")
    private boolean phoneVerified;

    /**
     * Delegates to copy. Because the class implements Cloneable, the underlying Object.clone call
     * does not raise the declared exception.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    public boolean isPhoneVerified() {
        return phoneVerified;
    }

    public boolean isTrustedDevice() {
        return trustedDevice;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getSessionId() {
        return sessionId;
    }

    /**
     * Builds a fresh object on each call, using the same keys as the serialized names. A null
     * string field is left out, since org.json put with a null value removes the key.
     */
    public JSONObject toJson() {
        JSONObject object = new JSONObject();
        try {
            object.put("deviceId", deviceId);
            object.put("emailVerified", emailVerified);
            object.put("phoneVerified", phoneVerified);
            object.put("sessionId", sessionId);
            object.put("trustedDevice", trustedDevice);
            object.put("type", type);
            object.put("verificationMode", verificationMode);
        } catch (JSONException e) {
            // The failure is logged rather than thrown, so the caller gets whatever keys were
            // added before it.
            ErrorReporter.logException(e);
        }
        return object;
    }

    public VerificationSession copy() throws CloneNotSupportedException {
        // The result keeps this object's runtime class, so the cast holds.
        return (VerificationSession) super.clone();
    }

}
