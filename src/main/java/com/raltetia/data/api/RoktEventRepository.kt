package com.raltetia.data.api

import com.raltetia.core.model.event.EventNameValueModel
import com.raltetia.core.model.event.EventTypeModel
import com.raltetia.core.model.event.ObjectDataModel
import com.raltetia.network.model.event.NetworkEventRequest

/**
 * Event sending and tracking of which events were already sent. postEvent needs only type and the
 * three ids. Name, offset, object data and attribute lists have empty or null defaults.
 */
internal interface RoktEventRepository {

    /**
     * Sends an event of the specified type.
     *
     * @param eventType The type of the event.
     * @param pageId Id of the page.
     * @param pluginId Id of the plugin.
     * @param executeId Execute Id associated with the event.
     * @param offset An optional offset value associated with the event.
     * @param eventName The name of the event.
     * @param objectData The data associated with the object in the event.
     * @param attributes The custom attributes to be sent along with the event.
     * @return Unit
     */
    suspend fun postEvent(
        eventType: EventTypeModel,
        pageId: String,
        pluginId: String,
        executeId: String,
        offset: Long? = null,
        eventName: String = "",
        objectData: ObjectDataModel? = null,
        attributes: List<EventNameValueModel> = emptyList(),
        sentAttributes: List<EventNameValueModel> = emptyList(),
    )

    /**
     * Keyed by partner id rather than page, plugin and execute ids.
     */
    suspend fun postPurchaseEvent(partnerId: String, feedback: String, success: Boolean)

    /**
     * Takes already built network requests, so postEvent's defaults do not apply.
     */
    suspend fun postEvents(eventRequests: List<NetworkEventRequest>)

    /**
     * Updates the cache of event hashes that have already been sent.
     *
     * @param hashes Set of event hashes
     */
    fun updateSentEventHashes(hashes: Set<String>)
}
