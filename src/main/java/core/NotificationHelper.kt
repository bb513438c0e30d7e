package core

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.dunkinbrands.otgo.R
import com.ixverix.android.dunkindonuts.DunkinApplication
import java.util.concurrent.atomic.AtomicInteger

/**
 * Posts the app's own local notifications (a title and a text that open the app) on the app's
 * notification channel, and tells whether the user allows notifications at all.
 */
class NotificationHelper private constructor(private val context: Context) {

    /** Posts a notification; nothing is shown while the user has notifications turned off. */
    fun postNotification(title: String?, text: String?) {
        val manager = NotificationManagerCompat.from(context)
        if (!manager.areNotificationsEnabled()) return
        val channelId = context.getString(R.string.channel_id)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val system = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            system.createNotificationChannel(NotificationChannel(channelId, context.getString(R.string.channel_name), NotificationManager.IMPORTANCE_DEFAULT))
        }
        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_notification_small)
            .setContentTitle(title)
            .setContentText(text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setAutoCancel(true)
        context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
            builder.setContentIntent(PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
        }
        try {
            manager.notify(nextId.incrementAndGet(), builder.build())
        } catch (e: SecurityException) {
            // POST_NOTIFICATIONS not granted (Android 13+): nothing is shown.
        }
    }

    /** The same as [postNotification]. */
    fun showNotification(title: String?, text: String?) = postNotification(title, text)

    companion object {
        private val nextId = AtomicInteger(0)

        @Volatile
        private var instance: NotificationHelper? = null

        @JvmStatic
        fun getInstance(context: Context): NotificationHelper =
            instance ?: synchronized(this) {
                instance ?: NotificationHelper(context.applicationContext).also { instance = it }
            }

        /** Whether the user allows the app's notifications. */
        @JvmStatic
        fun areNotificationsEnabled(): Boolean =
            NotificationManagerCompat.from(DunkinApplication.getInstance()).areNotificationsEnabled()
    }
}
