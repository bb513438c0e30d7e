/*
 * Handles the broadcast sent after a share chooser pick. It reads the chosen component from the
 * intent, looks up that package's application label and logs it with the BadgeName extra. When the
 * lookup throws, the package name or a fixed label takes the label's place.
 */
package common;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import app.MParticleManager;
import kotlin.text.StringsKt;

// Resolves the app picked in the share chooser and passes its label with the badge name.
public final class ShareTargetReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
         ComponentName app;
        // From API 33 the typed getParcelableExtra overload is used, while older releases only
        // offer the untyped one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            app = intent != null ? intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName.class) : null;
        } else {
            app = intent != null ? intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT) : null;

        }
        String appName;
        try {
            PackageManager packageManager = context != null ? context.getPackageManager() : null;
            ApplicationInfo   packageInfo;
            packageInfo = packageManager != null ?
                    packageManager.getApplicationInfo(String.valueOf(app != null ? app.getPackageName() : null), 0) : null;
              CharSequence r = packageInfo != null ? packageManager.getApplicationLabel(packageInfo) : null;
             // String.valueOf turns a null label into the text "null" rather than throwing.
             appName = String.valueOf(r);
        }catch (Exception e){
		ExceptionLogger.logException(e);
            // Without a resolvable label, fall back to the package name
            String insta = "instagram";
            // The match is case-sensitive because ignoreCase is false.
            if (StringsKt.contains((CharSequence) String.valueOf(app != null ? app.getPackageName() : null), (CharSequence) insta, false))
                appName = "Instagram";
             else
            appName = String.valueOf(app != null ? app.getPackageName() : null);

        }
        // appName is assigned on every path, either in the try or in the catch, and String.valueOf
        // never returns null, so it is non-null here.
        MParticleManager.getInstance(context).logShareBadgeChannel(intent != null ? intent.getStringExtra("BadgeName") : null, appName.toString());

    }
}
