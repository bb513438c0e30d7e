/*
 * Request body for Gson serialization. Callers fill fields through setters, and each field is
 * written under the JSON name given in its SerializedName annotation. The class has no getters, so
 * its private fields are read only through reflection such as Gson's.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class RegistrationRequest {
    /**
     * Gson skips null fields by default, so any String left unset is left out of the JSON unless
     * serializeNulls is enabled.
     */
    @SerializedName("dateTimeOfTermsAcceptance")
    private String dateTimeOfTermsAcceptance;
    /**
     * Written under the key device, not deviceInfo.
     */
    @SerializedName("device")
    private DeviceInfo deviceInfo;
    @SerializedName("email")
    private String email;
    @SerializedName("firstName")
    private String firstName;
    /**
     * The JSON key is giftCardRegistration, without the Data suffix that the field and its setter
     * carry.
     */
    @SerializedName("giftCardRegistration")
    private String giftCardRegistrationData;
    /**
     * A primitive, so it is always written, as false if setGiftCardRegistrationRequired is never
     * called.
     */
    @SerializedName("giftCardRegistrationRequired")
    private boolean giftCardRegistrationRequired;
    @SerializedName("lastName")
    private String lastName;
    /**
     * Held and serialized as a plain String, exactly as passed to setPassword.
     */
    @SerializedName("password")
    private String password;
    @SerializedName("primarySmsNumber")
    private String primarySmsNumber;
    @SerializedName("registrationCode")
    private String registrationCode;
    @SerializedName("userName")
    private String userName;
    @SerializedName("versionOfTermsAccepted")
    private String versionOfTermsAccepted;
    @SerializedName("zip")
    private String zip;

    /**
     * Stored separately from email, and nothing in this class compares the two.
     */
    @SerializedName("confirmEmail")
    private String confirmEmail;
    @SerializedName("address")
    private String address;
    @SerializedName("city")
    private String city;
    /**
     * The app's version name, set through setAppInfo.
     */
    @SerializedName("appVersion")
    private String appVersion;
    /**
     * Separate from giftCardRegistrationData, and each has its own JSON key.
     */
    @SerializedName("giftCardCode")
    private String giftCardCode;

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setDateTimeOfTermsAcceptance(String dateTimeOfTermsAcceptance) {
        this.dateTimeOfTermsAcceptance = dateTimeOfTermsAcceptance;
    }

    public void setVersionOfTermsAccepted(String versionOfTermsAccepted) {
        this.versionOfTermsAccepted = versionOfTermsAccepted;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public void setPrimarySmsNumber(String primarySmsNumber) {
        this.primarySmsNumber = primarySmsNumber;
    }

    public void setRegistrationCode(String registrationCode) {
        this.registrationCode = registrationCode;
    }

    public void setGiftCardRegistrationRequired(boolean giftCardRegistrationRequired) {
        this.giftCardRegistrationRequired = giftCardRegistrationRequired;
    }

    public void setGiftCardRegistrationData(String giftCardRegistrationData) {
        this.giftCardRegistrationData = giftCardRegistrationData;
    }

    public void setConfirmEmail(String confirmEmail) {
        this.confirmEmail = confirmEmail;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setAppInfo(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setGiftCardCode(String giftCardCode) {
        this.giftCardCode = giftCardCode;
    }
}
