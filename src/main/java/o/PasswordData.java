package o;

import org.json.JSONObject;

/**
 * The body of a password change of the signed-in user (for example the current and the new
 * password).
 */
public interface PasswordData {

    JSONObject toPasswordJson();
}
