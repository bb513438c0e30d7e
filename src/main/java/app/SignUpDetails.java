package app;

import org.json.JSONException;
import org.json.JSONObject;
import common.ErrorLogger;
import o.GiftCardRegistration;

/**
 * A data class holding the given fields
 *
 * @param password password for the user in string format
 * @param userName  user name
 * @param email     email address
 * @param firstName first name
 * @param lastName  last name
 * @param giftCardRegistrationRequired This flag indicates if a gift card registration object is required for this user
 */
public class SignUpDetails implements SignUpRequest<GiftCardRegistration> {
    private final String password;
    private final String userName;
    private final String email;
    private final String firstName;
    private final String lastName;
    private final boolean giftCardRegistrationRequired;


    public SignUpDetails(String password, String userName, String email,
                         String firstName, String lastName, boolean giftCardRegistrationRequired) {
        this.password = password;
        this.userName = userName;
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
        this.giftCardRegistrationRequired = giftCardRegistrationRequired;
    }

    @Override
    public String getPassword() {
        return this.password;
    }

    @Override
    public String getUserName() {
        return this.userName;
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public String getFirstName() {
        return firstName;
    }

    @Override
    public String getLastName() {
        return lastName;
    }

    @Override
    public boolean isGiftCardRegistrationRequired() {
        return this.giftCardRegistrationRequired;
    }

    /**
     * @return Creates a JSONObject with the sign-up fields
     */

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("password", getPassword());
            jsonObject.put("userName", getUserName());
            jsonObject.put("email", getEmail());
            jsonObject.put("firstName", getFirstName());
            jsonObject.put("lastName", getLastName());
            jsonObject.put("dateTimeOfTermsAcceptance", DateTimeUtilsKt.currentTimestamp());
            jsonObject.put("versionOfTermsAccepted", SdkConfig.getInstance().getTermsVersion());
            jsonObject.put("device", SdkConfig.getInstance().getDeviceInfo());
        } catch (JSONException e) {
            // A failing put is only logged. The object built so far is still returned, so callers
            // may get it with the later keys missing.
            ErrorLogger.logException(e);
        }

        return jsonObject;
    }

    /**
     * @return Creates a JSONObject with the sign-up fields and the Gift Card object that was used to sign up
     */

    @Override
    public JSONObject toJsonWithGiftCard(GiftCardRegistration confirmationRequest) {
        // Writes the same eight keys as toJson, in the same order, then the flag and the nested
        // gift card. The flag appears only in this form, so keep both key lists in step.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("password", getPassword());
            jsonObject.put("userName", getUserName());
            jsonObject.put("email", getEmail());
            jsonObject.put("firstName", getFirstName());
            jsonObject.put("lastName", getLastName());
            jsonObject.put("dateTimeOfTermsAcceptance", DateTimeUtilsKt.currentTimestamp());
            jsonObject.put("versionOfTermsAccepted", SdkConfig.getInstance().getTermsVersion());
            jsonObject.put("device", SdkConfig.getInstance().getDeviceInfo());
            jsonObject.put("giftCardRegistrationRequired", isGiftCardRegistrationRequired());
            // A null confirmationRequest throws NullPointerException here, which the JSONException
            // catch below does not handle.
            jsonObject.put("giftCardRegistration", confirmationRequest.toJson());

        } catch (JSONException e) {
            ErrorLogger.logException(e);
        }

        return jsonObject;

    }
}
