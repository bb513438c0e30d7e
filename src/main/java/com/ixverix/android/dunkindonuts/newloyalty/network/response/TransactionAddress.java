package com.ixverix.android.dunkindonuts.newloyalty.network.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Store address of a transaction. A Java class so that Kotlin callers can use both the getters and
 * the property names.
 */
public class TransactionAddress implements Serializable {

    @SerializedName("line1")
    private String line1;

    @SerializedName("line2")
    private String line2;

    @SerializedName("adlAddInfo")
    private String adlAddInfo;

    @SerializedName("city")
    private String city;

    @SerializedName("state")
    private String state;

    @SerializedName("postalCode")
    private String postalCode;

    public String getLine1() {
        return line1;
    }

    public void setLine1(String line1) {
        this.line1 = line1;
    }

    public String getLine2() {
        return line2;
    }

    public void setLine2(String line2) {
        this.line2 = line2;
    }

    public String getAdlAddInfo() {
        return adlAddInfo;
    }

    public void setAdlAddInfo(String adlAddInfo) {
        this.adlAddInfo = adlAddInfo;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }
}
