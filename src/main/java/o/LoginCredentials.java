/*
 * Holds a user name and password, plus an optional sign-in token and session id set later, and
 * builds JSON request bodies from them. asInterface builds a password_grant body that carries the
 * token and session id, while asBinder builds a validate_user body with only the name and
 * password. Both put the given access token under client.
 */
package o;

import org.json.JSONObject;

public class LoginCredentials implements TokenRequestBodies {
    private String password;
    private String sessionId;
    private String signInToken;
    private String userName;

    /**
     * The first argument is stored as the password and the second as the user name.
     */
    public LoginCredentials(String str, String str2) {
        this.password = str;
        this.userName = str2;
    }

    public String getPassword() {
        return this.password;
    }

    public String getUserName() {
        return this.userName;
    }

    @Override
    public JSONObject asInterface(String str) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("grantType", "password_grant");
            JSONObject jSONObject2 = new JSONObject();
            jSONObject2.put("accessToken", str);
            JSONObject jSONObject3 = new JSONObject();
            jSONObject3.put("userName", getUserName());
            jSONObject3.put("password", getPassword());
            // A null sign-in token or session id leaves that key out, because JSONObject.put with
            // a null value removes the name.
            jSONObject3.put("signInToken", getSignInToken());
            jSONObject.put("client", jSONObject2);
            jSONObject.put("user", jSONObject3);
            jSONObject.put("sessionId", getSessionId());
        } catch (Exception e) {
            // A JSONException is logged, and the object filled so far is still returned instead of
            // failing the request.
            HandledExceptionLogger.logException(e);
        }
        return jSONObject;
    }

    @Override
    public JSONObject asBinder(String str) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("grantType", "validate_user");
            JSONObject jSONObject2 = new JSONObject();
            jSONObject2.put("accessToken", str);
            JSONObject jSONObject3 = new JSONObject();
            jSONObject3.put("userName", getUserName());
            jSONObject3.put("password", getPassword());
            jSONObject.put("client", jSONObject2);
            jSONObject.put("user", jSONObject3);
        } catch (Exception e) {
            HandledExceptionLogger.logException(e);
        }
        return jSONObject;
    }

    public String getSignInToken() {
        return this.signInToken;
    }

    public void setSignInToken(String str) {
        this.signInToken = str;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public void setSessionId(String str) {
        this.sessionId = str;
    }
}
