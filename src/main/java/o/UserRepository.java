package o;

import com.ixverix.android.sdk.user.User;

import java.util.HashMap;
import java.util.Map;

import common.ApiCallback;

/**
 * The signed-in user's data, and the headers its calls carry.
 */
public class UserRepository {

    private static final UserRepository INSTANCE = new UserRepository();

    private Map<String, String> headers = new HashMap<>();
    private User userData;

    public static UserRepository getInstance() {
        return INSTANCE;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers != null ? headers : new HashMap<>();
    }

    public User getUserData() {
        return userData;
    }

    public void setUserData(User userData) {
        this.userData = userData;
    }

    /** Loads the user's data; the callback gets the user, or the error. */
    public void retrieveUserData(UserDataRequest request, ApiCallback callback) {
        if (userData != null) {
            callback.complete(200, userData);
        } else {
            callback.error(new IllegalStateException("No user signed in"));
        }
    }
}
