package com.raltetia.data.api

import com.raltetia.core.model.event.EventNameValueModel
import com.raltetia.core.model.event.EventTypeModel
import com.raltetia.core.model.event.ObjectDataModel
import com.raltetia.network.model.event.NetworkEventRequest

/**
 * Event sending and tracking of which events were already sent. postEvent needs the type, the
 * session and the element's guid and token. Time, page, object data and name-value lists have
 * null or empty defaults.
 */
internal interface RoktEventRepository {

    /**
     * Sends an event of the specified type.
     *
     * @param eventType The type of the event.
     * @param sessionId Session the event belongs to.
     * @param parentGuid Instance guid of the element the event is about.
     * @param token Token of that element.
     * @param timeStamp When the event happened; null for now.
     * @param pageInstanceGuid Instance guid of the page.
     * @param objectData The data associated with the object in the event.
     * @param metadata Name-value pairs sent with the event's own attributes.
     * @param attributes The custom attributes to be sent along with the event.
     * @return Unit
     */
    suspend fun postEvent(
        eventType: EventTypeModel,
        sessionId: String,
        parentGuid: String,
        token: String,
        timeStamp: Long? = null,
        pageInstanceGuid: String = "",
        objectData: ObjectDataModel? = null,
        metadata: List<EventNameValueModel> = emptyList(),
        attributes: List<EventNameValueModel> = emptyList(),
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
