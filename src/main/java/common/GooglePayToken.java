package common;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The Google Pay payment token sent with a payment: the three parts of the signed token from the
 * Google Pay response, plus the billing details and token id the app adds.
 */
public class GooglePayToken implements Serializable {

    @SerializedName("signature")
    private final String signature;

    @SerializedName("protocolVersion")
    private final String protocolVersion;

    @SerializedName("signedMessage")
    private final String signedMessage;

    @SerializedName("billingAddress")
    private final Object billingAddress;

    @SerializedName("tokenId")
    private final String tokenId;

    @SerializedName("email")
    private final String email;

    @SerializedName("phoneNumber")
    private final String phoneNumber;

    public GooglePayToken(String signature, String protocolVersion, String signedMessage, Object billingAddress,
                          String tokenId, String email, String phoneNumber) {
        this.signature = signature;
        this.protocolVersion = protocolVersion;
        this.signedMessage = signedMessage;
        this.billingAddress = billingAddress;
        this.tokenId = tokenId;
        this.email = email;
        this.phoneNumber = phoneNumber;
    }

    public String getSignature() {
        return signature;
    }

    public String getProtocolVersion() {
        return protocolVersion;
    }

    public String getSignedMessage() {
        return signedMessage;
    }

    public Object getBillingAddress() {
        return billingAddress;
    }

    public String getTokenId() {
        return tokenId;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
