/*
 * Groups a card's display limits, which are three expiry values, a maximum count, a pinned flag
 * and a Showtime window, all read-only.
 */
package com.moengage.cards.core.model

class DisplayControl(
    val expireAt: Long,
    val expireAfterSeen: Long,
    val expireAfterDelivered: Long,
    val maxCount: Long,
    val isPinned: Boolean,
    val showtime: Showtime
) {
    override fun toString(): String {
        return "DisplayControl(expireAt=$expireAt, expireAfterSeen=$expireAfterSeen, " +
            "expireAfterDelivered=$expireAfterDelivered, maxCount=$maxCount, " +
            "isPinned=$isPinned, showtime=$showtime)"
    }
}
