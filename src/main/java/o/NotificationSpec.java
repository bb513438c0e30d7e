/*
 * Description of a notification: channel, notification ID, small icon, visibility, optional color,
 * priority, four timing values, up to four optional PendingIntents and an extras map. Instances
 * are built through the static create factory, which passes its arguments by position to the
 * private constructor. Every field except shown is final, and getSmallIcon is the only getter.
 */
package o;

import android.app.PendingIntent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

public class NotificationSpec {
    private final PendingIntent actionIntent;
    private final String channelId;
    private final PendingIntent clickIntent;
    private final Integer color;
    private final PendingIntent contentIntent;
    private final PendingIntent deleteIntent;
    private final long endTime;
    /**
     * Raw Map with no type parameters; the constructor stores the reference it is given without
     * copying.
     */
    private final Map extras;
    private final long interval;
    private final long when;

    private final int priority;
    private final long startTime;
    private final int smallIcon;
    private final int notificationId;

    private final int visibility;

    private boolean shown;

    private NotificationSpec(@NonNull final String channelId, final int notificationId, final int smallIcon, final int visibility, @Nullable final Integer color, final int priority, final long when, final long startTime, final long endTime, final long interval, @Nullable final PendingIntent contentIntent, @Nullable final PendingIntent deleteIntent, @Nullable final PendingIntent clickIntent, @Nullable final PendingIntent actionIntent, final Map map) {
        this.shown = false;
        this.channelId = channelId;
        this.notificationId = notificationId;
        this.smallIcon = smallIcon;
        this.visibility = visibility;
        this.color = color;
        this.priority = priority;
        this.when = when;
        this.startTime = startTime;
        this.endTime = endTime;
        this.interval = interval;
        this.contentIntent = contentIntent;
        this.deleteIntent = deleteIntent;
        this.clickIntent = clickIntent;
        this.actionIntent = actionIntent;
        this.extras = map;
    }

    /**
     * Arguments keep the constructor's order. s is the channel ID, n the notification ID, n2 the
     * small icon, n3 visibility, n4 color and n5 priority. n6 to n9 are when, start time, end time
     * and interval. They are followed by the content, delete, click and action intents and then
     * the extras map.
     */
    public static NotificationSpec create(@NonNull final String s, final int n, final int n2, final int n3, @Nullable final Integer n4, final int n5, final long n6, final long n7, final long n8, final long n9, @Nullable final PendingIntent pendingIntent, @Nullable final PendingIntent pendingIntent2, @Nullable final PendingIntent pendingIntent3, @Nullable final PendingIntent pendingIntent4, final Map map) {
        return new NotificationSpec(s, n, n2, n3, n4, n5, n6, n7, n8, n9, pendingIntent, pendingIntent2, pendingIntent3, pendingIntent4, map);
    }

    public int getSmallIcon() {
        return this.smallIcon;
    }
}
