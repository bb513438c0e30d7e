/*
 * Receives push messages and routes each to one of three handlers. Marketing-cloud pushes go to
 * the SFMC push module, MoEngage pushes go to its helper, and any other message is shown as a
 * local notification built from its extras. For the local case the text comes from "message" or
 * else "title". An optional "mobileAppLink" becomes the data URI of both the tap and dismiss
 * broadcast intents, and text over 60 characters gets an expanded big-text style. A new token
 * resets the registration state held by PushRegistrationManager.
 */
package app;

import common.NotificationSettings;
import common.BuildFlags;
import common.CommonUtils;
import o.PushRegistrationManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.os.BuildCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.moengage.firebase.MoEFireBaseHelper;
import com.moengage.pushbase.MoEPushHelper;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.salesforce.marketingcloud.messages.push.PushMessageManager;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface;

import java.util.Arrays;

public class PushMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        // The first matching check wins, so a message recognised by both SDKs is handled only by
        // the SFMC branch.
        if (PushMessageManager.isMarketingCloudPush(remoteMessage)) {
            SFMCSdk.requestSdk(sdk -> forwardToSfmc(remoteMessage, sdk));
        } else if (MoEPushHelper.getInstance().isFromMoEngagePlatform(remoteMessage.getData())) {
            // The raw payload is logged only in debug or staging builds; the payload is forwarded
            // in every build.
            if (CommonUtils.isDebugBuild() || BuildFlags.isStaging()) {
                LogInstrumentation.d("DDFireBaseMessagingService", "MoEngage DEV/UAT push message " + Arrays.toString(remoteMessage.getRawData()));
            }
            MoEFireBaseHelper.getInstance().passPushPayload(this, remoteMessage.getData());
        } else {
            // The intent form of the message supplies the keys read below, and when there are no
            // extras nothing is shown.
            Bundle extras = remoteMessage.toIntent().getExtras();
            if (extras != null) {
                String message = extras.getString("message");
                String title = extras.getString("title");
                // When notifications are turned off in settings, the message is dropped without a
                // notification.
                if (NotificationSettings.isNotificationEnabled()) {
                    // A message with neither text nor title is ignored before any channel is
                    // created.
                    if (message == null && title == null) return;
                    // Creating a channel with an id that already exists only updates its name and
                    // description, so calling this for each message keeps a single channel.
                    createNotificationChannel(this);
                    // Message text is preferred, and the title is used only when the message is
                    // absent.
                    String msg = message != null ? message : title;
                    Intent intent = new Intent(this, MobilePushOpenReceiver.class);
                    Intent intent2 = new Intent(this, DismissedReceiver.class);

                    String link = extras.getString("mobileAppLink");
                    // If parsing throws, both intents are still sent, just without a data URI.
                    try {
                        if (link != null) {
                            Uri uri = Uri.parse(link);
                            intent.setData(uri);
                            intent2.setData(uri);
                        }
                    } catch (Throwable ignored) {
                    }

                    // The full extras are copied into both intents, so each receiver gets the
                    // whole payload.
                    intent.putExtras(extras);
                    intent2.putExtras(extras);

                    int pendingIntentFlags;
                    // From Android 12 a PendingIntent must declare its mutability, so
                    // FLAG_IMMUTABLE is set there; older versions use FLAG_ONE_SHOT, so the intent
                    // can be sent only once.
                    if (BuildCompat.isAtLeastS()) {
                        pendingIntentFlags = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
                    } else {
                        pendingIntentFlags = PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT;
                    }
                    // Both use the notification id (the message's hash) as request code, so each
                    // notification keeps its own payload. They stay distinct because they target
                    // different receiver classes.
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(this, msg.hashCode(), intent, pendingIntentFlags);
                    PendingIntent deleteIntent = PendingIntent.getBroadcast(this, msg.hashCode(), intent2, pendingIntentFlags);
                    // Example: a 75-character message shows its first 60 characters as the content
                    // text and all 75 in the expanded style. Text of 60 characters or fewer uses
                    // the simple layout.
                    if (msg.length() > 60) {
                        showBigTextNotification(this, pendingIntent, deleteIntent, msg.substring(0, 60), msg);
                    } else {
                        showSimpleNotification(this, pendingIntent, deleteIntent, msg);
                    }
                }
            }
        }
    }

    private static void forwardToSfmc(RemoteMessage remoteMessage, SFMCSdk sdk) {
        sdk.mp(pushModule -> handleSfmcPush(remoteMessage, pushModule));
    }

    /**
     * In debug or staging builds this first logs the raw payload and the deeplink extra. The
     * message then goes to the push module's PushMessageManager in every build.
     */
    private static void handleSfmcPush(RemoteMessage remoteMessage, PushModuleInterface pushModule) {
        if (CommonUtils.isDebugBuild() || BuildFlags.isStaging()) {
            LogInstrumentation.d("DDFireBaseMessagingService", "SFMC DEV/UAT message " + Arrays.toString(remoteMessage.getRawData()));
            Bundle extras = remoteMessage.toIntent().getExtras();
            LogInstrumentation.d("DDFireBaseMessagingService", "SFMC deeplink URL " + (extras != null ? extras.getString("mobileAppLink") : null));
        }
        pushModule.getPushMessageManager().handleMessage(remoteMessage);
    }

    private void showSimpleNotification(Context context,
                                        PendingIntent pendingIntent,
                                        PendingIntent pendingIntent2,
                                        String message) {
        // The simple layout uses the small icon with the app name as its title, auto-cancel
        // removes it on tap, and the channel id matches the one created in
        // createNotificationChannel.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context)
                .setSmallIcon(com.dunkinbrands.otgo.R.drawable.ic_notification_small)
                .setContentTitle(context.getString(com.apptimize.lib.R.string.app_name))
                .setContentText(message)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setDeleteIntent(pendingIntent2)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setChannelId(context.getString(com.dunkinbrands.otgo.R.string.channel_id));
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            // The notification id is the text's hash, the same value as the PendingIntent request
            // code, so a second message with the same text replaces the earlier notification.
            notificationManager.notify(message.hashCode(), notificationBuilder.build());
        }
    }

    private void showBigTextNotification(Context context,
                                         PendingIntent pendingIntent,
                                         PendingIntent pendingIntent2,
                                         String message,
                                         String bigtext) {
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context)
                .setSmallIcon(com.dunkinbrands.otgo.R.drawable.ic_notification_large)
                .setContentTitle(context.getString(com.apptimize.lib.R.string.app_name))
                .setContentText(message)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setDeleteIntent(pendingIntent2)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(bigtext))
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setChannelId(context.getString(com.dunkinbrands.otgo.R.string.channel_id));
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            // The id hashes the full text, which is the same msg used for the request codes, so
            // the id and the intents stay paired as in the simple case.
            notificationManager.notify(bigtext.hashCode(), notificationBuilder.build());
        }
    }

    private void createNotificationChannel(Context context) {
        String name = context.getString(com.dunkinbrands.otgo.R.string.channel_name);
        String description = context.getString(com.dunkinbrands.otgo.R.string.channel_description);

        // The channel id here must match the id set on each builder, or the posted notification
        // has no channel to use.
        NotificationChannel channel = new NotificationChannel(context.getString(com.dunkinbrands.otgo.R.string.channel_id), name, NotificationManager.IMPORTANCE_DEFAULT);
        channel.setDescription(description);
        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(channel);
        }
    }

    @Override
    public void onNewToken(String token) {
        // The device registration value is set to an empty string, and both SDK registration flags
        // are set to false.
        PushRegistrationManager.getInstance().setDeviceRegistered("");
        PushRegistrationManager.getInstance().setSfmcRegistered(false);
        PushRegistrationManager.getInstance().setMoEngageRegistered(false);
    }
}
