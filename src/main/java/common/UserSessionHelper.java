package common;

import android.content.Context;

import com.moengage.core.MoECoreHelper;

/**
 * Ties the marketing SDK's user to the app's session: logoutUser drops the user it knows, so the
 * next events (of a new sign-in or of a guest) are not joined to the previous member.
 */
public final class UserSessionHelper {

    private UserSessionHelper() {
    }

    public static void logoutUser(Context context) {
        if (context != null) {
            MoECoreHelper.INSTANCE.logoutUser(context);
        }
    }
}
