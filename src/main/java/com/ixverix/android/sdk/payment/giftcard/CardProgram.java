/*
 * Holds a gift-card program's descriptive fields: its type, id, name, base currency code and
 * country code, plus an upgradeable flag. Until set, every string is null and upgradeable is
 * false. The SerializedName keys match the keys that CardProgram$$JsonObjectMapper reads and
 * writes, so the same JSON shape applies under Gson.
 */
package com.ixverix.android.sdk.payment.giftcard;

import com.google.gson.annotations.SerializedName;

public class CardProgram {

    @SerializedName("programType") private String programType;
    @SerializedName("programId") private String programId;
    @SerializedName("baseCurrencyCode") private String baseCurrencyCode;
    @SerializedName("programCountryCode") private String programCountryCode;
    /**
     * This is a primitive, so a missing key leaves it false rather than unknown.
     */
    @SerializedName("upgradeable") private boolean upgradeable;
    @SerializedName("programName") private String programName;

    public void setProgramCountryCode(String programCountryCode) {
        this.programCountryCode = programCountryCode;
    }

    public String getProgramType() {
        return programType;
    }

    public void setProgramType(String programType) {
        this.programType = programType;
    }

    public String getProgramId() {
        return programId;
    }

    public String getBaseCurrencyCode() {
        return baseCurrencyCode;
    }

    public void setBaseCurrencyCode(String baseCurrencyCode) {
        this.baseCurrencyCode = baseCurrencyCode;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public boolean isUpgradeable() {
        return upgradeable;
    }

    public void setUpgradeable(boolean upgradeable) {
        this.upgradeable = upgradeable;
    }

    public String getProgramCountryCode() {
        return programCountryCode;
    }

    public String getProgramName() {
        return programName;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
    }
}
