/*
 * Holds a store's postal address and optional coordinates, filled either by the LoganSquare mapper
 * through its setters or by Gson through the @SerializedName keys, which match the mapper's keys
 * one for one. It also gives callers derived views: toLocation builds a short text from line1 and
 * city, getState prefers the code over the name, and getZipCode and getZip expose the postal code
 * under other names.
 */
package com.ixverix.android.sdk.store;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import common.OrderAddress;

public class StoreAddress implements OrderAddress {

    /**
     * The address as analytics reports a store: street line and city joined by ", ", or "" without
     * an address.
     */
    public static String toLocation(StoreAddress address) {
        // A null address gives "" instead of throwing, so callers can pass whatever they hold.
        if (address == null) {
            return "";
        }
        StringBuilder location = new StringBuilder();
        // line1 always comes before city; line2, line3 and the other fields never appear in the
        // result.
        for (String part : new String[]{address.getLine1(), address.getCity()}) {
            if (part != null && !part.isEmpty()) {
                // The separator goes only between two non-empty parts: line1 "1 Main St" with city
                // "" gives "1 Main St", both set gives "1 Main St, Springfield", and neither gives
                // "".
                if (location.length() > 0) {
                    location.append(", ");
                }
                location.append(part);
            }
        }
        return location.toString();
    }

    /**
     * These Gson key names must stay equal to the strings in StoreAddress$$JsonObjectMapper, or
     * the two parsers read the same JSON into different fields.
     */
    @SerializedName("adlAddInfo")
    private String adlAddInfo;
    @SerializedName("city")
    private String city;
    @SerializedName("coordinates")
    private StoreCoordinates coordinates;
    @SerializedName("countryCode")
    private String countryCode;
    @SerializedName("countrySubdivisionCode")
    private String countrySubdivisionCode;
    @SerializedName("county")
    private String county;
    @SerializedName("line1")
    private String line1;
    @SerializedName("line2")
    private String line2;
    @SerializedName("line3")
    private String line3;
    @SerializedName("postalCode")
    private String postalCode;
    @SerializedName("state")
    private String state;
    @SerializedName("stateCode")
    private String stateCode;

    // Prefers the state code when present, otherwise falls back to the state name.
    public String getState() {
        // TextUtils.isEmpty counts both null and "" as empty, so stateCode "" with state "Ohio"
        // returns "Ohio", and when both are empty the raw state, null or "", comes back. The
        // mapper serializes through this getter, so the JSON "state" key carries the code whenever
        // one is set.
        return !TextUtils.isEmpty(stateCode) ? stateCode : state;
    }

    public String getStateCode() {
        // Returns the raw code with no fallback to the state name.
        return stateCode;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public String getLine2() {
        return line2;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getCity() {
        return city;
    }

    public void setCountrySubdivisionCode(String countrySubdivisionCode) {
        this.countrySubdivisionCode = countrySubdivisionCode;
    }

    public String getCountrySubdivisionCode() {
        return countrySubdivisionCode;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public StoreCoordinates getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(StoreCoordinates coordinates) {
        this.coordinates = coordinates;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getLine1() {
        return line1;
    }

    public void setLine3(String line3) {
        this.line3 = line3;
    }

    public String getLine3() {
        return line3;
    }

    public void setLine1(String line1) {
        this.line1 = line1;
    }

    public String getAdlAddInfo() {
        return adlAddInfo;
    }

    public void setAdlAddInfo(String adlAddInfo) {
        this.adlAddInfo = adlAddInfo;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setState(String state) {
        this.state = state;
    }

    /** Same as {@link #getPostalCode()}. */
    public String getZipCode() {
        return postalCode;
    }

    /** Same as {@link #getPostalCode()}. */
    public String getZip() {
        return postalCode;
    }

    public String getCounty() {
        return county;
    }

    public void setLine2(String line2) {
        this.line2 = line2;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCounty(String county) {
        this.county = county;
    }
}
