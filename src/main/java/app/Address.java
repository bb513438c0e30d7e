package app;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model. The annotation, not the field name, sets each JSON key, so fields may be renamed but
 * the keys must stay.
 */
public class Address {
    @SerializedName("adlAddInfo")
    private String adlAddInfo;
    @SerializedName("city")
    private String city;
    @SerializedName("coordinates")
    private Coordinates coordinates;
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

    public String getLine1() {
        return this.line1;
    }

    public void setLine1(String str) {
        this.line1 = str;
    }

    public String getLine2() {
        return this.line2;
    }

    public void setLine2(String str) {
        this.line2 = str;
    }

    public String getAdlAddInfo() {
        return this.adlAddInfo;
    }

    public void setAdlAddInfo(String str) {
        this.adlAddInfo = str;
    }

    public String getCity() {
        return this.city;
    }

    public void setCity(String str) {
        this.city = str;
    }

    // Prefers the state code when one is set.
    public String getState() {
        // Null and empty both count as unset. In that case state is returned even if it is null or
        // empty.
        if (!TextUtils.isEmpty(this.stateCode)) {
            return this.stateCode;
        }
        return this.state;
    }

    /**
     * Country code, subdivision code, county and line3 have no getter in this class.
     */
    public void setCountryCode(String str) {
        this.countryCode = str;
    }

    public String getPostalCode() {
        return this.postalCode;
    }

    /** The ZIP code, which is the postal code. */
    public String getZip() {
        return this.postalCode;
    }

    public void setPostalCode(String str) {
        this.postalCode = str;
    }

    public void setStateCode(String str) {
        this.stateCode = str;
    }

    public Coordinates getCoordinates() {
        return this.coordinates;
    }

    public void setCoordinates(Coordinates coordinates) {
        this.coordinates = coordinates;
    }
}
