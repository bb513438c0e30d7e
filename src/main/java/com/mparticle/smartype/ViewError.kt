package com.mparticle.smartype

import com.mparticle.smartype.api.Message

/*
 * A class to model the \"view-error\" screen
 */
data class ViewError(
    /** The data
     */
    val data: ViewErrorData?,
) : Message() {
    /** The event_type
     */
    val eventType = "screen_view"

    /**
     * event_type is always written, so the output is never "{}" and there is always a trailing
     * comma to strip.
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
