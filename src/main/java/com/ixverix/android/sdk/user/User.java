/*
 * Models a user profile that Gson builds from JSON and writes back out, and tracks which profile
 * fields were edited so only those go into an update. Setters for editable fields ignore null or
 * empty input and, when the new value differs, set a bit in editBitMap. toUpdateDataJSONObject
 * then reads those bits to emit only the flagged keys, and clearEditBitMap resets them. clone
 * clones both dates and calls copy on the birthday, preferences and verification objects, while
 * addresses and connected accounts are shared by reference with the original.
 */
package com.ixverix.android.sdk.user;

import com.google.gson.Gson;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.io.Serializable;
import java.util.Date;

import common.AddressList;
import common.ConnectedAccounts;
import common.DateAdapter;
import common.Editable;
import o.MfaVerification;
import common.Settings;
import com.ixverix.android.sdk.user.UserPreferences;
import common.Utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serializable lets the whole profile travel as one object; the Editable contract is met by the
 * bitmap methods and the two JSON builders below.
 */
public class User implements Serializable, Editable<Account>, Cloneable {

    /**
     * REGISTRATION_CODE and TERMS_CONDITIONS serve both as Gson field names and as keys in the
     * update JSON, so changing either alters parsing and the update payload together.
     */
    public static final String REGISTRATION_CODE = "registrationCode";
    public static final String LOYALTY_ID = "loyaltyId";
    public static final String TERMS_CONDITIONS = "hasAcceptedTermsAndConditions";
    private static final String PHONE_VERIFIED = "phoneVerified";
    public static final String MFA_VERIFICATION = "mfaVerification";

    @SerializedName ("masterAccountId")
    private String masterAccountId;

    @SerializedName ("accountCreationType")
    private String accountCreationType;

    @SerializedName ("email")
    private String email;

    @SerializedName ("userName")
    private String userName;

    @SerializedName ("firstName")
    private String firstName;

    @SerializedName ("lastName")
    private String lastName;

    @SerializedName ("birthday")
    private Birthday birthday;

    @SerializedName ("primarySmsNumber")
    private String primarySmsNumber;

    @SerializedName ("zip")
    private String zip;

    @SerializedName ("shadowAccountId")
    private String shadowAccountId;

    @SerializedName ("gender")
    private String gender;

    @SerializedName ("emailVerified")
    private boolean emailVerified;

    @SerializedName ("primarySmsVerified")
    private boolean primarySmsVerified;

    @SerializedName ("versionOfTermsLastAccepted")
    private String versionOfTermsLastAccepted;

    @SerializedName ("primarySmsNumberType")
    private String primarySmsNumberType;

    @SerializedName ("defaultPaymentTypeCode")
    private String defaultPaymentTypeCode;

    @JsonAdapter(DateAdapter.class)
    @SerializedName ("registrationDate")
    private Date registrationDate;

    @JsonAdapter(DateAdapter.class)
    @SerializedName ("lastModified")
    private Date lastModified;

    @SerializedName ("addresses")
    private Addresses addresses;

    @SerializedName ("connectedAccounts")
    private ConnectedAccounts connectedAccounts;

    @SerializedName ("preferences")
    private UserPreferences userPreferences;

    @SerializedName ("accountId")
    private String accountId;

    @SerializedName ("isEnrolledInLoyalty")
    private boolean isEnrolledInLoyalty;

    @SerializedName ("phoneVerified")
    private boolean phoneVerified;

    @SerializedName ("mfaVerification")
    private MfaVerification mfaVerification;

    @SerializedName ("loyaltyId")
    private String loyaltyId;

    /**
     * Mapped to the registrationCode key, so the JSON name and the Java name differ.
     */
    @SerializedName(REGISTRATION_CODE)
    private String promoCode;

    @SerializedName(TERMS_CONDITIONS)
    private boolean hasAcceptedTC;

    // Bit flags marking which fields changed and must be sent in an update
    private long editBitMap;

    /**
     * Bits 1 to 64 are written as literals in the setters: email 1, userName 2, firstName 4,
     * lastName 8, primarySmsNumber 16, birthday 32, zip 64. Bit 128 is set both by setPromoCode
     * and by setAddresses.
     */
    public static final long USER_DATA_EDIT_PROMO_CODE = 1 << 7;
    public static final long USER_DATA_TERMS_CONDITIONS = 1 << 8;

