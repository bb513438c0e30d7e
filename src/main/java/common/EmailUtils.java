package common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;

/**
 * Builds the e-mail intent for sending feedback to support.
 */
public class EmailUtils {

    /**
     * A mailto intent to the given address, with the app version in the subject and the device in
     * the body.
     */
    public static Intent createFeedbackEmail(Context context, String email) {
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        String version = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = packageInfo.versionName + "." + packageInfo.getLongVersionCode();
        } catch (Exception e) {
            CommonUtils.logException(e);
        }
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, String.format(text(context, "emailSubject", "App feedback (version %s)"), version));
        emailIntent.putExtra(Intent.EXTRA_TEXT, "\n\n----------\n" + Build.MANUFACTURER + " " + Build.MODEL
                + ", Android " + Build.VERSION.RELEASE + ", version " + version);
        return emailIntent;
    }

    public static Intent buildEmailIntent(Context context, String email) {
        return createFeedbackEmail(context, email);
    }

    /** The app's string of that name, or the fallback when the app has none. */
    private static String text(Context context, String name, String fallback) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? fallback : context.getString(id);
    }
}
