/*
 * Extends User with a loyalty id, a promo code, terms acceptance, phone verification and MFA
 * verification data. setPromoCode and setHasAcceptedTC also set a bit in the User edit bitmap.
 * toUpdateDataJSONObject then adds only the flagged values to the JSON that User builds, so a
 * value is sent once its setter has flagged it. getCustomerId and getEpsilonLoyaltyId read the
 * connected accounts of the user held by UserManager, not those of this instance.
 */
package com.ixverix.android.dunkindonuts.data;

import com.ixverix.android.sdk.user.Account;
import com.ixverix.android.sdk.user.User;

import o.UserManager;
import o.HandledExceptionReporter;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class DunkinUser extends User implements Cloneable {

    private static final String DD_ACCOUNT_FLAG = "Dunkin";
    private static final String FD_CUSTOMER_FLAG = "FdCustomerId";
    private static final String DD_LOYALTY_FLAG = "LoyaltyCard";

    /**
     * These values are OR-ed into the User edit bitmap. Each is a single distinct bit, so the two
     * flags can be set and tested independently.
     */
    public static final long USER_DATA_EDIT_PROMO_CODE = 0x80L;
    public static final long USER_DATA_TERMS_CONDITIONS = 0x100L;

    /**
     * These JSON keys are used by toUpdateDataJSONObject and match the literal keys in the JSON
     * mapper.
     */
    public static final String REGISTRATION_CODE = "registrationCode";
    public static final String TERMS_CONDITIONS = "hasAcceptedTermsAndConditions";
    public static final String LOYALTY_ID = "loyaltyId";
    private static final String PHONE_VERIFIED = "phoneVerified";
    public static final String MFA_VERIFICATION = "mfaVerification";

    private String loyaltyId;
    private String promoCode;
    private boolean hasAcceptedTC;
    private boolean phoneVerified;
    private MFAVerification mfaVerification;

    public void setPromoCode(String  promoCode) {
        // When the value is null or empty,
        // neither the field nor the edit flag changes.
        if (TextUtils.isEmpty(promoCode)) {
            return;
        }

        this.promoCode = promoCode;
        // OR keeps any flags already set. For example, a bitmap of 0x100 becomes 0x180.
        setEditBitMap(getEditBitMap() | USER_DATA_EDIT_PROMO_CODE);
    }

    public void setHasAcceptedTC(boolean  hasAcceptedTC) {
        if (TextUtils.isEmpty(String.valueOf(hasAcceptedTC))) {
            return;
        }

        this.hasAcceptedTC = hasAcceptedTC;
        // Marks the terms value for toUpdateDataJSONObject whatever its value, so false is sent as
        // well as true.
        setEditBitMap(getEditBitMap() | USER_DATA_TERMS_CONDITIONS);
    }

    @Override
    public JSONObject toUpdateDataJSONObject() {
        JSONObject updateDataJson =  super.toUpdateDataJSONObject();

        // Masking and comparing with the flag is true only when that bit is set. With a bitmap of
        // 0x180 both blocks run; with 0x100 only the terms block does.
        if (USER_DATA_EDIT_PROMO_CODE == (getEditBitMap() & USER_DATA_EDIT_PROMO_CODE)){
            try {
                updateDataJson.put(REGISTRATION_CODE, getPromoCode());
            } catch (JSONException e) {
                // A failed put is reported, and the JSON is still returned without that key.
                HandledExceptionReporter.RequestMethod(e);
            }
        }

        if (USER_DATA_TERMS_CONDITIONS == (getEditBitMap() & USER_DATA_TERMS_CONDITIONS)){
            try {
                updateDataJson.put(TERMS_CONDITIONS, getHasAcceptedTC());
            } catch (JSONException e) {
                HandledExceptionReporter.RequestMethod(e);
            }
        }

        return updateDataJson;
    }

    /**
     * Reads the user held by UserManager.getInstance(), not this object. Returns the user id of
     * the first account of type "Dunkin", or null when there is no user or no match.
     */
    public String getCustomerId (){
        User userData = UserManager.getInstance().getUserData_2();
        if (userData != null) {
            for (final Account account : userData.getConnectedAccounts()) {
                if (account.getConnectedAccountType().equals(DD_ACCOUNT_FLAG)) {
                    return account.getConnectedAccountUserId();
                }
            }
        }
        return null;
    }

    /**
     * Same lookup as getCustomerId but for accounts of type DD_LOYALTY_FLAG. It returns the
     * account user name instead of the user id.
     */
    public String getEpsilonLoyaltyId () {
        User userData = UserManager.getInstance().getUserData_2();
        if (userData != null) {
            for (final Account account : userData.getConnectedAccounts()) {
                if (account.getConnectedAccountType().equals(DD_LOYALTY_FLAG)) {
                    return account.getConnectedAccountUserName();
                }
            }
        }
        return null;
    }

    @Override
    public DunkinUser clone() throws CloneNotSupportedException {
        DunkinUser cloned =  (DunkinUser)super.clone();

        // give the clone its own copy of the verification data
        if (mfaVerification != null)
            cloned.mfaVerification = mfaVerification.copy();
        return cloned;
    }

    public boolean getHasAcceptedTC() {
        return hasAcceptedTC;
    }

    public String getLoyaltyId() {
        return loyaltyId;
    }

    public MFAVerification getMfaVerification() {
        return mfaVerification;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public boolean isPhoneVerified() {
        return phoneVerified;
    }

    public void setLoyaltyId(final String loyaltyId) {
        this.loyaltyId = loyaltyId;
    }

    public void setMfaVerification(final MFAVerification mfaVerification) {
        this.mfaVerification = mfaVerification;
    }

    public void setPhoneVerified(final boolean phoneVerified) {
        this.phoneVerified = phoneVerified;
    }
}
