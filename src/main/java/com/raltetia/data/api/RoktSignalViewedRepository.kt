package com.raltetia.data.api

import com.raltetia.core.model.event.EventNameValueModel

interface RoktSignalViewedRepository {
    /**
     * visible carries both transitions, so one method reports appearing and disappearing.
     */
    suspend fun reportComponentVisibility(
        visible: Boolean,
        sessionId: String,
        parentGuid: String,
        token: String,
        pageInstanceGuid: String,
        extraMetadata: List<EventNameValueModel> = emptyList(),
        attributes: List<EventNameValueModel> = emptyList(),
    )
}
