/*
 * Base receiver for push messages: it reports delivery through NotificationEventRouter before
 * handing the intent to the subclass's handleMessage. The report is published on a background
 * thread, so handling does not wait for it.
 */
package com.ixsavio.mobile.notification.message;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixsavio.mobile.notification.type.MessageEvent;

public abstract class MobilePushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        markReceived(context, intent);
        handleMessage(context, intent);
    }

    private void markReceived(Context context, Intent intent) {
        NotificationEventRouter.getInstance(context).markMessage(intent, MessageEvent.DELIVERED);
    }

    protected abstract void handleMessage(Context context, Intent intent);
}
