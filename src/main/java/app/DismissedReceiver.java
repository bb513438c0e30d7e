/*
 * Handles a notification-dismissed broadcast. It reads the "scid" extra and, unless the current
 * session is a guest, enqueues a DISMISSED deployment event for it.
 */
package app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import common.UserSession;
import common.NotificationStatus;

public class DismissedReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // scid stays empty only when there are no extras. If the extras lack the key, getString
        // returns null.
        String scid = "";
        if (intent.getExtras() != null) {
            scid = intent.getExtras().getString("scid");
        }
        sendDismissedEvent(context, scid);
    }

    private void sendDismissedEvent(Context context, String scid) {
        if (!UserSession.getInstance().isGuest()) {
            NotificationUtil.Companion.enqueueDeploymentEvent(context, NotificationStatus.DISMISSED, scid, 1, null);
        }
    }
}
