/*
 * Holds the nine string parts of a billing address. Any of them may be null when its key was
 * absent. The Gson keys use the same spellings as the LoganSquare mapper's field names, so both
 * libraries read and write the same JSON shape.
 */
package com.ixverix.android.dunkindonuts.data;

import com.google.gson.annotations.SerializedName;

/**
 * Getters and Setters for Parsing the JSON representing a billing address
 */
public class BillingAddress {
    /**
     * These key strings must stay identical to the literals in the mapper. Renaming one on only
     * one side would make that field silently drop out of one of the two formats.
     */
    @SerializedName("address3")
    private String address3;
    @SerializedName("sortingCode")
    private String sortingCode;
    @SerializedName("address2")
    private String address2;
    @SerializedName("countryCode")
    private String countryCode;
    @SerializedName("address1")
    private String address1;
    @SerializedName("postalCode")
    private String postalCode;
    @SerializedName("name")
    private String name;
    @SerializedName("locality")
    private String locality;
    @SerializedName("administrativeArea")
    private String administrativeArea;

    @Override
    public String toString() {
        // Unset fields print as the text null inside quotes, for example address2 = 'null', so
        // missing parts stay visible when the object is logged.
        return
                "BillingAddress{" +
                        "address3 = '" + address3 + '\'' +
                        ",sortingCode = '" + sortingCode + '\'' +
                        ",address2 = '" + address2 + '\'' +
                        ",countryCode = '" + countryCode + '\'' +
                        ",address1 = '" + address1 + '\'' +
                        ",postalCode = '" + postalCode + '\'' +
                        ",name = '" + name + '\'' +
                        ",locality = '" + locality + '\'' +
                        ",administrativeArea = '" + administrativeArea + '\'' +
                        "}";
    }

    public void setSortingCode(String sortingCode) {
        this.sortingCode = sortingCode;
    }

    public String getAdministrativeArea() {
        return administrativeArea;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress3(String address3) {
        this.address3 = address3;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    public String getSortingCode() {
        return sortingCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress3() {
        return address3;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getName() {
        return name;
    }

    public String getLocality() {
        return locality;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAdministrativeArea(String administrativeArea) {
        this.administrativeArea = administrativeArea;
    }
}
