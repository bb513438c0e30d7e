package common;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Billing address of a payment card. The street line is also read as "address" and the postal
 * code as "zip".
 */
public class BillingAddress implements Serializable {

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName(value = "line1", alternate = {"address"})
    private String line1;

    @SerializedName("city")
    private String city;

    @SerializedName("state")
    private String state;

    @SerializedName(value = "postalCode", alternate = {"zip"})
    private String postalCode;

    @SerializedName("country")
    private String country;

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

    /** First and last name joined by a space; either may be absent. */
    public String getName() {
        String first = firstName != null ? firstName : "";
        String last = lastName != null ? lastName : "";
        return (first + " " + last).trim();
    }

    public String getLine1() {
        return line1;
    }

    public void setLine1(String line1) {
        this.line1 = line1;
    }

    public String getAddress() {
        return line1;
    }

    public void setAddress(String address) {
        this.line1 = address;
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

    public String getZip() {
        return postalCode;
    }

    public void setZip(String zip) {
        this.postalCode = zip;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
