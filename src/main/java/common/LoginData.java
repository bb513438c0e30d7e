package common;

import java.io.Serializable;

/**
 * What a sign-in in progress carries between the login, registration and MFA steps: the
 * credentials, then the sign-in token and session the server hands back.
 */
public class LoginData implements Serializable {
    private final String password;
    private final String email;
    private String signInToken;
    private String sessionId;
    private String sessionToken;
    private String phoneNumber;

    public LoginData(String password, String email) {
        this.password = password;
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public String getEmail() {
        return email;
    }

    public String getSignInToken() {
        return signInToken;
    }

    public void setSignInToken(String signInToken) {
        this.signInToken = signInToken;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
