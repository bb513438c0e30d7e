package o;

import com.ixverix.android.sdk.user.User;

import java.util.HashMap;
import java.util.Map;

import common.ApiCallback;

/**
 * The sign-in screen's name for the user manager: the signed-in user's data and the headers its
 * calls carry, as {@link UserManager} holds and loads them.
 */
public class UserRepository {

    private static final UserRepository INSTANCE = new UserRepository();

    public static UserRepository getInstance() {
        return INSTANCE;
    }

    public void setHeaders(Map<String, String> headers) {
        UserManager.getInstance().setHeaders(headers != null ? new HashMap<>(headers) : null);
    }

    public User getUserData() {
        return UserManager.getInstance().getUserData();
    }

    public void setUserData(User userData) {
        UserManager.getInstance().setUserData(userData);
    }

    /** Loads the user's data from the server; the callback gets the answer, or the error. */
    public void retrieveUserData(UserDataRequest request, ApiCallback callback) {
        UserManager.getInstance().retrieveUserData(request, callback);
    }
}
