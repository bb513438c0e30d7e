package o;

import org.json.JSONObject;

/**
 * Login credentials as the JSON bodies of the token requests, each for the given client access
 * token: {@link #asInterface} the password sign-in, {@link #asBinder} the user validation.
 */
public interface TokenRequestBodies {
    JSONObject asInterface(String accessToken);

    JSONObject asBinder(String accessToken);
}
