/*
 * Maps StopReason to and from JSON strings: reading looks up the enum constant by name with
 * valueOf, writing emits its reason property.
 */
package au.com.melmeren.point.data

import au.com.melmeren.point.net.engine.event.TriggerEvent.TempoStopEvent.StopReason
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

internal object StopReasonAdapter {
    @FromJson
    fun fromJson(s: String): StopReason = StopReason.valueOf(s)

    @ToJson
    fun toJson(e: StopReason): String = e.reason
}
