/*
 * Measures how long a user stays away on an advertiser page and posts one SignalTimeOnSite event
 * per parentGuid with the elapsed time. The start call stores an event model and start timestamp,
 * then launches a four-minute timer job. Whichever comes first, an end call (direct, or from an
 * app resume after an external browser) or the timer, computes the elapsed time and sends the
 * event. Sending clears that parentGuid's entries, so a later end or timeout finds no timestamp
 * and sends nothing. Four concurrent maps keyed by parentGuid hold the state, and a mutex groups
 * the related updates.
 */
package com.raltetia.data.impl.repository

import com.raltetia.common.api.ResumeLifecycleHandler
import com.raltetia.common.api.RoktLifeCycleObserver
import com.raltetia.core.model.event.EventNameValueModel
import com.raltetia.core.model.event.EventRequestModel
import com.raltetia.core.model.event.EventTypeModel
import com.raltetia.core.model.event.ObjectDataModel
import com.raltetia.core.models.RoktSdkConfig
import com.raltetia.data.api.RoktEventRepository
import com.raltetia.data.api.RoktSignalTimeOnSiteRepository
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class RoktSignalTimeOnSiteRepositoryImpl internal constructor(
    private val coroutineScope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher,
    private val eventRepository: RoktEventRepository,
    private val lifeCycleObserver: RoktLifeCycleObserver,
    private val roktSdkConfig: RoktSdkConfig,
) : RoktSignalTimeOnSiteRepository {
    /**
     * Timer job per parentGuid; cancelled on restart or end, removed after sending.
     */
    private val jobsMap: MutableMap<String, Job> = ConcurrentHashMap()
    /**
     * Start time in epoch milliseconds; its presence is what allows an event to be sent.
     */
    private val eventTimestampMap: MutableMap<String, Long> = ConcurrentHashMap()
    /**
     * Event fields captured at start and reused when the event is posted.
     */
    private val eventStoreMap: MutableMap<String, EventRequestModel?> = ConcurrentHashMap()
    private val resumeLifecycleHandlerMap:
        MutableMap<String, ResumeLifecycleHandler?> = ConcurrentHashMap()

    private val mutex = Mutex()

    override suspend fun recordTimeOnSiteStartTime(
        sessionId: String,
        parentGuid: String,
        pageInstanceGuid: String,
        token: String,
        metadata: List<EventNameValueModel>,
        attributes: List<EventNameValueModel>,
        isExternalBrowser: Boolean
    ) {
        // For an external browser, returning to the app counts as leaving the page, so a resume
        // handler ends the timing.
        if (isExternalBrowser) {
            val lifecycleHandler = getLifecycleHandler(parentGuid)
            lifeCycleObserver.registerResumeHandler(lifecycleHandler)
            synchronized(this) {
                resumeLifecycleHandlerMap[parentGuid] = lifecycleHandler
            }
        }
        val model = EventRequestModel(
            sessionId,
            EventTypeModel.SignalTimeOnSite,
            token,
            parentGuid,
            pageInstanceGuid,
            "",
            attributes = attributes,
            metadata = metadata
        )

        // Cancelling the old timer before the model and timestamp are replaced stops a stale
        // timeout from sending with the new start time.
        mutex.withLock {
            jobsMap[parentGuid]?.cancel()
            eventStoreMap[parentGuid] = model
            eventTimestampMap[parentGuid] = System.currentTimeMillis()
        }

        startTimer(parentGuid, isExternalBrowser)
    }

    /**
     * Runs asynchronously on the injected scope, so callers and resume handlers need not suspend.
     */
    override fun recordTimeOnSiteEndTime(parentGuid: String, isExternalBrowser: Boolean) {
        coroutineScope.launch {
            mutex.withLock {
                jobsMap[parentGuid]?.cancel()
            }

            // Null when the timer already sent or start never ran, so nothing is sent twice.
            calculateTimeDifference(parentGuid)?.let { timeDifference ->
                sendTosEvent(parentGuid, timeDifference, "advertiserPageClosed", isExternalBrowser)
            }
        }
    }

    private fun startTimer(parentGuid: String, isExternalBrowser: Boolean) {
        jobsMap[parentGuid] = coroutineScope.launch(ioDispatcher) {
            // Sends with reason "timeout" only if no end call has cleared the timestamp or
            // cancelled this job within 240000 ms.
            delay(TIMER_DURATION_THRESHOLD)

            calculateTimeDifference(parentGuid)?.let { timeDifference ->
                sendTosEvent(parentGuid, timeDifference, "timeout", isExternalBrowser)
            }
        }
    }

    private suspend fun sendTosEvent(
        parentGuid: String,
        timeDifference: String,
        eventName: String,
        isExternalBrowser: Boolean
    ) {
        // With the feature flag off nothing is posted, but the state below is still cleared.
        eventStoreMap[parentGuid]?.also { model ->
            if (roktSdkConfig.isFeatureFlagEnabled(FEATURE_TIME_ON_SITE)) {
                eventRepository.postEvent(
                    eventType = model.eventType,
                    sessionId = model.sessionId,
                    parentGuid = model.parentGuid,
                    token = model.token,
                    pageInstanceGuid = model.pageInstanceGuid,
                    objectData = ObjectDataModel(
                        seconds = timeDifference,
                        isTimeOnSite = "true",
                        reason = eventName,
                        browser = if (isExternalBrowser) "external" else "internal"
                    ),
                    metadata = model.metadata,
                    attributes = model.attributes
                )
            }
        }

        // Clearing all three maps marks this parentGuid as finished for both the timer and end
        // paths.
        mutex.withLock {
            jobsMap.remove(parentGuid)
            eventStoreMap.remove(parentGuid)
            eventTimestampMap.remove(parentGuid)
        }
    }

    /**
     * Each handler captures its parentGuid and always reports an external browser.
     */
    private fun getLifecycleHandler(parentGuid: String): ResumeLifecycleHandler = object : ResumeLifecycleHandler {
        override fun resume() {
            recordTimeOnSiteEndTime(parentGuid, true)
        }
    }

    /**
     * Returns the elapsed milliseconds as a string: a start of 1000 and a current time of 6000
     * give "5000".
     */
    private fun calculateTimeDifference(parentGuid: String): String? {
        val eventTimestamp = eventTimestampMap[parentGuid]
        return eventTimestamp?.let {
            val currentTimeMillis = System.currentTimeMillis()
            val timeDifferenceMillis = currentTimeMillis - eventTimestamp
            timeDifferenceMillis.toString()
        }
    }

    companion object {
        private const val TIMER_DURATION_THRESHOLD = 240000L // 4 mins
        private const val FEATURE_TIME_ON_SITE = "time-on-site"
    }
}
