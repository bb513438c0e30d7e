// Stand-in for the core rule checks of the MoEngage SDK (no MoEngage artifact is served), written from the
// in-tree callers: only the members they use.
package com.moengage.core.internal

import org.json.JSONObject

class CoreEvaluator {
    /** An event data point is interactive unless it says "N": false (non-interactive). */
    fun isInteractiveEvent(dataPoint: String): Boolean = try {
        JSONObject(dataPoint).optBoolean("N", false).not()
    } catch (t: Throwable) {
        true
    }

    /**
     * Whether now lies in the daily window from [startMinutes] to [endMinutes], both given as
     * hour * 100 + minute (e.g. 930 for 09:30); a window ending before it starts runs past
     * midnight; equal ends mean no limit.
     */
    fun canShowCampaignNow(startMinutes: Long, endMinutes: Long, currentHour: Int, currentMinute: Int): Boolean {
        if (startMinutes == endMinutes) return true
        val now = currentHour * 100L + currentMinute
        return if (startMinutes < endMinutes) now in startMinutes..endMinutes else now >= startMinutes || now <= endMinutes
    }
}
