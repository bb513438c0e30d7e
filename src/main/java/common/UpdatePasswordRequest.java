package common;

import org.json.JSONException;
import org.json.JSONObject;

import o.PasswordData;

/**
 * The body of the signed-in user's password change: the current password and the new one, sent as
 * {"currentPassword", "newPassword"}.
 */
public class UpdatePasswordRequest implements PasswordData {

    private final String currentPassword;
    private final String newPassword;

    public UpdatePasswordRequest(String currentPassword, String newPassword) {
        this.currentPassword = currentPassword;
        this.newPassword = newPassword;
    }

    @Override
    public JSONObject toPasswordJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("currentPassword", currentPassword);
            json.put("newPassword", newPassword);
        } catch (JSONException e) {
            // Only thrown for non-finite numbers; both values are strings.
        }
        return json;
    }
}
