package o;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * The multi-factor verification state of a sign-in: the verification in progress (id and code),
 * its token and session, and which of the member's contacts are verified. Keys must stay
 * identical here and in MfaVerification$$JsonObjectMapper.
 */
@JsonObject
public class MfaVerification implements Serializable {

    @SerializedName("verificationId")
    @JsonField(name = "verificationId")
    private String verificationId;

    @SerializedName("verificationCode")
    @JsonField(name = "verificationCode")
    private String verificationCode;

    @SerializedName("token")
    @JsonField(name = "token")
    private String token;

    @SerializedName("sessionId")
    @JsonField(name = "sessionId")
    private String sessionId;

    @SerializedName("isPhoneVerified")
    @JsonField(name = "isPhoneVerified")
    private boolean phoneVerified;

    @SerializedName("isEmailVerified")
    @JsonField(name = "isEmailVerified")
    private boolean emailVerified;

    @SerializedName("isVerified")
    @JsonField(name = "isVerified")
    private boolean verified;

    public String getVerificationId() {
        return verificationId;
    }

    public void setVerificationId(String verificationId) {
        this.verificationId = verificationId;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public boolean isPhoneVerified() {
        return phoneVerified;
    }

    public void setPhoneVerified(boolean phoneVerified) {
        this.phoneVerified = phoneVerified;
    }

    public boolean isEmailVerified() {
        return emailVerified;
    }

    public void setEmailVerified(boolean emailVerified) {
        this.emailVerified = emailVerified;
    }

    public boolean isVerified() {
        return verified;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    /** The verification as JSON through Gson; null when it cannot be written. */
    public JSONObject toJson() {
        try {
            return new JSONObject(new Gson().toJson(this));
        } catch (Exception e) {
            return null;
        }
    }

    /** A copy through a JSON round trip. */
    public MfaVerification copy() {
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(this), MfaVerification.class);
    }
}
