/*
 * Declares a suspending start record for time on site, and a matching end record that takes a
 * response end time and whether the placement closed.
 */
package com.raltetia.data.api

import com.raltetia.core.model.event.EventNameValueModel

interface RoktSignalTimeOnSiteRepository {
    suspend fun recordTimeOnSiteStartTime(
        partnerId: String,
        pageId: String,
        pluginId: String,
        executeId: String,
        attributes: List<EventNameValueModel> = emptyList(),
        sentAttributes: List<EventNameValueModel> = emptyList(),
        gatherDiagnosticEvents: Boolean = false,
    )

    fun recordTimeOnSiteEndTime(responseEndTime: String, isPlacementClosed: Boolean)
}
