/*
 * Holds a billing address read from JSON by Gson, with @SerializedName tying each field to its
 * JSON key. Only five fields have getters; address2, address3, countryCode and sortingCode can be
 * read only through toString.
 */
package app;

import com.google.gson.annotations.SerializedName;

public class BillingAddress {
    @SerializedName(value="address1")
    private String address1;
    @SerializedName(value="address2")
    private String address2;
    @SerializedName(value="address3")
    private String address3;
    @SerializedName(value="administrativeArea")
    private String administrativeArea;
    @SerializedName(value="countryCode")
    private String countryCode;
    @SerializedName(value="locality")
    private String locality;
    @SerializedName(value="name")
    private String name;
    @SerializedName(value="postalCode")
    private String postalCode;
    @SerializedName(value="sortingCode")
    private String sortingCode;

    public String getAddress1() {
        return this.address1;
    }

    public String getPostalCode() {
        return this.postalCode;
    }

    public String getName() {
        return this.name;
    }

    public String getLocality() {
        return this.locality;
    }

    public String getAdministrativeArea() {
        return this.administrativeArea;
    }

    @Override
    public String toString() {
        // Prints all nine fields in a fixed order; a missing field appears as the text null inside
        // the quotes.
        return "BillingAddress{address3 = '" + this.address3 + "',sortingCode = '" + this.sortingCode + "',address2 = '" + this.address2 + "',countryCode = '" + this.countryCode + "',address1 = '" + this.address1 + "',postalCode = '" + this.postalCode + "',name = '" + this.name + "',locality = '" + this.locality + "',administrativeArea = '" + this.administrativeArea + "'}";
    }
}
