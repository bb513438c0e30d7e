/*
 * Turns the key-value data of a push message into a NotificationCompat.Builder, returned with a
 * tag and an id of 0. createNotification reads the app's manifest meta-data, picks a notification
 * channel with ensureChannel and hands both to createBuilder. createBuilder fills each
 * notification field from message keys prefixed gcm.n., falling back to manifest meta-data and
 * then to app or system defaults. Click and dismiss actions become PendingIntents whose request
 * codes all come from one shared atomic counter, and missing or invalid values are logged and
 * skipped instead of failing the build.
 */
package o;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.concurrent.atomic.AtomicInteger;

public final class NotificationHelper {

    /**
     * Gives every PendingIntent its own request code, so intents made for different notifications
     * are not treated as the same one. Seeding from elapsedRealtime makes a restarted process
     * unlikely to repeat earlier codes; the counter may wrap past Integer.MAX_VALUE, which only
     * makes codes negative.
     */
    private static final AtomicInteger requestCodeCounter = new AtomicInteger((int) SystemClock.elapsedRealtime());

    public static class NotificationResult {

        public final NotificationCompat.Builder builder;

        public final String tag;

        public final int id;

        NotificationResult(NotificationCompat.Builder builder, String tag, int id) {

            this.builder = builder;

            this.tag = tag;

            this.id = id;

        }

    }

    static NotificationResult createNotification(Context context, MessageData data) {

        PackageManager pm = context.getPackageManager();

        Bundle buildMetaData = getMetaData(pm, context.getPackageName());

        // The same context serves as both the PendingIntent context and the resource context, and
        // data.getTag() supplies the requested channel id.
        return createBuilder(context, context, data, ensureChannel(context, data.getTag(), buildMetaData), buildMetaData);

    }

    static boolean isAnalyticsEnabled(@NonNull MessageData data) {

        // This one flag both adds the dismiss intent and attaches analytics data to the click
        // intent.
        return data.getBoolean("google.c.a.e");

    }

    private static String getTag(MessageData data) {

        String tag = data.getString("gcm.n.tag");

        if (!TextUtils.isEmpty(tag)) {

            return tag;

        }

        // Without a tag, one is built from uptime, for example 5000 ms gives
        // FCM-Notification:5000, so untagged messages built at different moments get different
        // tags.
        return "FCM-Notification:" + SystemClock.uptimeMillis();

    }

    private static int withFlag(int flag) {

        // ORs a fixed bit into the given PendingIntent flags; for example 1073741824 becomes
        // 1073741824 | 67108864 = 1140850688.
        return flag | 67108864;

    }

    private static PendingIntent createDeleteIntent(Context context, Context resourceContext, MessageData messageData) {

        // Dismissal is only reported when analytics is enabled; otherwise the null result leaves
        // the builder's delete intent unset.
        if (!isAnalyticsEnabled(messageData)) {

            return null;

        }

        Intent data = new Intent("com.google.firebase.messaging.NOTIFICATION_DISMISS").putExtras(messageData.getAnalyticsData());

        return createBroadcastIntent(context, resourceContext, data);

    }

    private static Bundle getMetaData(PackageManager pm, String packageName) {

        try {

            ApplicationInfo applicationInfo = pm.getApplicationInfo(packageName, 128);

            // Returning Bundle.EMPTY rather than null lets callers read meta-data keys without
            // null checks; the lookups then simply find nothing.
            if (!(applicationInfo == null || applicationInfo.metaData == null)) {

                return applicationInfo.metaData;

            }

        } catch (PackageManager.NameNotFoundException e) {

            LogInstrumentation.w("FirebaseMessaging", "Couldn't get own application info: " + e);

        }

        return Bundle.EMPTY;

    }

    private static PendingIntent createBroadcastIntent(Context context, Context resourceContext, Intent intent) {

        // The dismiss intent travels as the wrapped_intent extra of a RECEIVE broadcast limited to
        // the resource context's package, so it is delivered only within that app.
        Intent receiveIntent = new Intent("com.google.android.c2dm.intent.RECEIVE");

        receiveIntent.setPackage(resourceContext.getPackageName());

        return PendingIntent.getBroadcast(context, nextRequestCode(), receiveIntent.putExtra("wrapped_intent", intent), withFlag(1073741824));

    }

    private static int nextRequestCode() {

        return requestCodeCounter.incrementAndGet();

    }

    // Every resource id is accepted as usable.
    private static boolean isValidResource(Resources resources, int i) {

        return true;

    }

    public static String ensureChannel(Context context, String channelId, Bundle metaData) {

        int i;

        String channelName;

        try {

            // A failed lookup of the target SDK counts as 0, which takes the no-channel path
            // below.
            i = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0).targetSdkVersion;

        } catch (PackageManager.NameNotFoundException e) {

            i = 0;

        }

        // Channels exist only from API level 26. Below that target or device level, null is used
        // as the channel id.
        if (i < 26 || Build.VERSION.SDK_INT < 26) {

            return null;

        }

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(NotificationManager.class);

