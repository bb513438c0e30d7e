// Stand-in for dao.AppStateDao_Impl, the implementation of the location SDK's DAO that Room's
// processor writes (no processor runs here), written from its caller
// (point.data.RainbowNotificationsDb_Impl): one per database, keeping the pending notifications
// in memory.
package dao

import androidx.room.RoomDatabase
import au.com.melmeren.point.net.engine.event.TriggerEventNotification

class AppStateDao_Impl(private val database: RoomDatabase) : AppStateDao {
    private val pending = LinkedHashSet<TriggerEventNotification>()

    override fun insert(notification: TriggerEventNotification) {
        synchronized(pending) { pending.add(notification) }
    }

    override fun markSent(notification: TriggerEventNotification) {
        synchronized(pending) { pending.remove(notification) }
    }

    override fun getUnsentNotifications(): List<TriggerEventNotification> =
        synchronized(pending) { pending.toList() }

    companion object {
        /** The type converters this DAO needs: none. */
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
