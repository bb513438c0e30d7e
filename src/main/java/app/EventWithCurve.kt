/*
 * Pairs a required Event with an optional ParameterCurve, which Gson reads from capitalized JSON
 * keys. The event is lateinit, so equals, hashCode and toString throw if it was absent. A null
 * curve hashes as 0 and equals only another null curve.
 */
package app

import o.AnalyticsEvent as Event

import com.google.gson.annotations.SerializedName

class EventWithCurve {
    @SerializedName("Event")
    lateinit var event: Event
        private set

    @SerializedName("ParameterCurve")
    var parameterCurve: ParameterCurve? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventWithCurve) return false

        if (this.event != other.event) return false
        if (this.parameterCurve != other.parameterCurve) return false

        return true
    }

    override fun hashCode(): Int {
        var result = this.event.hashCode()
        result = 31 * result + (this.parameterCurve?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "restartable(onTransact=${event}, asInterface=${parameterCurve})"
    }

}
