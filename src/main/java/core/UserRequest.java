package core;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Body of the account creation call (POST /account-management/v1/users), also sent with
 * validationOnly=true to check the form first. Gson writes the fields under these keys; unset
 * String fields stay null and are left out.
 */
public class UserRequest implements Serializable {

    @SerializedName("password")
    private String password;

    @SerializedName("userName")
    private String userName;

    @SerializedName("email")
    private String email;

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("zip")
    private String zip;

    @SerializedName("primarySmsNumber")
    private String primarySmsNumber;

    @SerializedName("registrationCode")
    private String registrationCode;

    @SerializedName("versionOfTermsAccepted")
    private String versionOfTermsAccepted;

    @SerializedName("dateTimeOfTermsAcceptance")
    private String dateTimeOfTermsAcceptance;

    @SerializedName("giftCardRegistrationRequired")
    private boolean giftCardRegistrationRequired;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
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

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getPrimarySmsNumber() {
        return primarySmsNumber;
    }

    public void setPrimarySmsNumber(String primarySmsNumber) {
        this.primarySmsNumber = primarySmsNumber;
    }

    public String getRegistrationCode() {
        return registrationCode;
    }

    public void setRegistrationCode(String registrationCode) {
        this.registrationCode = registrationCode;
    }

    public String getVersionOfTermsAccepted() {
        return versionOfTermsAccepted;
    }

    public void setVersionOfTermsAccepted(String versionOfTermsAccepted) {
        this.versionOfTermsAccepted = versionOfTermsAccepted;
    }

    public String getDateTimeOfTermsAcceptance() {
        return dateTimeOfTermsAcceptance;
    }

    public void setDateTimeOfTermsAcceptance(String dateTimeOfTermsAcceptance) {
        this.dateTimeOfTermsAcceptance = dateTimeOfTermsAcceptance;
    }

    public boolean isGiftCardRegistrationRequired() {
        return giftCardRegistrationRequired;
    }

    public void setGiftCardRegistrationRequired(boolean giftCardRegistrationRequired) {
        this.giftCardRegistrationRequired = giftCardRegistrationRequired;
    }
}
