package o

import com.google.gson.annotations.SerializedName

/**
 * Gson reads and writes these fields under the capitalised JSON keys. Only eventDuration is
 * nullable.
 */
data class AnalyticsEvent(
    @SerializedName("EventParameters")
    val eventParameters: List<EventParameter>,
    @SerializedName("EventType")
    val eventType: String,
    @SerializedName("Name")
    val name: String,
    @SerializedName("Time")
    val time: Double,
    @SerializedName("EventDuration")
    val eventDuration: Double?
) {
    /**
     * Lists fields in declaration order, under labels that differ from the property names.
     */
    override fun toString(): String =
        "animateToWithDecay(INotificationSideChannel=" + eventParameters + ", asInterface=" + eventType +
            ", asBinder=" + name + ", onTransact=" + time + ", e1=" + eventDuration + ")"

    /**
     * Java callers may omit attributes, which then default to empty.
     */
    /** Builds an event's payload: its attributes by name, in the order they were put; null values are left out. */
    class Builder {
        private val attributes = LinkedHashMap<String, String>()

        fun put(key: String, value: String?): Builder {
            if (value != null) attributes[key] = value
            return this
        }

        fun build(): Map<String, String> = LinkedHashMap(attributes)
    }

    data class Timed @JvmOverloads constructor(val key: String, val timestamp: Long, val attributes: Map<String, String> = mapOf())
}

/** One named value of an [AnalyticsEvent]. */
data class EventParameter(
    @SerializedName("Name")
    val name: String,
    @SerializedName("Value")
    val value: String?
)
