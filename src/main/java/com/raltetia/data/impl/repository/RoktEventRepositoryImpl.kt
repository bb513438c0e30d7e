/*
 * Queues client events, sends them in batches to the network data source and keeps a set of
 * SHA-256 hashes of requests already sent, so each one goes out once. postEvent emits a model into
 * a shared flow. The collector started in init chunks that flow, drops duplicates and already-sent
 * events, and passes each batch to processEventQueue. postEvents does the same for prebuilt
 * network requests. After a successful post, both paths record the hashes, mark matching real-time
 * events and cache the view state through the layout repository; failures are reported as EVENT
 * diagnostics.
 */
package com.raltetia.data.impl.repository

import com.raltetia.core.model.event.EventRequestModel
import com.raltetia.network.model.event.NetworkEventRequest
import java.security.MessageDigest
import com.raltetia.core.coroutine.chunk
import com.raltetia.core.model.diagnostic.DiagnosticErrorTypeModel
import com.raltetia.core.model.event.EventNameValueModel
import com.raltetia.core.model.event.EventTypeModel
import com.raltetia.core.model.event.ObjectDataModel
import com.raltetia.core.models.ExperiencesViewState
import com.raltetia.core.utilities.Utils
import com.raltetia.data.api.DomainMapper
import com.raltetia.data.api.RoktDiagnosticRepository
import com.raltetia.data.api.RoktEventRepository
import com.raltetia.data.api.RoktLayoutRepository
import com.raltetia.network.RoktNetworkDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Concatenates the fields' string forms with no separator and hashes the result with SHA-256. Each
 * of the 32 digest bytes becomes two lowercase hex digits, giving 64 characters, and %02x on a
 * negative byte such as -1 gives "ff".
 */
fun EventRequestModel.getHashString(): String {
    val str = sessionId +
            eventType +
            parentGuid +
            token +
            pageInstanceGuid +
            objectDataModel +
            attributes

    return MessageDigest
        .getInstance("SHA-256")
        .digest(str.toByteArray(Charsets.UTF_8))
        .joinToString("") { "%02x".format(it) }
}

/**
 * Uses the same scheme as above over the network request's fields, with objectData in place of
 * objectDataModel.
 */
fun NetworkEventRequest.getHashString(): String {
    val str = sessionId +
            eventType +
            parentGuid +
            token +
            pageInstanceGuid +
            objectData +
            attributes

    return MessageDigest
        .getInstance("SHA-256")
        .digest(str.toByteArray(Charsets.UTF_8))
        .joinToString("") { "%02x".format(it) }
}

