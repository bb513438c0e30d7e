package com.mparticle.smartype

import com.mparticle.smartype.api.Message

/*
 * A class to model the \"view-expiring-points\" screen
 */
data class ViewExpiringPoints(
    /** The data
     */
    val data: ViewExpiringPointsData?,
) : Message() {
    /** The event_type
     */
    val eventType = "screen_view"

    /**
     * As in ViewError, data appears only when non-null and event_type always does, so the result
     * is never "{}".
     */
    override fun toJson(): String {
        var result = "{"
        data?.let {
            result += "\"data\":" + data.toJson() + ","
        }
        result += "\"event_type\":" + "\"$eventType\"" + ","
        result = result.removeSuffix(",")
        return "$result}"
    }
}
