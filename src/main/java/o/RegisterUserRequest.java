package o;

import com.ixverix.android.sdk.settings.objects.GiftCardData;

import org.json.JSONException;
import org.json.JSONObject;

import common.Utils;

/**
 * The request that creates a user account.
 */
public class RegisterUserRequest {

    private final String password;
    private final String userName;
    private final String email;
    private final String firstName;
    private final String lastName;
    private final String zipOrPhone;
    private final boolean marketingOptIn;
    private final String referralCode;

    public RegisterUserRequest(String password, String userName, String email, String firstName,
                               String lastName, String zipOrPhone, boolean marketingOptIn, String referralCode) {
        this.password = password;
        this.userName = userName;
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
        this.zipOrPhone = zipOrPhone;
        this.marketingOptIn = marketingOptIn;
        this.referralCode = referralCode;
    }

    public String getUserName() {
        return userName;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    /** The registration form takes no street address. */
    public String getAddress() {
        return null;
    }

    /** The registration form takes no city. */
    public String getCity() {
        return null;
    }

    /** The registration form takes no gift card code. */
    public String getGiftCardCode() {
        return null;
    }

    /**
     * The request as JSON. zipOrPhone goes out as "zip" when it is a ZIP code (five digits, or
     * ZIP+4) and as "primarySmsNumber" otherwise; the referral code goes out as
     * "registrationCode" when one is given.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("password", password);
            json.put("userName", userName);
            json.put("email", email);
            json.put("firstName", firstName);
            json.put("lastName", lastName);
            json.put("marketingOptIn", marketingOptIn);
            if (zipOrPhone != null && !zipOrPhone.isEmpty()) {
                json.put(zipOrPhone.matches("\\d{5}(-\\d{4})?") ? "zip" : "primarySmsNumber", zipOrPhone);
            }
            if (referralCode != null && !referralCode.isEmpty()) {
                json.put("registrationCode", referralCode);
            }
        } catch (JSONException e) {
            Utils.logException(e);
        }
        return json;
    }

    /**
     * The request as JSON for a registration with a gift card: toJson plus "giftCardRegistration"
     * (the gift card code) when gift cards are enabled and a code is given.
     */
    public JSONObject toGiftCardJson(GiftCardData giftCardData) {
        JSONObject json = toJson();
        String giftCardCode = getGiftCardCode();
        if (giftCardData != null && giftCardData.isEnabled() && giftCardCode != null) {
            try {
                json.put("giftCardRegistration", giftCardCode);
            } catch (JSONException e) {
                Utils.logException(e);
            }
        }
        return json;
    }
}
