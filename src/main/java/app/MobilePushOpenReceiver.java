/*
 * Broadcast receiver that handles an opened push notification. If a tracking-id extra is present
 * and the user is not a guest, it first records an opened event. It then tries to open the link
 * extra inside this app, then in any app, and finally falls back to the home screen. Missing
 * extras act like absent keys, so an intent without them just opens home.
 */
package app;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;

import com.ixverix.android.dunkindonuts.activities.HomeActivity;
import com.ixverix.android.dunkindonuts.activities.LauncherActivity;
import common.AppLogger;
import common.UserSession;
import common.NotificationStatus;

public class MobilePushOpenReceiver extends BroadcastReceiver {
    private static final String TAG = "MobilePushOpener";

    @Override
    public void onReceive(Context context, Intent intent) {
        BaseBundle extras = intent.getExtras();
        // A null bundle yields null for both values, which leads to no tracking and the home
        // fallback.
        String mobileAppLink = extras != null ? extras.getString("mobileAppLink") : null;
        String scid = extras != null ? extras.getString("scid") : null;

        // Tracking happens before navigation and does not depend on whether the link later opens.
        if (scid != null) {
            trackOpened(context, scid);
        }
        if (mobileAppLink != null) {
            openLink(context, mobileAppLink);
        } else {
            openHome(context);
        }
    }

    private void trackOpened(Context context, String scid) {
        if (!UserSession.getInstance().isGuest()) {
            NotificationUtil.Companion.enqueueDeploymentEvent(context,
                    NotificationStatus.OPENED, scid, 1, null);
        }
    }

    private void openLink(Context context, String mobileAppLink) {
        Intent targetIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(mobileAppLink));
        // NEW_TASK is required to start an activity from a receiver's context, which is not an
        // activity.
        targetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Limiting the intent to this package gives the app's own link handlers the first attempt.
        targetIntent.setPackage(context.getPackageName());
        try {
            context.startActivity(targetIntent);
        } catch (ActivityNotFoundException e) {
            AppLogger.logError(TAG, e);
            // Let any installed app handle the link, then fall back to the home screen.
            targetIntent.setPackage(null);
            try {
                context.startActivity(targetIntent);
            } catch (ActivityNotFoundException e2) {
                AppLogger.logError(TAG, e2);
                openHome(context);
            }
        }
    }

    private void openHome(Context context) {
        Intent homeIntent = new Intent();
        // CLEAR_TASK combined with NEW_TASK replaces any existing task, so the chosen screen
        // starts in a fresh task.
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // A foreground app goes directly to the home activity; otherwise the launcher activity
        // runs first.
        if (DeviceStateUtils.isAppInForeground(context)) {
            homeIntent.setClass(context, HomeActivity.class);
        } else {
            homeIntent.setClass(context, LauncherActivity.class);
        }
        try {
            context.startActivity(homeIntent);
        } catch (Exception e) {
            AppLogger.logError(TAG, e);
        }
    }
}
