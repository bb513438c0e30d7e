package com.raltetia.data.api

import com.raltetia.core.model.event.EventNameValueModel

interface RoktSignalViewedRepository {
    /**
     * isVisible carries both transitions, so one method reports appearing and disappearing.
     * componentId defaults to empty.
     */
    suspend fun reportComponentVisibility(
        isVisible: Boolean,
        pageId: String,
        pluginId: String,
        executeId: String,
        componentId: String = "",
        attributes: List<EventNameValueModel> = emptyList(),
        sentAttributes: List<EventNameValueModel> = emptyList(),
    )
}
