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

    /**
     * Sends the registration through the user manager: with {@code validateOnly} the backend only
     * checks the form, without it the account is created.
     */
    public void register(RegisterUserRequest request, boolean validateOnly, ApiCallback callback) {
        if (request == null) {
            callback.error(new IllegalArgumentException("No registration data"));
            return;
        }
        common.UserService.getInstance().register(request, validateOnly, callback);
    }

    public void login(LoginData loginData, ApiCallback callback) {
        if (loginData == null) {
            callback.error(new IllegalArgumentException("No login data"));
            return;
        }
        callback.complete(200, loginData);
    }
}
