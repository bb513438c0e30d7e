/*
 * Wraps an optional share-badge-channel data object in a message and builds its JSON by hand. The
 * nested data JSON comes first, then the fixed event_type pair.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class NavigationSharebadgeChannel(
    val data: NavigationSharebadgeChannelData?
) : Message() {
    /**
     * This is declared in the class body, so it is left out of the data class's equals, hashCode,
     * copy and toString.
     */
    val eventType = "custom_event"

    override fun toJson(): String {
        var section = if (data != null) {
            "{\"data\":${data.toJson()},"
        } else {
            "{"
        }
        section += "\"event_type\":\"$eventType\","
        // Drops the trailing comma and closes the object; with null data the result is
        // {"event_type":"custom_event"}.
        return section.dropLast(1) + "}"
    }
}
