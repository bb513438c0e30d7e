// Stand-in for the location SDK's Room DAO interface dao.AppStateDao (outside code, not in the
// tree), written from its callers (point.data.RainbowNotificationsDb and its generated _Impl,
// point.background.BackgroundNotificationWorker, core.notificationDataResendPostBackground): the
// trigger event notifications kept until the notification server has them.
package dao

import au.com.melmeren.point.net.engine.event.TriggerEventNotification

interface AppStateDao {
    /** Keeps a notification as not sent yet. */
    fun insert(notification: TriggerEventNotification)

    /** Marks a kept notification as sent: it is no longer pending. */
    fun markSent(notification: TriggerEventNotification)

    /** The notifications kept and not sent yet, oldest first. */
    fun getUnsentNotifications(): List<TriggerEventNotification>
}
