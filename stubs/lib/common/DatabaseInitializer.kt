// Stand-in for the location SDK's database initializer (outside code, not in the tree), written
// from its caller (point.data.RainbowNotificationsDb): the first-open set-up of the notifications
// database. Plain: there is nothing to seed, the tables start empty.
package common

import android.content.Context
import au.com.melmeren.point.data.RainbowNotificationsDb

internal class DatabaseInitializer {
    fun initialize(context: Context, database: RainbowNotificationsDb) {
    }
}
