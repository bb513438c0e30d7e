/*
 * Carries an address as a Serializable value object that Gson maps to and from JSON, with getters
 * and setters over nullable strings plus a Coordinates object. Two field sets share the class: the
 * seven-argument constructor fills the billing set, and Gson or the setters fill the store set.
 * getState merges state and stateCode into one value, and getZip and getPostalCode read the same
 * field. equals and hashCode use one fixed list of twelve fields, so they agree on which objects
 * match.
 */
package app;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * Gson model. The annotation, not the field name, sets each JSON key, so fields may be renamed but
 * the keys must stay. It holds both a store's address (line1, city, state, ...) and a card's
 * billing address (firstName, lastName, address1, locality, region, postalCode, country); every
 * field is null until set, so an Address can be built without arguments.
 */
public class Address implements Serializable {
    @SerializedName("firstName")
    private String firstName;
    @SerializedName("lastName")
    private String lastName;
    @SerializedName("address1")
    private String address1;
    @SerializedName("locality")
    private String locality;
    @SerializedName("region")
    private String region;
    @SerializedName("country")
    private String country;

    @SerializedName("adlAddInfo")
    private String adlAddInfo;
    @SerializedName("city")
    private String city;
    /**
     * Not part of equals, hashCode or toString, so two addresses that differ only in coordinates
     * compare equal.
     */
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
    /**
     * Shared by both field sets: the billing constructor sets it, and getZip and getPostalCode
     * both return it.
     */
    @SerializedName("postalCode")
    private String postalCode;
    @SerializedName("state")
    private String state;
    /**
     * Read by getState ahead of state, but compared on its own in equals.
     */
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
        // TextUtils.isEmpty treats null and empty alike. For example, stateCode "OH" returns "OH",
        // while stateCode null with state "Ohio" returns "Ohio".
        if (!TextUtils.isEmpty(this.stateCode)) {
            return this.stateCode;
        }
        return this.state;
    }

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

    /**
     * Leaves every field null, for Gson or the setters to fill.
     */
    public Address() {
    }

    /**
     * Sets only the billing fields, so getLine1, getCity and getState return null on such an
     * object until their setters are called.
     */
    public Address(String firstName, String lastName, String address1, String locality, String region,
                   String postalCode, String country) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.address1 = address1;
        this.locality = locality;
        this.region = region;
        this.postalCode = postalCode;
        this.country = country;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getLocality() {
        return locality;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * Compares the billing fields and the store address lines; any field added here must also be
     * added to hashCode.
     */
    @Override
    public boolean equals(Object other) {
        // The same instance returns true at once; any non-Address value, including null, gives
        // false.
        if (this == other) return true;
        if (!(other instanceof Address)) return false;
        Address o = (Address) other;
        // Objects.equals counts two nulls as equal. state and stateCode are compared raw rather
        // than through getState, so stateCode "OH" with state null does not equal state "OH" with
        // stateCode null, although getState returns "OH" for both.
        return Objects.equals(firstName, o.firstName) && Objects.equals(lastName, o.lastName)
                && Objects.equals(address1, o.address1) && Objects.equals(locality, o.locality)
                && Objects.equals(region, o.region) && Objects.equals(postalCode, o.postalCode)
                && Objects.equals(country, o.country) && Objects.equals(line1, o.line1)
                && Objects.equals(line2, o.line2) && Objects.equals(city, o.city)
                && Objects.equals(state, o.state) && Objects.equals(stateCode, o.stateCode);
    }

    @Override
    public int hashCode() {
        // Objects.hash takes the same twelve fields with any mix of nulls, so equal addresses
        // always hash alike.
        return Objects.hash(firstName, lastName, address1, locality, region, postalCode, country,
                line1, line2, city, state, stateCode);
    }

    @Override
    public String toString() {
        // Prints the seven billing fields plus line1 and city only, so two addresses that differ
        // in line2 or state can print the same text.
        return "Address(firstName=" + firstName + ", lastName=" + lastName + ", address1=" + address1
                + ", locality=" + locality + ", region=" + region + ", postalCode=" + postalCode
                + ", country=" + country + ", line1=" + line1 + ", city=" + city + ")";
    }
}
