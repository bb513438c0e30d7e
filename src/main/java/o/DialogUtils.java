package o;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * Ties the dialogs of a screen to the activity that shows them.
 */
public final class DialogUtils {

    private static Activity attachedActivity;
    private static Fragment attachedFragment;

    private DialogUtils() {
    }

    public static void attach(Activity activity, Fragment fragment) {
        attachedActivity = activity;
        attachedFragment = fragment;
    }
}
