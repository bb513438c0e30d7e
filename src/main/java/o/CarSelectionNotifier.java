package o;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.dunkinbrands.otgo.R;

/**
 * Shows the car picked for curbside pickup as a quiet notification, so the user sees which car
 * the store will look for (for example "Red Sedan").
 */
public class CarSelectionNotifier {

    private static final String CHANNEL_ID = "curbside_vehicle";

    private final Context context;

    private CarSelectionNotifier(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static CarSelectionNotifier getNotifier(Context context) {
        return new CarSelectionNotifier(context);
    }

    /**
     * Shows (or replaces) notification id with the title and the car's color and type; nothing is
     * shown when the user has turned the app's notifications off.
     */
    public void showNotification(String title, int id, String colorName, String typeName) {
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        if (!manager.areNotificationsEnabled()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager system = context.getSystemService(NotificationManager.class);
            if (system != null && system.getNotificationChannel(CHANNEL_ID) != null) {
                // The channel exists already.
            } else if (system != null) {
                system.createNotificationChannel(new NotificationChannel(CHANNEL_ID, title, NotificationManager.IMPORTANCE_LOW));
            }
        }
        StringBuilder text = new StringBuilder();
        if (colorName != null && !colorName.isEmpty()) {
            text.append(colorName);
        }
        if (typeName != null && !typeName.isEmpty()) {
            if (text.length() > 0) {
                text.append(' ');
            }
            text.append(typeName);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification_small)
                .setContentTitle(title)
                .setContentText(text.toString())
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setAutoCancel(true);
        try {
            manager.notify(id, builder.build());
        } catch (SecurityException e) {
            // No permission to post notifications: nothing is shown.
            common.ErrorLogger.logException(e);
        }
    }
}
