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
    data class Timed @JvmOverloads constructor(val key: String, val timestamp: Long, val attributes: Map<String, String> = mapOf())
}
