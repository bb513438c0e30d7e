package o;

import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.NotificationParams;

import org.json.JSONArray;

/**
 * The fields of a received push message, read through Firebase's {@link NotificationParams}
 * (the "gcm.n.*" keys), under the names that {@link NotificationHelper} uses.
 */
public final class MessageData {
    private final NotificationParams params;

    public MessageData(@NonNull Bundle data) {
        this.params = new NotificationParams(new Bundle(data));
    }

    /** The channel the message asks for ("gcm.n.android_channel_id"), or null. */
    public String getTag() {
        return this.params.getNotificationChannelId();
    }

    public String getString(String key) {
        return this.params.getString(key);
    }

    public boolean getBoolean(String key) {
        return this.params.getBoolean(key);
    }

    public Long getEventTime(String key) {
        return this.params.getLong(key);
    }

    public Uri getLink() {
        return this.params.getLink();
    }

    public String getSoundName() {
        return this.params.getSoundResourceName();
    }

    public String getLocalizedString(Resources resources, String packageName, String key) {
        return this.params.getLocalizedString(resources, packageName, key);
    }

    public long[] getVibrate() {
        return this.params.getVibrateTimings();
    }

    /** The message's own data, without the reserved notification keys. */
    public Bundle getData() {
        return this.params.paramsWithReservedKeysRemoved();
    }

    /** The analytics keys ("google.c.a.*") handed on to the click and dismiss intents. */
    public Bundle getAnalyticsData() {
        return this.params.paramsForAnalyticsIntent();
    }

    /** The priority, or null when missing or outside PRIORITY_MIN..PRIORITY_MAX. */
    public Integer getPriority() {
        Integer priority = this.params.getInteger("gcm.n.notification_priority");
        if (priority == null || priority < NotificationCompat.PRIORITY_MIN || priority > NotificationCompat.PRIORITY_MAX) {
            return null;
        }
        return priority;
    }

    /** The visibility, or null when missing or outside VISIBILITY_SECRET..VISIBILITY_PUBLIC. */
    public Integer getVisibility() {
        Integer visibility = this.params.getInteger("gcm.n.visibility");
        if (visibility == null || visibility < NotificationCompat.VISIBILITY_SECRET || visibility > NotificationCompat.VISIBILITY_PUBLIC) {
            return null;
        }
        return visibility;
    }

    /** The badge count, or null when missing or negative. */
    public Integer getNumber() {
        Integer count = this.params.getInteger("gcm.n.notification_count");
        if (count == null || count < 0) {
            return null;
        }
        return count;
    }

    /**
     * Color, on time and off time from "gcm.n.light_settings", or null when the setting is
     * missing, has not exactly three fields, or names an unreadable or fully black color.
     */
    public int[] getLights() {
        JSONArray settings = this.params.getJSONArray("gcm.n.light_settings");
        if (settings == null || settings.length() != 3) {
            return null;
        }
        try {
            int color = Color.parseColor(settings.optString(0));
            if (color == Color.BLACK) {
                return null;
            }
            return new int[] {color, settings.optInt(1), settings.optInt(2)};
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
