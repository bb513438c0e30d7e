/*
 * Request body for a multi-factor authentication call. It is a plain bean whose setters fill
 * string fields, which Gson writes under the JSON keys in the SerializedName annotations. Every
 * field starts null and has only a setter, so a request carries only what the caller sets.
 */
package o;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MfaRequest implements Serializable {

    /**
     * Pins the version number that Java serialization checks when it reads an instance back,
     * instead of one computed from the class shape.
     */
    private static final long serialVersionUID = 6571272562826460480L;
    @Expose
    @SerializedName("deviceId")
    private String deviceId;

    @Expose
    @SerializedName("accessCode")
    private String accessCode;

    @Expose
    @SerializedName("primarySmsNumber")
    private String primarySmsNumber;

    @Expose
    @SerializedName("sessionId")
    private String sessionId;

    @Expose
    @SerializedName("userAction")
    private String userAction;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("mfaType")
    private String mfaType;

    @Expose
    @SerializedName("destination")
    private String destination;

    @Expose
    @SerializedName("flow")
    private String flow;

    @Expose
    @SerializedName("channel")
    private String channel;

    @Expose
    @SerializedName("verificationId")
    private String verificationId;

    @Expose
    @SerializedName("verificationCode")
    private String verificationCode;

    @Expose
    @SerializedName("codeId")
    private String codeId;

    @Expose
    @SerializedName("code")
    private String code;

    /**
     * Nothing is read back in this class, and Gson leaves out fields that are still null unless it
     * is set up to write nulls.
     */
    public void setEmail(String email) {
        this.email = email;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setUserAction(String userAction) {
        this.userAction = userAction;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setPrimarySmsNumber(String primarySmsNumber) {
        this.primarySmsNumber = primarySmsNumber;
    }

    public void setMfaType(String mfaType) {
        this.mfaType = mfaType;
    }

    public void setAccessCode(String accessCode) {
        this.accessCode = accessCode;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public void setFlow(String flow) {
        this.flow = flow;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setVerificationId(String verificationId) {
        this.verificationId = verificationId;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public void setCode(String code) {
        this.code = code;
    }

}
