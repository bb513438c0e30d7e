/*
 * Gson-mapped response that carries an optional list of analytics events, which outside code can
 * read but not assign. Two responses are equal when both lists are null or the lists are equal
 * element by element.
 */
package app

import o.AnalyticsEvent as Event

import com.google.gson.annotations.SerializedName

class EventsResponse {


    @SerializedName(value = "events")
    var events: List<Event>? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventsResponse) return false

        if (events != other.events) return false

        return true
    }

    override fun hashCode(): Int {
        // A response without events hashes to zero.
        return events?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "emptyLongIntMap(events=$events)"
    }


}
