/*
 * Holds one auto-reload configuration that Gson maps to and from the keys named in its
 * SerializedName annotations, with the three dates converted by DateTypeAdapter. Callers fill it
 * either field by field or through setValues, which turns integer UI codes into the string names
 * the payload expects. toJson and toBillingJson then build two different org.json request bodies
 * from the same fields. The billing body nests 3DS data and a billing address. Both builders catch
 * JSONException, log it and return whatever was filled before the failure.
 */
package app;

import android.text.TextUtils;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Date;


import common.Utils;
import org.json.JSONException;
import org.json.JSONObject;

public class AutoReloadSettings implements ReloadSettings {
    /**
     * Each field is read and written by Gson under the key given in its SerializedName, so
     * renaming a Java field is safe but changing an annotation value changes the wire format.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("state")
    private String state;
    @SerializedName("lastName")
    private String lastName;
    @SerializedName("line1")
    private String line1;
    @SerializedName("postalCode")
    private String postalCode;
    @SerializedName("firstName")
    private String firstName;
    @SerializedName("city")
    private String city;
    @SerializedName("data")
    private String data;
    @SerializedName("version")
    private String version;
    @SerializedName("signature")
    private String signature;
    @SerializedName("header")
    private String header;
    /**
     * These dates go through DateTypeAdapter instead of Gson's default Date handling.
     */
    @JsonAdapter(DateTypeAdapter.class)
    @SerializedName("disabledDate")
    private Date disabledDate;
    @JsonAdapter(DateTypeAdapter.class)
    @SerializedName("enabledDate")
    private Date enabledDate;
    @JsonAdapter(DateTypeAdapter.class)
    @SerializedName("nextReloadDate")
    private Date nextReloadDate;
    @SerializedName("enabled")
    private boolean enabled;
    @SerializedName("thresholdTriggerAmount")
    private double thresholdTriggerAmount;
    @SerializedName("reloadAmount")
    private double reloadAmount;
    @SerializedName("paymentTypeCode")
    private String paymentTypeCode;
    @SerializedName("paymentCreditCardId")
    private String paymentCreditCardId;
    /**
     * The wire key is upper-case CVV, the same key toJson writes.
     */
    @SerializedName("CVV")
    private String cvv;
    @SerializedName("paymentCallId")
    private String paymentCallId;
    @SerializedName("paymentData")
    private String paymentData;
    @SerializedName("paymentEncodedKey")
    private String paymentEncodedKey;
    @SerializedName("active")
    private boolean active;
    @SerializedName("frequency")
    private int frequency;
    @SerializedName("reloadType")
    private String reloadType;
    @SerializedName("password")
    private String password;
    @SerializedName("fdCardId")
    private String fdCardId;
    @SerializedName("vaultTokenDetails")
    private VaultTokenDetails vaultTokenDetails;
    @SerializedName("cardNumber")
    private String cardNumber;
    @SerializedName("cardType")
    private String cardType;
    @SerializedName("paymentDataUrl")
    private String paymentDataUrl;
    @SerializedName("paymentToken")
    private String paymentToken;
    @SerializedName("paymentVerificationToken")
    private String paymentVerificationToken;
    @SerializedName("paymentWalletType")
    private String paymentWalletType;

    @SerializedName("line2")
    private String line2;
    @SerializedName("paymentCardType")
    private String paymentCardType;
    @SerializedName("mobileOptIn")
    private boolean mobileOptIn;