        // Channel choice runs in order: the requested id if that channel exists, then the manifest
        // default if that channel exists, then a fallback channel created here on first use.
        if (!TextUtils.isEmpty(channelId)) {

            if (notificationManager.getNotificationChannel(channelId) != null) {

                return channelId;

            }

            LogInstrumentation.w("FirebaseMessaging", "Notification Channel requested (" + channelId + ") has not been created by the app. Manifest configuration, or default, value will be used.");

        }

        String defaultChannelId = metaData.getString("com.google.firebase.messaging.default_notification_channel_id");

        if (TextUtils.isEmpty(defaultChannelId)) {

            LogInstrumentation.w("FirebaseMessaging", "Missing Default Notification Channel metadata in AndroidManifest. Default value will be used.");

        } else if (notificationManager.getNotificationChannel(defaultChannelId) != null) {

            return defaultChannelId;

        } else {

            LogInstrumentation.w("FirebaseMessaging", "Notification Channel set in AndroidManifest.xml has not been created by the app. Default value will be used.");

        }

        // The fallback channel is created only once; later calls find it and go straight to
        // returning its id.
        if (notificationManager.getNotificationChannel("fcm_fallback_notification_channel") == null) {

            int identifier = context.getResources().getIdentifier("fcm_fallback_notification_channel_label", "string", context.getPackageName());

            // getIdentifier returns 0 when the label string resource is absent, so the channel
            // name falls back to Misc.
            if (identifier == 0) {

                LogInstrumentation.e("FirebaseMessaging", "String resource \"fcm_fallback_notification_channel_label\" is not found. Using default string channel name.");

                channelName = "Misc";

            } else {

                channelName = context.getString(identifier);

            }

            notificationManager.createNotificationChannel(new NotificationChannel("fcm_fallback_notification_channel", channelName, 3));

        }

