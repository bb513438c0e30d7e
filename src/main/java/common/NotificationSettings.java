package common;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import o.ContextHelper;

/**
 * Whether the app may show notifications, as the system settings say.
 */
public class NotificationSettings {
    private final Context context;

    private NotificationSettings(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static NotificationSettings getInstance(Context context) {
        return new NotificationSettings(context);
    }

    public boolean isAreNotificationsEnabled() {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static boolean isNotificationEnabled() {
        return isEnabled();
    }

    /** False before the app context is known (the screens' context holder, else the application). */
    public static boolean isEnabled() {
        Context context = ContextHelper.getContext() != null ? ContextHelper.getContext()
                : com.ixverix.android.dunkindonuts.DunkinApplication.getInstance();
        return context != null && NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