    /**
     * The threshold argument is the reload-type code (1 to 3), not an amount; thresholdAmount is
     * the trigger amount. For example, threshold 3 with mPaymentMethodCode 4 stores reloadType
     * "THRESHOLD" and paymentTypeCode "VaultCreditCard". An unmapped code stores null.
     */
    public void setValues(boolean mActive, int frequency, boolean enabled, double reloadAmount, String creditCardId, int threshold, int mPaymentMethodCode, double thresholdAmount, String cvv, boolean mobileOptIn) {
        this.active = mActive;
        this.frequency = frequency;
        this.enabled = enabled;
        this.reloadAmount = reloadAmount;
        this.paymentCreditCardId = creditCardId;
        this.reloadType = reloadTypeName(threshold);
        this.paymentTypeCode = paymentTypeName(mPaymentMethodCode);
        this.thresholdTriggerAmount = thresholdAmount;
        this.cvv = cvv;
        this.mobileOptIn = mobileOptIn;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setLine1(String line1) {
        this.line1 = line1;
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    public double getReloadAmount() {
        return this.reloadAmount;
    }

    public String getPaymentTypeCode() {
        return this.paymentTypeCode;
    }

    public String getPaymentCreditCardId() {
        return this.paymentCreditCardId;
    }

    /**
     * Any code other than 1, 2 or 3 yields null, and toJson then drops the reloadType key.
     */
    public static String reloadTypeName(int mReloadTypeCode) {
        switch (mReloadTypeCode) {
            case 1:
                return "WEEKLY";
            case 2:
                return "MONTHLY";
            case 3:
                return "THRESHOLD";
            default:
                return null;
        }
    }

    /**
     * Code 2 and any other unmapped value fall to the default and return null.
     */
    public static String paymentTypeName(int paymentMethodCode) {
        switch (paymentMethodCode) {
            case 1:
                return "CC";
            case 3:
                return "AndroidPay";
            case 4:
                return "VaultCreditCard";
            default:
                return null;
        }
    }

    /**
     * This is the inverse of reloadTypeName. A null or unknown name gives 0, so
     * reloadTypeCode(reloadTypeName(n)) returns n only for n from 1 to 3 and returns 0 otherwise.
     */
    public static int reloadTypeCode(String mReloadType) {
        if (mReloadType == null) {
            return 0;
        }
        switch (mReloadType) {
            case "WEEKLY":
                return 1;
            case "MONTHLY":
                return 2;
            case "THRESHOLD":
                return 3;
            default:
                return 0;
        }
    }

    public int getId() {
        return this.id;
    }

    public boolean isActive() {
        return this.active;
    }

    public int getFrequency() {
        return this.frequency;
    }

    public String getReloadType() {
        return this.reloadType;
    }

    public boolean isMobileOptIn() {
        return this.mobileOptIn;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setThresholdTriggerAmount(double thresholdTriggerAmount) {
        this.thresholdTriggerAmount = thresholdTriggerAmount;
    }

    public void setReloadAmount(double reloadAmount) {
        this.reloadAmount = reloadAmount;
    }

    public void setPaymentTypeCode(String paymentTypeCode) {
        this.paymentTypeCode = paymentTypeCode;
    }

    public void setPaymentCreditCardId(String paymentCreditCardId) {
        this.paymentCreditCardId = paymentCreditCardId;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public void setReloadType(String reloadType) {
        this.reloadType = reloadType;
    }

    public void setMobileOptIn(boolean mobileOptIn) {
        this.mobileOptIn = mobileOptIn;
    }

    public void setFdCardId(String fdCardId) {
        this.fdCardId = fdCardId;
    }

    public void setVaultTokenDetails(VaultTokenDetails trustedWebActivityServiceConnectionPool) {
        this.vaultTokenDetails = trustedWebActivityServiceConnectionPool;
    }

    /**
     * Always writes active, frequency, enabled and reloadAmount. The remaining keys depend on
     * which fields are set. Android's JSONObject.put with a null value removes the key rather than
     * storing null.
     */
    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("active", this.active);
            json.put("frequency", this.frequency);
            json.put("enabled", this.enabled);
            json.put("reloadAmount", this.reloadAmount);
            // The card id is sent only when it is both non-null and non-empty.
            if (!(this.paymentCreditCardId == null || this.paymentCreditCardId.isEmpty())) {
                json.put("paymentCreditCardId", this.paymentCreditCardId);
            }
            // Payment call data takes precedence over the tokenized payment data
            if (!(this.paymentCallId == null || this.paymentData == null || this.paymentEncodedKey == null)) {
                json.put("paymentCallId", this.paymentCallId);
                json.put("paymentData", this.paymentData);
                json.put("paymentEncodedKey", this.paymentEncodedKey);
            }
            else if (!(this.paymentToken == null || this.paymentVerificationToken == null || this.paymentDataUrl == null)) {
                json.put("paymentToken", this.paymentToken);
                json.put("paymentVerificationToken", this.paymentVerificationToken);
                json.put("paymentDataUrl", this.paymentDataUrl);
            }
            // An empty CVV string is still sent; only null is skipped.
            if (this.cvv != null) {
                json.put("CVV", this.cvv);
            }
            // A null reloadType, paymentTypeCode or fdCardId leaves that key out, because put
            // removes keys for null values.
            json.put("reloadType", this.reloadType);
            json.put("paymentTypeCode", this.paymentTypeCode);
            json.put("mobileOptIn", this.mobileOptIn);
            json.put("fdCardId", this.fdCardId);
            // Only the token id and the access token are copied into a nested object under
            // vaultTokenDetails.
            if (this.vaultTokenDetails != null) {
                JSONObject vaultTokenObject = new JSONObject();
                vaultTokenObject.put("tokenId", this.vaultTokenDetails.getTokenId());
                vaultTokenObject.put("accessToken", this.vaultTokenDetails.getAccessToken());
                json.put("vaultTokenDetails", vaultTokenObject);
            }
            // The trigger amount goes out only for threshold reloads. For example, with reloadType
            // "WEEKLY" and thresholdTriggerAmount 25.0 the key is omitted.
            if (!TextUtils.isEmpty(this.reloadType) && this.reloadType.equals("THRESHOLD")) {
                json.put("thresholdTriggerAmount", this.thresholdTriggerAmount);
            }
        } catch (JSONException e) {
            Utils.logException(e);
        }
        return json;
    }

    /**
     * Unlike toJson, this body carries no payment call, token, CVV, fdCardId or vault fields. It
     * adds the card number and type, plus two nested objects built from the 3DS and address
     * setters.
     */
    @Override
    public JSONObject toBillingJson() {
        JSONObject json = new JSONObject();
        JSONObject jsonObject1 = new JSONObject();
        JSONObject jsonObject2 = new JSONObject();
        try {
            json.put("enabled", this.enabled);
            json.put("active", this.active);
            json.put("reloadAmount", this.reloadAmount);
            json.put("reloadType", this.reloadType);
            json.put("frequency", this.frequency);
            json.put("paymentTypeCode", this.paymentTypeCode);
            json.put("mobileOptIn", this.mobileOptIn);
            // TextUtils.isEmpty treats null and the empty string alike, so neither is sent.
            if (!TextUtils.isEmpty(this.paymentCreditCardId)) {
                json.put("paymentCreditCardId", this.paymentCreditCardId);
            }
            if (!TextUtils.isEmpty(this.cardNumber)) {
                json.put("cardNumber", this.cardNumber);
            }
            if (!TextUtils.isEmpty(this.cardType)) {
                json.put("cardType", this.cardType);
            }
            // A 3DS or address field that was never set is null, and its key is dropped from the
            // nested object.
            jsonObject1.put("data", this.data);
            jsonObject1.put("signature", this.signature);
            jsonObject1.put("version", this.version);
            jsonObject2.put("city", this.city);
            jsonObject2.put("firstName", this.firstName);
            jsonObject2.put("postalCode", this.postalCode);
            jsonObject2.put("line1", this.line1);
            jsonObject2.put("state", this.state);
            jsonObject2.put("lastName", this.lastName);
            // The nested objects are attached only after they are filled. An exception while
            // filling them leaves both out of the result.
            json.put("3DS", jsonObject1);
            json.put("billingAddress", jsonObject2);
        } catch (JSONException e) {
            Utils.logException(e);
        }
        return json;
    }
}
