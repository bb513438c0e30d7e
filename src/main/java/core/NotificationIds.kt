package core

/**
 * Ids of the app's notifications. Foreground notifications of background work count up from
 * baseId, so they never collide with the ids of pushed messages.
 */
object NotificationIds {
    @JvmField
    val baseId: Int = 10_000
}