    public String getMasterAccountId() {
        return masterAccountId;
    }

    public String getAccountCreationType() {
        return accountCreationType;
    }

    public String getUserName() {
        return userName;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Joins the two parts with one space; a null part comes out as the text null through string
     * concatenation.
     */
    public String getName() {
        return getFirstName() + " " + getLastName();
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public Birthday getBirthday() {
        return birthday;
    }

    public String getGender() {
        return gender;
    }

    public String getPrimarySmsNumber() {
        return primarySmsNumber;
    }

    public String getShadowAccountId() {
        return shadowAccountId;
    }

    public String getZip() {
        return zip;
    }

    public boolean isEmailVerified() {
        return emailVerified;
    }

    public boolean isPrimarySmsVerified() {
        return primarySmsVerified;
    }

    public String getVersionOfTermsLastAccepted() {
        return versionOfTermsLastAccepted;
    }

    public String getPrimarySmsNumberType() {
        return primarySmsNumberType;
    }

    public String getDefaultPaymentTypeCode() {
        return defaultPaymentTypeCode;
    }

    public Date getRegistrationDate() {
        return registrationDate;
    }

    /** True for a registered account (it has a registration date), false for a shadow account. */
    public boolean isRegistered() {
        return registrationDate != null;
    }

    public Date getLastModified() {
        return lastModified;
    }

    public Addresses getAddresses() {
        return addresses;
    }

    public ConnectedAccounts getConnectedAccounts() {
        return connectedAccounts;
    }

    /** Whether the account has at least one linked (connected) card account. */
    public boolean hasLinkedCard() {
        return connectedAccounts != null && !connectedAccounts.isEmpty();
    }

    public UserPreferences getUserPreferences() {
        return userPreferences;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public boolean getHasAcceptedTC() {
        return hasAcceptedTC;
    }

    public String getLoyaltyId() {
        return loyaltyId;
    }

    public MfaVerification getMfaVerification() {
        return mfaVerification;
    }

    public boolean isPhoneVerified() {
        return phoneVerified;
    }

    /**
     * Serializes every non-transient field, so editBitMap is written too under its field name even
     * though it has no annotation. On any exception it logs and returns null, so callers must
     * handle null.
     */
    public String toJsonString () {

        try {
            return GsonInstrumentation.toJson(new Gson(), this);
        } catch (Exception e) {
            Utils.logException(e);
        }

        return null;
    }

    public long getEditBitMap() {
        return editBitMap;
    }

    /**
     * Zeroes every flag, after which toUpdateDataJSONObject yields an empty object.
     */
    @Override
    public void clearEditBitMap() {
        this.editBitMap = 0;
    }

    /**
     * Replaces the whole mask rather than OR-ing into it; setPromoCode and setHasAcceptedTC pass
     * the current mask with their bit added.
     */
    public void setEditBitMap(long editBitMap) {
        this.editBitMap = editBitMap;
    }

    public boolean getIsEnrolledInLoyalty() {
        return this.isEnrolledInLoyalty;
    }

    /**
     * False when no birthday is held; otherwise the birthday's own validity check decides.
     */
    public boolean getIsUpdateDD() {
        if(this.birthday != null) {
            return birthday.isValid();
        }
        return false;
    }

    public Settings<?> getUserSettings() {
        return null;
    }

    public void setMasterAccountId(String masterAccountId) {
        this.masterAccountId = masterAccountId;
    }

    public void setAccountCreationType(String accountCreationType) {
        this.accountCreationType = accountCreationType;
    }

    /**
     * Null or empty input is ignored and leaves the flag as it was; bit 2 is set only when the
     * value differs from the stored one, so setting the current name again adds no flag. Flags are
     * only ever added here, never cleared.
     */
    public void setUserName(String userName) {
        if (Utils.isNullOrEmpty(userName)) {
            return;
        }
        if (!userName.equals(this.userName)) {
            this.editBitMap |= 2;
        }
        this.userName = userName;
    }

    /**
     * Same rule as setUserName, using bit 1.
     */
    public void setEmail(String email) {
        if (Utils.isNullOrEmpty(email)) {
            return;
        }
        if (!email.equals(this.email)) {
            this.editBitMap |= 1;
        }
        this.email = email;
    }

    /**
     * Same rule, using bit 4.
     */
    public void setFirstName(String firstName) {
        if (Utils.isNullOrEmpty(firstName)) {
            return;
        }
        if (!firstName.equals(this.firstName)) {
            this.editBitMap |= 4;
        }
        this.firstName = firstName;
    }

    /**
     * Same rule, using bit 8.
     */
    public void setLastName(String lastName) {
        if (Utils.isNullOrEmpty(lastName)) {
            return;
        }
        if (!lastName.equals(this.lastName)) {
            this.editBitMap |= 8;
        }
        this.lastName = lastName;
    }

    /**
     * A change is detected through Birthday.equals; a differing value sets bit 32.
     */
    public void setBirthday(Birthday birthday) {
        if (Utils.isNullOrEmpty(birthday)) {
            return;
        }
        if (!birthday.equals(this.birthday)) {
            this.editBitMap |= 32;
        }
        this.birthday = birthday;
    }

    /**
     * Same rule, using bit 16.
     */
    public void setPrimarySmsNumber(String primarySmsNumber) {
        if (Utils.isNullOrEmpty(primarySmsNumber)) {
            return;
        }
        if (!primarySmsNumber.equals(this.primarySmsNumber)) {
            this.editBitMap |= 16;
        }
        this.primarySmsNumber = primarySmsNumber;
    }

    /**
     * Bit 64; the value is sent later under the key postalCode, not zip.
     */
    public void setZip(String zip) {
        if (Utils.isNullOrEmpty(zip)) {
            return;
        }
        if (!zip.equals(this.zip)) {
            this.editBitMap |= 64;
        }
        this.zip = zip;
    }

    /**
     * This setter and the others that never touch editBitMap change only local state, so
     * toUpdateDataJSONObject does not send them.
     */
    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setShadowAccountId(String shadowAccountId) {
        this.shadowAccountId = shadowAccountId;
    }

    public void setEmailVerified(boolean emailVerified) {
        this.emailVerified = emailVerified;
    }

    public void setPrimarySmsVerified(boolean primarySmsVerified) {
        this.primarySmsVerified = primarySmsVerified;
    }

    public void setVersionOfTermsLastAccepted(String versionOfTermsLastAccepted) {
        this.versionOfTermsLastAccepted = versionOfTermsLastAccepted;
    }

    public void setPrimarySmsNumberType(String primarySmsNumberType) {
        this.primarySmsNumberType = primarySmsNumberType;
    }

    public void setDefaultPaymentTypeCode(String defaultPaymentTypeCode) {
        this.defaultPaymentTypeCode = defaultPaymentTypeCode;
    }

    public void setRegistrationDate(Date registrationDate) {
        this.registrationDate = registrationDate;
    }

    public void setLastModified(Date lastModified) {
        this.lastModified = lastModified;
    }

    public void setUserPreferences(UserPreferences userPreferences) {
        this.userPreferences = userPreferences;
    }

    public void setConnectedAccounts (ConnectedAccounts connectedAccounts) {
        this.connectedAccounts = connectedAccounts;
    }

    /**
     * Stores the value even when null, but sets bit 128 only when addresses with non-null data are
     * given; unlike the string setters it flags without comparing to the old value.
     */
    public void setAddresses(Addresses addresses) {
        this.addresses = addresses;
        if ( addresses != null && addresses.getData() != null ) {
            this.editBitMap |= 128;
        }
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setIsEnrolledInLoyalty(boolean isEnrolledInLoyalty) {
        this.isEnrolledInLoyalty = isEnrolledInLoyalty;
    }

    public void setPhoneVerified(boolean phoneVerified) {
        this.phoneVerified = phoneVerified;
    }

    public void setMfaVerification(MfaVerification mfaVerification) {
        this.mfaVerification = mfaVerification;
    }

    public void setLoyaltyId(String loyaltyId) {
        this.loyaltyId = loyaltyId;
    }

    /**
     * Ignores null or empty codes; otherwise it sets bit 128 on every call, even when the code is
     * unchanged.
     */
    public void setPromoCode(String promoCode) {
        if (Utils.isNullOrEmpty(promoCode)) {
            return;
        }
        this.promoCode = promoCode;
        setEditBitMap(getEditBitMap() | USER_DATA_EDIT_PROMO_CODE);
    }

    /**
     * Sets bit 256 on every call, whether or not the value changed.
     */
    public void setHasAcceptedTC(boolean hasAcceptedTC) {
        if (Utils.isNullOrEmpty(String.valueOf(hasAcceptedTC))) {
            return;
        }
        this.hasAcceptedTC = hasAcceptedTC;
        setEditBitMap(getEditBitMap() | USER_DATA_TERMS_CONDITIONS);
    }

    /**
     * Builds the partial update payload from the flags. Example: after setFirstName and setZip
     * with new values the mask is 4 | 64 = 68, giving only firstName and postalCode.
     */
    @Override
    public JSONObject toUpdateDataJSONObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            if(4 == (getEditBitMap() & 4))
                jsonObject.put("firstName", getFirstName());
            if(8 == (getEditBitMap() & 8))
                jsonObject.put("lastName", getLastName());
            if(16 == (getEditBitMap() & 16))
                jsonObject.put("primarySmsNumber", getPrimarySmsNumber());
            if(1 == (getEditBitMap() & 1))
                jsonObject.put("email", getEmail());
            if(2 == (getEditBitMap() & 2))
                jsonObject.put("userName", getUserName());
            // Sent as birthdayInfo, built from the birthday's getInfo rather than from the
            // Birthday object itself.
            if(32 == (getEditBitMap() & 32) )
                jsonObject.put("birthdayInfo",getBirthday().getInfo());
            if(64 == (getEditBitMap() & 64) )
                jsonObject.put("postalCode",getZip());

            // Addresses are serialized by Gson as AddressList into a JSON string that is put as a
            // string value; a Gson failure is logged and only this key is skipped.
            if(128 == (getEditBitMap() & 128) && getAddresses() != null && getAddresses().getData() != null) {
                try {
                    jsonObject.put("addresses", GsonInstrumentation.toJson(new Gson(), getAddresses().getData(), AddressList.class));
                } catch (Exception e) {
                    Utils.logException(e);
                }
            }

            // Because bit 128 is shared, the registration code is put whenever bit 128 is set,
            // whether setAddresses or setPromoCode set it. A null code leaves the key out, since
            // JSONObject.put with a null value removes the key.
            if(128 == (getEditBitMap() & 128)) {
                try {
                    jsonObject.put(REGISTRATION_CODE, getPromoCode());
                } catch (JSONException e) {
                    Utils.logException(e);
                }
            }

            if(256 == (getEditBitMap() & 256)) {
                try {
                    jsonObject.put(TERMS_CONDITIONS, getHasAcceptedTC());
                } catch (JSONException e) {
                    Utils.logException(e);
                }
            }

        } catch (JSONException e) {
            // A JSONException from any of the unguarded puts above stops filling at that point,
            // and the keys added so far are still returned.
            Utils.logException(e);
        }
        return jsonObject;
    }


    /**
     * Carries only the user name, under the lowercase key username rather than userName; a failure
     * is logged and an empty object is returned.
     */
    @Override
    public JSONObject toResetPasswordJSONObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("username", getUserName());
        } catch (JSONException e) {
            Utils.logException(e);
        }
        return jsonObject;
    }

    /**
     * Object.clone copies every field, including editBitMap, so a clone keeps the pending flags.
     * Addresses and connected accounts are assigned the same references super.clone already
     * copied, so changes inside them show in both objects.
     */
    @Override
    public User clone () throws CloneNotSupportedException {
        User user = (User) super.clone();

        if ( birthday != null ) {
            user.birthday = birthday.copy();
        }

        if ( registrationDate != null ) {
            user.registrationDate = (Date) registrationDate.clone();
        }

        if ( lastModified != null ) {
            user.lastModified = (Date) lastModified.clone();
        }

        if ( addresses != null ) {
            user.addresses = addresses;
        }

        if ( userPreferences != null ) {
            user.userPreferences = userPreferences.copy();
        }

        if ( connectedAccounts != null ) {
            user.connectedAccounts = connectedAccounts;
        }

        if ( mfaVerification != null ) {
            user.mfaVerification = mfaVerification.copy();
        }

        return user;
    }

}