internal class RoktEventRepositoryImpl(
    scope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher,
    private val datasource: RoktNetworkDataSource,
    private val roktDiagnosticRepository: RoktDiagnosticRepository,
    private val roktLayoutRepository: RoktLayoutRepository,
    private val domainMapper: DomainMapper,
    private val sessionStore: SessionStore,
    private val realTimeEventStore: RealTimeEventStore
) : RoktEventRepository {

    /**
     * The flow has no replay or buffer, so while the collector is subscribed, emit suspends until
     * the collector receives the value.
     */
    private val _eventsQueue: MutableSharedFlow<EventRequestModel> = MutableSharedFlow()
    /**
     * A concurrent set is used because the collector, postEvents and updateSentEventHashes all
     * read or write it, and they may run on different IO threads.
     */
    private val _sentEventHashes: MutableSet<String> = ConcurrentHashMap.newKeySet()

    init {
        // Queued events are sent in batches, skipping those already sent
        scope.launch(ioDispatcher) {
            // chunk is given a 25 ms window and a capacity of 20. Each batch it yields is
            // deduplicated with distinct, then stripped of events whose hash is already recorded,
            // and empty batches are skipped.
            _eventsQueue
                .chunk(EVENT_REQUEST_BUFFER_MILLIS, Queue_Capacity)
                .collect { events ->
                    val filteredEvents = events.distinct().filterSentEvents()
                    if (filteredEvents.isNotEmpty()) {
                        processEventQueue(filteredEvents)
                    }
                }
        }
    }

    override suspend fun postEvent(
        eventType: EventTypeModel,
        sessionId: String,
        instanceGuid: String,
        token: String,
        timestamp: Long?,
        pageId: String,
        objectData: ObjectDataModel?,
        nameValues: List<EventNameValueModel>,
        extraNameValues: List<EventNameValueModel>
    ) {
        val uuid = UUID.randomUUID().toString()
        // The attributes always start with captureMethod=ClientProvided and clientTimeStamp,
        // followed by the caller's nameValues. clientTimeStamp is the given timestamp, or the
        // current time when it is null.
        val eventAttributes = listOf(
            EventNameValueModel(KEY_CAPTURE_METHOD, CLIENT_PROVIDED),
            EventNameValueModel(
                name = KEY_CLIENT_TIMESTAMP,
                value = Utils.getRoktDateFormat().format(timestamp?.let { Date(it) } ?: Date())
            )
        ) + nameValues

        _eventsQueue.emit(
            EventRequestModel(
                sessionId,
                eventType,
                token,
                instanceGuid,
                pageId,
                uuid,
                objectData,
                extraNameValues,
                eventAttributes
            )
        )
    }

    /**
     * Adds hashes to the sent set, so matching events are filtered out of later batches and out of
     * postEvents.
     */
    override fun updateSentEventHashes(hashes: Set<String>) {
        _sentEventHashes.addAll(hashes)
    }

    override suspend fun postEvents(eventRequests: List<NetworkEventRequest>) {
        try {
            val filteredRequests = eventRequests.filter {
                !_sentEventHashes.contains(it.hashString)
            }
            if (filteredRequests.isEmpty()) return

            // Hashes are recorded only after this post returns, so a failed post leaves the
            // requests eligible to be sent again.
            datasource.postEvents(filteredRequests, sessionStore.getSavedSession())
            _sentEventHashes.addAll(
                filteredRequests.map { it.hashString }
            )
            realTimeEventStore.batchUpdateEventOccurred(filteredRequests)
            roktLayoutRepository.cacheExperiencesViewState(
                ExperiencesViewState(
                    attributes = _sentEventHashes,
                    events = realTimeEventStore.getRealTimeEvents()?.events
                )
            )
        } catch (t: Throwable) {
            // The diagnostic is sent under the saved session, as the events are.
            roktDiagnosticRepository.postDiagnostics(
                DiagnosticErrorTypeModel.EVENT,
                Utils.toDiagnosticsString(t)
            )
        }
    }

    override suspend fun postPurchaseEvent(layoutId: String, catalogItemId: String, status: Boolean) =
        withContext(ioDispatcher) {
            // Returns null without posting when there is no saved experience, no plugin whose id
            // is layoutId, or no catalog item with catalogItemId in any slot's offer.
            val savedExperience = roktLayoutRepository.getSavedExperience() ?: return@withContext null

            val plugin = savedExperience.plugins?.find {
                it.plugin.id == layoutId
            }?.plugin ?: return@withContext null

            val catalogItem = plugin.config?.slots
                ?.flatMap { slot -> slot.offer?.catalogItems ?: emptyList() }
                ?.find { item -> item.catalogItemId == catalogItemId }
                ?: return@withContext null

            // A true status posts SignalCartItemInstantPurchase, and a false status posts
            // SignalCartItemInstantPurchaseFailure.
            val eventType = if (status) {
                EventTypeModel.SignalCartItemInstantPurchase
            } else {
                EventTypeModel.SignalCartItemInstantPurchaseFailure
            }

            postEvent(
                eventType = eventType,
                sessionId = savedExperience.sessionId,
                instanceGuid = catalogItem.instanceGuid,
                token = catalogItem.token,
                extraNameValues = listOf(
                    EventNameValueModel(
                        name = "catalogItemId",
                        value = catalogItemId
                    )
                )
            )
        }

    private fun List<EventRequestModel>.filterSentEvents() = filterNot {
        getHashString(it) in _sentEventHashes
    }

    private suspend fun processEventQueue(events: List<EventRequestModel>) {
        withContext(ioDispatcher) {
            try {
                // Hashes come from the models, the same way filterSentEvents computes them, and
                // are added only once the whole batch has posted.
                val eventRequests = events.map {
                    domainMapper.getNetworkEventRequest(it)
                }
                datasource.postEvents(eventRequests, sessionStore.getSavedSession())
                realTimeEventStore.batchUpdateEventOccurred(eventRequests)
                _sentEventHashes.addAll(
                    events.map { getHashString(it) }
                )
                roktLayoutRepository.cacheExperiencesViewState(
                    ExperiencesViewState(
                        attributes = _sentEventHashes,
                        events = realTimeEventStore.getRealTimeEvents()?.events
                    )
                )
            } catch (t: Throwable) {
                roktDiagnosticRepository.postDiagnostics(
                    DiagnosticErrorTypeModel.EVENT,
                    Utils.toDiagnosticsString(t)
                )
            }
        }
    }

    companion object {
        private const val Queue_Capacity = 20
        private const val EVENT_REQUEST_BUFFER_MILLIS = 25L

        private const val KEY_CAPTURE_METHOD = "captureMethod"
        private const val CLIENT_PROVIDED = "ClientProvided"

        /**
         * RealTimeEventStore reads the client timestamp back under this same literal.
         */
        const val KEY_CLIENT_TIMESTAMP = "clientTimeStamp"
    }
}
