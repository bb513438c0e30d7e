package com.ixverix.android.sdk.payment.giftcard;

import android.text.TextUtils;

import com.ixverix.android.sdk.hpp.HppVaultTokenDetails;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

import common.AutoReloadRequest;
import common.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class CardAutoReload implements AutoReloadRequest {
    @SerializedName("active")
    private boolean active;

    @SerializedName("frequency")
    private int frequency;

    @SerializedName("enabled")
    private boolean enabled;

    @SerializedName("reloadAmount")
    private double reloadAmount;

    @SerializedName("paymentTypeCode")
    private String paymentTypeCode;

    @SerializedName("paymentCreditCardId")
    private String paymentCreditCardId;

    @SerializedName("reloadType")
    private String reloadType;

    @SerializedName("thresholdTriggerAmount")
    private double thresholdTriggerAmount;

    /**
     * The key is upper-case "CVV" here, in toReloadJson and in the mapper. A lower-case key would
     * not be matched by the mapper.
     */
    @SerializedName("CVV")
    private String cvv;

    /**
     * password, header, paymentWalletType, paymentCardType, id, line2 and the three dates are
     * never written by toReloadJson or toBillingJson. They only pass through the JSON mapper.
     */
    @SerializedName("password")
    private String password;

    @SerializedName("enabledDate")
    private Date enabledDate;

    @SerializedName("disabledDate")
    private Date disabledDate;

    @SerializedName("nextReloadDate")
    private Date nextReloadDate;

    @SerializedName("vaultTokenDetails")
    private HppVaultTokenDetails vaultTokenDetails;

    @SerializedName("fdCardId")
    private String fdCardId;

    @SerializedName("id")
    private int id;

    @SerializedName("cardNumber")
    private String cardNumber;

    @SerializedName("cardType")
    private String cardType;

    /**
     * data, signature and version become the "3DS" object in toBillingJson. header is not part of
     * it.
     */
    @SerializedName("header")
    private String header;

    @SerializedName("data")
    private String data;

    @SerializedName("signature")
    private String signature;

    @SerializedName("version")
    private String version;

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("city")
    private String city;

    @SerializedName("state")
    private String state;

    @SerializedName("postalCode")
    private String postalCode;

    @SerializedName("line1")
    private String line1;

    @SerializedName("line2")
    private String line2;

    @SerializedName("paymentData")
    private String paymentData;

    @SerializedName("paymentWalletType")
    private String paymentWalletType;

    @SerializedName("paymentToken")
    private String paymentToken;

    @SerializedName("paymentVerificationToken")
    private String paymentVerificationToken;

    @SerializedName("paymentEncodedKey")
    private String paymentEncodedKey;

    @SerializedName("paymentCallId")
    private String paymentCallId;

    @SerializedName("paymentDataUrl")
    private String paymentDataUrl;

    @SerializedName("paymentCardType")
    private String paymentCardType;

    @SerializedName("mobileOptIn")
    private boolean mobileOptIn;

    /**
     * Sets the reload settings; reloadType and paymentType are numeric codes that are
     * mapped to their string values.
     */
    public void setReloadConfig(boolean active, int frequency, boolean enabled, double reloadAmount,
                               String paymentCreditCardId, int reloadType, int paymentType,
                               double thresholdAmount, String cvv, boolean mobileOptIn) {
        this.active = active;
        this.frequency = frequency;
        this.enabled = enabled;
        this.reloadAmount = reloadAmount;
        this.paymentCreditCardId = paymentCreditCardId;
        // Codes outside 1-3 store null. toReloadJson then leaves reloadType out, because org.json
        // removes a key that is put with null.
        this.reloadType = reloadTypeFromCode(reloadType);
        // Only codes 1, 3 and 4 map to a name. Any other code, 2 included, stores null, and
        // paymentTypeCode is then absent from both payloads.
        this.paymentTypeCode = paymentTypeFromCode(paymentType);
        this.thresholdTriggerAmount = thresholdAmount;
        this.cvv = cvv;
        this.mobileOptIn = mobileOptIn;
    }

    /**
     * @return JSONObject containing the reload config settings
     */
    @Override
    public JSONObject toReloadJson() {
        // Builds the reload request. A key whose value is null is left out rather than sent as
        // JSON null, since org.json removes a key put with null. Booleans and numbers are always
        // sent, even when 0 or false.
        JSONObject json = new JSONObject();

        try {
            json.put("active", active);
            json.put("frequency", frequency);
            json.put("enabled", enabled);
            json.put("reloadAmount", reloadAmount);
            // An empty id is treated like null and the key is left out.
            if (paymentCreditCardId != null && !paymentCreditCardId.isEmpty()) {
                json.put("paymentCreditCardId", this.paymentCreditCardId);
            }
            // Wallet credentials are sent only as one complete group. If callId, data and encoded
            // key are all non-null, that group wins. Otherwise the token, verification token and
            // data URL are sent, but only if all three are non-null. A partly filled group sends
            // none of its fields. Empty strings count as present here.
            if (paymentCallId != null && paymentData != null && paymentEncodedKey != null) {
                json.put("paymentCallId", this.paymentCallId);
                json.put("paymentData", this.paymentData);
                json.put("paymentEncodedKey", this.paymentEncodedKey);
            } else if (paymentToken != null && paymentVerificationToken != null && paymentDataUrl != null) {
                json.put("paymentToken", this.paymentToken);
                json.put("paymentVerificationToken", this.paymentVerificationToken);
                json.put("paymentDataUrl", paymentDataUrl);
            }

            // Only null suppresses the CVV; an empty string is still sent.
            if (cvv != null) {
                json.put("CVV", this.cvv);
            }

            json.put("reloadType", this.reloadType);
            json.put("paymentTypeCode", this.paymentTypeCode);
            json.put("mobileOptIn", mobileOptIn);
            // A null fdCardId removes the key instead of writing JSON null.
            json.put("fdCardId",fdCardId);
            // Only tokenId and accessToken are taken from the vault token details.
            if(vaultTokenDetails!=null){
                JSONObject vaultTokenJSON = new JSONObject();
                vaultTokenJSON.put("tokenId",vaultTokenDetails.getTokenId());
                vaultTokenJSON.put("accessToken",vaultTokenDetails.getAccessToken());
                json.put("vaultTokenDetails",vaultTokenJSON);
            }

            // The comparison is case-sensitive. The trigger amount is sent only when reloadType is
            // exactly "THRESHOLD". For WEEKLY, MONTHLY or any other value it is left out, even if
            // an amount was set.
            if (!Utils.isNullOrEmpty(reloadType)) {
                if (reloadType.equals("THRESHOLD")) {
                    json.put("thresholdTriggerAmount", thresholdTriggerAmount);
                }
            }
        } catch (JSONException e) {
            Utils.logException(e);
        }

        return json;
    }

    /**
     * @return JSONObject containing the reload billing info
     */
    @Override
    public JSONObject toBillingJson() {
        // Builds the billing payload. "3DS" and "billingAddress" are always present; when all
        // their values are null they are empty objects.
        JSONObject json = new JSONObject();
        JSONObject ThreeDSJSON = new JSONObject();
        JSONObject accountsJSON = new JSONObject();

        try {
            json.put("enabled", enabled);
            json.put("active", active);
            json.put("reloadAmount", reloadAmount);
            // A null reloadType or paymentTypeCode removes its key rather than sending JSON null.
            json.put("reloadType", reloadType);
            json.put("frequency", frequency);
            json.put("paymentTypeCode", paymentTypeCode);
            json.put("mobileOptIn", mobileOptIn);

            // TextUtils.isEmpty treats null and "" alike, so neither produces a key. The same
            // applies to cardNumber and cardType below.
            if (!TextUtils.isEmpty(paymentCreditCardId)) {
                json.put("paymentCreditCardId", paymentCreditCardId);
            }

            if (!TextUtils.isEmpty(cardNumber)) {
                json.put("cardNumber", cardNumber);
            }

            if (!TextUtils.isEmpty(cardType)) {
                json.put("cardType", cardType);
            }

            // Null values here drop out of the nested objects rather than appearing as JSON null.
            ThreeDSJSON.put("data", data);
            ThreeDSJSON.put("signature", signature);
            ThreeDSJSON.put("version", version);

            // billingAddress carries only these six fields; line2 is not included.
            accountsJSON.put("city", city);
            accountsJSON.put("firstName", firstName);
            accountsJSON.put("postalCode", postalCode);
            accountsJSON.put("line1", line1);
            accountsJSON.put("state", state);
            accountsJSON.put("lastName", lastName);

            json.put("3DS", ThreeDSJSON);

            json.put("billingAddress", accountsJSON);
        } catch (JSONException e) {
            Utils.logException(e);
        }

        return json;
    }

    /**
     * Inverse of reloadTypeFromCode, e.g. "MONTHLY" gives 2, and 2 gives back "MONTHLY". Null,
     * unknown or differently cased names give 0, which reloadTypeFromCode turns into null.
     */
    public static int reloadTypeToCode(String reloadType) {
        if (reloadType == null) {
            return 0;
        }
        switch (reloadType) {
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

    /**
     * Only codes 1, 3 and 4 have names; 0, 2 and any other value give null. This class has no
     * reverse mapping for payment types.
     */
    public static String paymentTypeFromCode(int paymentType) {
        switch (paymentType) {
            case 1:
                return "CC";
            case 4:
                return "VaultCreditCard";
            case 3:
                return "AndroidPay";
            default:
                return null;
        }
    }

    /**
     * Codes 1-3 produce the exact names that toReloadJson compares against; any other code yields
     * null.
     */
    public static String reloadTypeFromCode(int reloadType) {
        switch (reloadType) {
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
     * @return String containing the Url of the payment data
     */
    public String getPaymentDataUrl() {
        return paymentDataUrl;
    }

    /**
     * Sets the user's postal code
     *
     * @param postalCode String containing the user's postal code
     */
    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    /**
     * @return String containing the reload payment type code
     */
    public String getPaymentTypeCode() {
        return paymentTypeCode;
    }

    /**
     * @return String containing the payment encoded key
     */
    public String getPaymentEncodedKey() {
        return paymentEncodedKey;
    }

    /**
     * Sets the payment card type
     *
     * @param cardType String containing the payment card type
     */
    public void setPaymentCardType(String cardType) {
        // Writes paymentCardType, not cardType. toBillingJson reads cardType, which is set through
        // setCardType.
        this.paymentCardType = cardType;
    }

    /**
     * @return String containing the payment verification token
     */
    public String getPaymentVerificationToken() {
        return paymentVerificationToken;
    }

    /**
     * Sets the paymentCreditCardId
     *
     * @param paymentCreditCardId String containing the user's payment Id
     */
    public void setPaymentCreditCardId(String paymentCreditCardId) {
        this.paymentCreditCardId = paymentCreditCardId;
    }

    /**
     * @return int containing the card's Id
     */
    public int getId() {
        return id;
    }

    /**
     * Sets the CardAutoReload's password
     *
     * @param password String containing the password
     */
    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * @return String containing the user's postal code
     */
    public String getPostalCode() {
        return postalCode;
    }

    /**
     * Sets the 3DS version
     *
     * @param version String containing the 3DS version
     */
    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * @return String containing the password
     */
    public String getPassword() {
        return password;
    }

    /**
     * Sets the payment token
     *
     * @param paymentToken String containing the payment token
     */
    public void setPaymentToken(String paymentToken) {
        this.paymentToken = paymentToken;
    }

    /**
     * @return double containing the the reload amount
     */
    public double getReloadAmount() {
        return reloadAmount;
    }

    /**
     * Sets the user's state
     *
     * @param state String containing the user's state
     */
    public void setState(String state) {
        this.state = state;
    }

    /**
     * @return String containing the payment card type
     */
    public String getPaymentCardType() {
        return paymentCardType;
    }

    /**
     * @return String containing the 3DS signature
     */
    public String getSignature() {
        return signature;
    }

    /**
     * @return String containing the user's last name
     */
    public String getLastName() {
        return lastName;
    }

    /**
     * Sets the payment callId
     *
     * @param paymentCallId String containing the payment callId
     */
    public void setPaymentCallId(String paymentCallId) {
        this.paymentCallId = paymentCallId;
    }

    /**
     * @return double containing the threshold amount
     */
    public double getThresholdTriggerAmount() {
        return thresholdTriggerAmount;
    }

    /**
     * @return String containing the 3DS version
     */
    public String getVersion() {
        return version;
    }

    /**
     * @return String containing the user's reload type
     */
    public String getReloadType() {
        return reloadType;
    }

    /**
     * @return the vault token details
     */
    public HppVaultTokenDetails getVaultTokenDetails() {
        return vaultTokenDetails;
    }

    /**
     * @return boolean containing whether or not the card is active
     */
    public boolean isActive() {
        return active;
    }

    /**
     * @return Date containing the next scheduled reload date
     */
    public Date getNextReloadDate() {
        return nextReloadDate;
    }

    /**
     * Sets the payment verification token
     *
     * @param paymentVerificationToken String containing the payment verification token
     */
    public void setPaymentVerificationToken(String paymentVerificationToken) {
        this.paymentVerificationToken = paymentVerificationToken;
    }

    /**
     * @return boolean containing whether or not the card is enabled
     */
    @Override
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * @return String containing the FD cardId
     */
    public String getFdCardId() {
        return fdCardId;
    }

    /**
     * Sets the 3DS data
     *
     * @param data String containing the 3DS data
     */
    public void setData(String data) {
        this.data = data;
    }

    /**
     * @return String containing the payment wallet type
     */
    public String getPaymentWalletType() {
        return paymentWalletType;
    }

    /**
     * Sets the reload type
     *
     * @param paymentType String containing the reload type
     */
    public void setReloadType(String paymentType) {
        // The value is stored unchanged, with no check against the three known names. The mapper
        // also passes parsed strings straight through here.
        this.reloadType = paymentType;
    }

    /**
     * @return String containing the credit card type
     */
    public String getCardType() {
        return cardType;
    }

    /**
     * Sets the HppVaultTokenDetails object
     *<p/>
     * @param vaultTokenDetails containing details of the stored payment method
     */
    public void setVaultTokenDetails(HppVaultTokenDetails vaultTokenDetails) {
        this.vaultTokenDetails = vaultTokenDetails;
    }

    /**
     * Sets the user's city
     *
     * @param city String containing the user's city
     */
    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Sets the date in which the CardAutoReload will be disabled
     *
     * @param disabledDate Date of the CardAutoReload's disabled date
     */
    public void setDisabledDate(Date disabledDate) {
        this.disabledDate = disabledDate;
    }

    /**
     * Sets the CardAutoReload active state
     *
     * @param paymentTyped boolean containing the CardAutoReloads active state
     */
    public void setActive(boolean paymentTyped) {
        this.active = paymentTyped;
    }

    /**
     * @return String containing the 3DS data
     */
    public String getData() {
        return data;
    }

    /**
     * Set the Cards id
     *
     * @param id int containing the cards id
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * @return String containing the user's state
     */
    public String getState() {
        return state;
    }

    /**
     * @return String containing the CVV
     */
    public String getCvv() {
        return cvv;
    }

    /**
     * Sets the reload amount
     *
     * @param reloadAmount double containing the reload amount
     */
    public void setReloadAmount(double reloadAmount) {
        this.reloadAmount = reloadAmount;
    }

    /**
     * Sets the credit card type
     *
     * @param cardType String containing the credit card type
     */
    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    /**
     * Sets to enable or disable Card Mobile Opt in Flag
     *
     * @param mobileOptIn boolean containing the cards Mobile Opt In Flag
     */
    public void setMobileOptIn(boolean mobileOptIn) {
        this.mobileOptIn = mobileOptIn;
    }

    /**
     * @return String containing the payment token
     */
    public String getPaymentToken() {
        return paymentToken;
    }

    /**
     * Sets the reload payment type code
     *
     * @param paymentTypeCode String containing reload payment type code
     */
    public void setPaymentTypeCode(String paymentTypeCode) {
        this.paymentTypeCode = paymentTypeCode;
    }

    /**
     * @return Date containing CardAutoReload's enabled date
     */
    public Date getEnabledDate() {
        return enabledDate;
    }

    /**
     * Sets the CardAutoReload's user first name
     *
     * @param firstName String containing CardAutoReload's user first name
     */
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    /**
     * @return int containing the reload frequency
     */
    public int getFrequency() {
        return frequency;
    }

    /**
     * Sets the user's last name
     *
     * @param lastName String containing the user's last name
     */
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * @return String containing the user's address Line 2
     */
    public String getLine2() {
        return line2;
    }

    /**
     * Sets the payment wallet type
     *
     * @param paymentTypeCode String containing the payment wallet type
     */
    public void setPaymentWalletType(String paymentTypeCode) {
        // Writes paymentWalletType only; paymentTypeCode is left as it was.
        this.paymentWalletType = paymentTypeCode;
    }

    /**
     * @return String containing the card header
     */
    public String getHeader() {
        return header;
    }

    /**
     * Sets the payment data
     *
     * @param paymentData String containing the payment data
     */
    public void setPaymentData(String paymentData) {
        this.paymentData = paymentData;
    }

    /**
     * @return String containing the user's city
     */
    public String getCity() {
        return city;
    }

    /**
     * Sets the threshold amount
     *
     * @param thresholdTriggerAmount double containing the threshold amount
     */
    public void setThresholdTriggerAmount(double thresholdTriggerAmount) {
        this.thresholdTriggerAmount = thresholdTriggerAmount;
    }

    /**
     * Sets the threshold amount
     *
     * @param thresholdAmount double containing the threshold amount
     */
    public void setThresholdAmount(double thresholdAmount) {
        // Writes the same field as setThresholdTriggerAmount, so the last call of either one wins.
        this.thresholdTriggerAmount = thresholdAmount;
    }

    /**
     * Sets the reload frequency
     *
     * @param frequency int containing the reload frequency
     */
    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    /**
     * Sets the CardAutoReload's user cvv
     *
     * @param cvv String containing CardAutoReload's user cvv
     */
    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    /**
     * Sets the CardAutoReload enabled date
     *
     * @param enabledDate Date containing the CardAutoReload enabled date
     */
    public void setEnabledDate(Date enabledDate) {
        this.enabledDate = enabledDate;
    }

    /**
     * Sets the CardAutoReload enable state
     *
     * @param enabled boolean containing the CardAutoReloads enable state
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * @return String containing the payment callId
     */
    public String getPaymentCallId() {
        return paymentCallId;
    }

    /**
     * Sets the payment encoded key
     *
     * @param paymentEncodedKey String containing the payment encoded key
     */
    public void setPaymentEncodedKey(String paymentEncodedKey) {
        this.paymentEncodedKey = paymentEncodedKey;
    }

    /**
     * @return String containing the credit card id
     */
    public String getPaymentCreditCardId() {
        return paymentCreditCardId;
    }

    /**
     * Sets the 3DS signature
     *
     * @param signature String containing the 3DS signature
     */
    public void setSignature(String signature) {
        this.signature = signature;
    }

    /**
     * @return String containing the payment data
     */
    public String getPaymentData() {
        return paymentData;
    }

    /**
     * Sets the payment data Url
     *
     * @param paymentDataUrl String containing the payment data Url
     */
    public void setPaymentDataUrl(String paymentDataUrl) {
        this.paymentDataUrl = paymentDataUrl;
    }

    /**
     * Sets the user's address Line 1
     *
     * @param line1 String containing the user's address Line 1
     */
    public void setLine1(String line1) {
        this.line1 = line1;
    }

    /**
     * @return boolean containing the Mobile Opt In Flag
     */
    public boolean isMobileOptIn() {
        return mobileOptIn;
    }

    /**
     * @return String containing the user's address Line 1
     */
    public String getLine1() {
        return line1;
    }

    /**
     * Sets the user's address Line 2
     *
     * @param line2 String containing the user's address Line 2
     */
    public void setLine2(String line2) {
        this.line2 = line2;
    }

    /**
     * @return Date containg the CardAutoReload's disabled date
     */
    public Date getDisabledDate() {
        return disabledDate;
    }

    /**
     * Sets the date in which the CardAutoReload will next reload
     *
     * @param nextReloadDate Date of the CardAutoReload's next reload date
     */
    public void setNextReloadDate(Date nextReloadDate) {
        this.nextReloadDate = nextReloadDate;
    }

    /**
     * Set the cards header
     *
     * @param header String containing card header data
     */
    public void setHeader(String header) {
        this.header = header;
    }

    /**
     * @return String containing the credit card number
     */
    public String getCardNumber() {
        return cardNumber;
    }

    /**
     * Sets the user's credit card number
     *
     * @param cardNumber String containing the user's credit card number
     */
    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    /**
     * Set the AutoReload FD CardId
     *
     * @param fdCardId String containing the AutoReload FD CardId
     */
    public void setFdCardId(String fdCardId) {
        this.fdCardId = fdCardId;
    }

    /**
     * @return String containing the user's first name
     */
    public String getFirstName() {
        return firstName;
    }
}
