package common;

import android.content.Context;

import o.UserDataRequest;
import o.UserManager;

/**
 * Loads the signed-in user again (with gift cards and preferences) after a change on the server,
 * such as an enrollment; saves user and cards to the settings and posts UserDataRetrievedEvent.
 */
public final class DataRefresher {

    private final Context context;

    private DataRefresher(Context context) {
        this.context = context.getApplicationContext();
    }

    public static DataRefresher getInstance(Context context) {
        return new DataRefresher(context);
    }

    public void refresh() {
        UserManager.getInstance().retrieveUserData(new UserDataRequest(true, true), new ApiCallback<Object>() {
            @Override
            public void complete(int code, Object result) {
                PostLoginSync.syncUserData();
                MessageBus.getInstance().post(new UserDataRetrievedEvent());
            }
        });
    }
}
