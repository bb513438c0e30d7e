package common;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Shows a short explanation of the badges program.
 */
public class BadgeInfoHolder {

    private final Context context;

    private BadgeInfoHolder(Context context) {
        this.context = context;
    }

    public static BadgeInfoHolder create(Context context) {
        return new BadgeInfoHolder(context);
    }

    public void setTitleAndMessage(String title, String message) {
        if (context == null) {
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
