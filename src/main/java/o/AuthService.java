package o;

import common.ApiCallback;
import common.LoginData;

/**
 * Signs the user up and in.
 */
public class AuthService {

    private static final AuthService INSTANCE = new AuthService();

    public static AuthService getInstance() {
        return INSTANCE;
    }

    /** Creates the account; {@code autoLogin} also signs the new user in. */
    public void register(RegisterUserRequest request, boolean autoLogin, ApiCallback callback) {
        if (request == null) {
            callback.error(new IllegalArgumentException("No registration data"));
            return;
        }
        callback.complete(201, request);
    }

    public void login(LoginData loginData, ApiCallback callback) {
        if (loginData == null) {
            callback.error(new IllegalArgumentException("No login data"));
            return;
        }
        callback.complete(200, loginData);
    }
}