        return "fcm_fallback_notification_channel";

    }

    private static int getSmallIcon(PackageManager packageManager, Resources resources, String packageName, String iconName, Bundle bundle) {

        // Icon lookup order: a drawable with the message's icon name, then a mipmap of that name,
        // then the manifest default icon, then the app's own icon, and last the system default app
        // icon.
        if (!TextUtils.isEmpty(iconName)) {

            int identifier = resources.getIdentifier(iconName, "drawable", packageName);

            if (identifier != 0 && isValidResource(resources, identifier)) {

                return identifier;

            }

            int mipmapIdentifier = resources.getIdentifier(iconName, "mipmap", packageName);

            if (mipmapIdentifier != 0 && isValidResource(resources, mipmapIdentifier)) {

                return mipmapIdentifier;

            }

            LogInstrumentation.w("FirebaseMessaging", "Icon resource " + iconName + " not found. Notification will use default icon.");

        }

        int i = bundle.getInt("com.google.firebase.messaging.default_notification_icon", 0);

        if (i != 0 && isValidResource(resources, i)) {

            return i;

        }

        // If the application info lookup fails, i keeps the manifest value, which only reaches
        // here as 0 or rejected, so the system icon is used.
        try {

            i = packageManager.getApplicationInfo(packageName, 0).icon;

        } catch (PackageManager.NameNotFoundException e) {

            LogInstrumentation.w("FirebaseMessaging", "Couldn't get own application info: " + e);

        }

        return (i == 0 || !isValidResource(resources, i)) ? android.R.drawable.sym_def_app_icon : i;

    }

    /**
     * Each true key sets one bit: sound 1, vibrate 2, lights 4; for example sound and lights true
     * give 1 | 4 = 5, and no true key gives 0.
     */
    private static int getDefaults(MessageData data) {

        int i = 0;

        if (data.getBoolean("gcm.n.default_sound")) {

            i = 1;

        }

        if (data.getBoolean("gcm.n.default_vibrate_timings")) {

            i |= 2;

        }

        return data.getBoolean("gcm.n.default_light_settings") ? i | 4 : i;

    }

    private static PendingIntent createContentIntent(Context context, MessageData messageData, String packageName, PackageManager pm) {

        Intent createClickIntent = createClickIntent(packageName, messageData, pm);

        // With no click action, link or launchable activity there is nothing to open, and the
        // notification gets a null content intent.
        if (createClickIntent == null) {

            return null;

        }

        createClickIntent.addFlags(67108864);

        // Every message data entry is copied into the extras so the opened activity can read the
        // message.
        createClickIntent.putExtras(messageData.getData());

        if (isAnalyticsEnabled(messageData)) {

            createClickIntent.putExtra("gcm.n.analytics_data", messageData.getAnalyticsData());

        }

        return PendingIntent.getActivity(context, nextRequestCode(), createClickIntent, withFlag(1073741824));

    }

    private static Intent createClickIntent(String packageName, MessageData data, PackageManager pm) {

        String string = data.getString("gcm.n.click_action");

        // Target order: an explicit click action in this package, then the message link as a VIEW
        // intent, then the app's launch intent, which may be null.
        if (!TextUtils.isEmpty(string)) {

            Intent intent = new Intent(string);

            intent.setPackage(packageName);

            intent.setFlags(268435456);

            return intent;

        }

        Uri link = data.getLink();

        if (link != null) {

            Intent viewIntent = new Intent("android.intent.action.VIEW");

            viewIntent.setPackage(packageName);

            viewIntent.setData(link);

            return viewIntent;

        }

        Intent launchIntentForPackage = pm.getLaunchIntentForPackage(packageName);

        if (launchIntentForPackage == null) {

            LogInstrumentation.w("FirebaseMessaging", "No activity found to launch app");

        }

        return launchIntentForPackage;

    }

    private static Integer getColor(Context context, String colorString, Bundle bundle) {

        int color;

        if (!TextUtils.isEmpty(colorString)) {

            try {

                // A valid color string such as #FF0000 parses to an ARGB int; an invalid one is
                // logged and the manifest default is tried instead.
                return Integer.valueOf(Color.parseColor(colorString));

            } catch (IllegalArgumentException e) {

                LogInstrumentation.w("FirebaseMessaging", "Color is invalid: " + colorString + ". Notification will use default color.");

            }

        }

        // The manifest value is a color resource id that is resolved here; an id with no matching
        // resource yields null, so the builder's color stays unset.
        int i = bundle.getInt("com.google.firebase.messaging.default_notification_color", 0);

        if (i != 0) {

            try {

                color = ContextCompat.getColor(context, i);

            } catch (Resources.NotFoundException e) {

                LogInstrumentation.w("FirebaseMessaging", "Cannot find the color resource referenced in AndroidManifest.");

                return null;

            }

            return Integer.valueOf(color);

        }

        return null;

    }

    private static Uri getSoundUri(String packageName, MessageData data, Resources resources) {

        String soundName = data.getSoundName();

        if (TextUtils.isEmpty(soundName)) {

            return null;

        }

        if (!"default".equals(soundName) && resources.getIdentifier(soundName, "raw", packageName) != 0) {

            return Uri.parse("android.resource://" + packageName + "/raw/" + soundName);

        }

        return RingtoneManager.getDefaultUri(2);

    }

    public static NotificationResult createBuilder(Context context, Context resourceContext, MessageData data, String channelId, Bundle bundle) {

        String packageName = resourceContext.getPackageName();

        Resources resources = resourceContext.getResources();

        PackageManager packageManager = resourceContext.getPackageManager();

        // channelId is null when ensureChannel found the platform or target SDK below 26, and the
        // builder then has no channel.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(resourceContext, channelId);

        String title = data.getLocalizedString(resources, packageName, "gcm.n.title");

        if (!TextUtils.isEmpty(title)) {

            builder.setContentTitle(title);

        }

        String body = data.getLocalizedString(resources, packageName, "gcm.n.body");

        if (!TextUtils.isEmpty(body)) {

            builder.setContentText(body);

            // The body is also set as BigTextStyle so long text can expand beyond one line.
            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(body));

        }

        builder.setSmallIcon(getSmallIcon(packageManager, resources, packageName, data.getString("gcm.n.icon"), bundle));

        Uri soundUri = getSoundUri(packageName, data, resources);

        if (soundUri != null) {

            builder.setSound(soundUri);

        }

        builder.setContentIntent(createContentIntent(context, data, packageName, packageManager));

        PendingIntent createDeleteIntent = createDeleteIntent(context, resourceContext, data);

        if (createDeleteIntent != null) {

            builder.setDeleteIntent(createDeleteIntent);

        }

        Integer color = getColor(resourceContext, data.getString("gcm.n.color"), bundle);

        if (color != null) {

            builder.setColor(color.intValue());

        }

        // Notifications dismiss themselves on tap unless the message marks them sticky.
        builder.setAutoCancel(!data.getBoolean("gcm.n.sticky"));

        builder.setLocalOnly(data.getBoolean("gcm.n.local_only"));

        String ticker = data.getString("gcm.n.ticker");

        // Only a missing ticker is skipped; an empty string is still set.
        if (ticker != null) {

            builder.setTicker(ticker);

        }

        Integer priority = data.getPriority();

        if (priority != null) {

            builder.setPriority(priority.intValue());

        }

        Integer visibility = data.getVisibility();

        if (visibility != null) {

            builder.setVisibility(visibility.intValue());

        }

        Integer number = data.getNumber();

        if (number != null) {

            builder.setNumber(number.intValue());

        }

        Long eventTime = data.getEventTime("gcm.n.event_time");

        if (eventTime != null) {

            builder.setShowWhen(true);

            builder.setWhen(eventTime.longValue());

        }

        long[] vibrate = data.getVibrate();

        if (vibrate != null) {

            builder.setVibrate(vibrate);

        }

        int[] lights = data.getLights();

        if (lights != null) {

            // The lights array must hold at least three values, used in order as color, on time
            // and off time.
            builder.setLights(lights[0], lights[1], lights[2]);

        }

        builder.setDefaults(getDefaults(data));

        // The id is always 0, which leaves the tag to tell notifications apart.
        return new NotificationResult(builder, getTag(data), 0);

    }

}
