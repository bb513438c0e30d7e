/*
 * Plain holder for nine postal address strings, each null until set. @SerializedName gives Gson
 * the JSON keys, and the LoganSquare mapper reads and writes the same keys through these getters
 * and setters. toString lists every field, with null ones shown as 'null'.
 */
package com.ixverix.android.dunkindonuts.data;

import com.google.gson.annotations.SerializedName;

public class GooglePayAddress {
    /**
     * Each annotation repeats its field name, so Gson would pick the same key without it. The
     * annotations keep the JSON keys fixed if a field is renamed.
     */
    @SerializedName("name")
    private String name;
    @SerializedName("address1")
    private String address1;
    @SerializedName("address2")
    private String address2;
    @SerializedName("address3")
    private String address3;
    @SerializedName("locality")
    private String locality;
    @SerializedName("administrativeArea")
    private String administrativeArea;
    @SerializedName("countryCode")
    private String countryCode;
    @SerializedName("postalCode")
    private String postalCode;
    @SerializedName("sortingCode")
    private String sortingCode;

    @Override
    public String toString() {
        // Fields appear in a fixed order unrelated to declaration order, each in single quotes.
        // With only name set, the text starts GooglePayAddress{address3 = 'null',sortingCode =
        // 'null', so a null field and the text "null" print alike.
        return "GooglePayAddress{" +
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

    public String getLocality(){
        return locality;
    }

    public void setPostalCode(String postalCode){
        this.postalCode = postalCode;
    }

    public String getCountryCode(){
        return countryCode;
    }

    public void setAddress3(String address3){
        this.address3 = address3;
    }

    public String getAdministrativeArea(){
        return administrativeArea;
    }

    public void setAdministrativeArea(String administrativeArea){
        this.administrativeArea = administrativeArea;
    }

    public String getAddress2(){
        return address2;
    }

    public void setAddress2(String address2){
        this.address2 = address2;
    }

    public String getSortingCode(){
        return sortingCode;
    }

    public String getPostalCode(){
        return postalCode;
    }

    public void setLocality(String locality){
        this.locality = locality;
    }

    public String getAddress3(){
        return address3;
    }

    public void setAddress1(String address1){
        this.address1 = address1;
    }

    public void setName(String name){
        this.name = name;
    }

    public String getName(){
        return name;
    }

    public void setSortingCode(String sortingCode){
        this.sortingCode = sortingCode;
    }

    public String getAddress1(){
        return address1;
    }

    public void setCountryCode(String countryCode){
        this.countryCode = countryCode;
    }
}
