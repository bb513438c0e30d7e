/*
 * Broadcast receiver that reports a push notification as dismissed by passing the intent to the
 * shared NotificationEventRouter; the router skips reporting when the intent carries no
 * communication id.
 */
package com.ixsavio.mobile.notification.message;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixsavio.mobile.message.EpsilonMessagingService;
import com.ixsavio.mobile.notification.type.MessageEvent;

public class MobilePushDismisser extends BroadcastReceiver {
    private static final String TAG = EpsilonMessagingService.class.getName();

    @Override
    public void onReceive(Context context, Intent intent) {
        markDismissed(context, intent);
    }

    private void markDismissed(Context context, Intent intent) {

        NotificationEventRouter.getInstance(context).markMessage(intent, MessageEvent.DISMISSED);
    }
}
