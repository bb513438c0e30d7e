/*
 * Keeps the last user fetched or registered in memory and treats it as stale after five minutes.
 * Both server callbacks parse the JSON into a User with Gson, merge it through UserMerger, clear
 * its edit flags and stamp the retrieval time. A logged-out event drops the user and zeroes the
 * stamp, so the next isUserStale check returns true.
 */
package o;

import com.ixverix.android.sdk.user.User;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import common.EventSubscriber;
import common.LoggedOutEvent;

public abstract class CachedUserRepository extends UserRepository<User, UserApi, UserRequest, UserResponse, UserListener> {
    /**
     * Five minutes in milliseconds, the same span that isUserStale compares against.
     */
    private static final long USER_TTL = 300000;
    private User user;
    private long userRetrievedTimestamp = 0;

    public UserData getUserData() {
        return getUserData_2();
    }

    public User getUserData_2() {
        return this.user;
    }

    public void setUserData(User user) {
        this.user = user;
    }

    @Override
    public boolean isUserStale() {
        // Stale when no user is cached or more than 300000 ms have passed. Fetched at 1000 and
        // checked at 301001 gives 300001, so the result is true.
        return getUserData_2() == null || System.currentTimeMillis() - this.userRetrievedTimestamp > 300000;
    }

    @Override
    protected void retrieveDataComplete(RequestType requestType, JsonObject jsonObject, RequestOptions options) {
        // If parsing or merging throws, the cached user and timestamp keep their earlier values
        // and the error is only logged.
        try {
            User parsedUser = GsonInstrumentation.fromJson(new Gson(), jsonObject.toString(), User.class);
            this.user = UserMerger.merge(parsedUser, options, true);
            this.user.clearEditBitMap();
            // The stamp is set only after a successful merge, so a failed parse leaves the
            // freshness window unchanged.
            this.userRetrievedTimestamp = System.currentTimeMillis();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    protected void registerComplete(JsonObject jsonObject, RequestOptions options) {
        try {
            User parsedUser = GsonInstrumentation.fromJson(new Gson(), jsonObject.toString(), User.class);
            this.user = UserMerger.merge(parsedUser, options, true);
            this.user.clearEditBitMap();
            this.userRetrievedTimestamp = System.currentTimeMillis();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    @EventSubscriber
    public void onLoggedOutEvent(LoggedOutEvent event) {
        this.user = null;
        resetCacheTimestamps();
    }

    private void resetCacheTimestamps() {
        this.userRetrievedTimestamp = 0L;
    }
}
