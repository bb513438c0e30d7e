/*
 * Holds a user's name, email and opt-in flag, filled by setters and written out as a JSON object.
 */
package app;

import org.json.JSONException;
import org.json.JSONObject;
import common.ErrorLogger;

/**
 * POJO holding a user's contact details and marketing opt-in choice.
 */
public class UserContact {
    private String email;
    private String firstName;
    private String lastName;
    /**
     * Defaults to false, so the JSON reports no opt-in unless setOptIn(true) runs.
     */
    private boolean optIn;

    /**
     * Returns the contact details as json.
     * @return - JSONObject
     */
    public JSONObject toJsonObject() {
        final JSONObject jsonObject = new JSONObject();
        try {
            // The org.json put removes the key when the value is null, so any unset name or email
            // is left out of the result.
            jsonObject.put("email", email);
            jsonObject.put("firstName", firstName);
            jsonObject.put("lastName", lastName);
            jsonObject.put("optIn", optIn);

        } catch (final JSONException e) {
            // On failure the error is logged and the partly filled object is still returned.
            ErrorLogger.log(e);
        }
        return jsonObject;
    }

    public void setEmail(final String email) {
        this.email = email;
    }

    public void setFirstName(final String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(final String lastName) {
        this.lastName = lastName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setOptIn(final boolean optIn) {
        this.optIn = optIn;
    }
}
