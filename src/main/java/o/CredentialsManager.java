package o;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Tells the user that the credentials they entered were refused.
 */
public class CredentialsManager {

    private static final CredentialsManager INSTANCE = new CredentialsManager();

    public static CredentialsManager getInstance() {
        return INSTANCE;
    }

    public void showCredentialsError(Activity activity, String message, String code, String screenName) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
