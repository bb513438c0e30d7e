/*
 * Records timestamps for SDK init, the experiences request, selection, page init and placement
 * interactivity, along with session and plugin identifiers. It then sends them as one
 * TimingsRequest, but only when a feature flag is enabled. Each setter reads the current time from
 * TimeProvider and stores it in a mutable field. resetPageTimings clears the per-page fields but
 * keeps the init times and the identifiers. Order matters for page init: setPageInitTime only
 * keeps its value if setSelectionStartTime has already run. postTimings builds the request from
 * whatever values are held at that moment.
 */
package com.raltetia.data.impl.repository

import com.raltetia.core.models.RoktSdkConfig
import com.raltetia.core.utilities.TimeProvider
import com.raltetia.core.utilities.Utils
import com.raltetia.data.api.RoktTimingsRepository
import com.raltetia.network.RoktNetworkDataSource
import com.raltetia.network.model.timings.TimingMetrics
import com.raltetia.network.model.timings.TimingsRequest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.Date

internal class RoktTimingsRepositoryImpl(
    private val ioDispatcher: CoroutineDispatcher,
    private val datasource: RoktNetworkDataSource,
    private val timeProvider: TimeProvider,
    private val roktSdkConfig: RoktSdkConfig,
) : RoktTimingsRepository {

    /**
     * The long timestamps use 0 to mean "not recorded", and a 0 is still included in the posted
     * list.
     */
    private var initStart = 0L
    private var initEnd = 0L
    /**
     * The nullable timestamps are left out of the request entirely while they are null.
     */
    private var pageInit: Long? = null
    private var experiencesRequestStart = 0L
    private var experiencesRequestEnd = 0L
    private var selectionStart = 0L
    private var selectionEnd = 0L
    private var placementInteractive: Long? = null
    private var sessionId: String? = null
    private var pageId: String? = null
    private var pageInstanceGuid: String? = null
    private var pluginId: String? = null
    private var pluginName: String? = null

    override fun setInitStartTime() {
        initStart = timeProvider.getCurrentTimeMillis()
    }

    override fun setInitEndTime() {
        initEnd = timeProvider.getCurrentTimeMillis()
    }

    /**
     * initStart, initEnd and the session and plugin attributes survive this reset, so they are
     * reported again for every later page.
     */
    override fun resetPageTimings() {
        experiencesRequestStart = 0L
        experiencesRequestEnd = 0L
        selectionStart = 0L
        selectionEnd = 0L
        pageInit = null
        placementInteractive = null
    }

    override fun setExperiencesRequestStartTime() {
        experiencesRequestStart = timeProvider.getCurrentTimeMillis()
    }

    override fun setExperiencesRequestEndTime() {
        experiencesRequestEnd = timeProvider.getCurrentTimeMillis()
    }

    override fun setSelectionStartTime() {
        selectionStart = timeProvider.getCurrentTimeMillis()
    }

    override fun setSelectionEndTime() {
        selectionEnd = timeProvider.getCurrentTimeMillis()
    }

    override fun setPlacementInteractiveTime() {
        placementInteractive = timeProvider.getCurrentTimeMillis()
    }

    override fun setPageInitTime(startTime: Long) {
        // Only a positive startTime that is not later than selectionStart is kept. For example,
        // with selectionStart = 5000, a startTime of 4000 is stored and 6000 is ignored. If
        // selectionStart is 0, the range 1..0 is empty, so every value is rejected.
        if (startTime in 1..selectionStart) pageInit = startTime
    }

    override fun setSessionAttributes(sessionId: String?, pageId: String?, pageInstanceGuid: String?) {
        this.sessionId = sessionId
        this.pageId = pageId
        this.pageInstanceGuid = pageInstanceGuid
    }

    override fun setPluginAttributes(pluginId: String, pluginName: String) {
        this.pluginId = pluginId
        this.pluginName = pluginName
    }

    /**
     * When the flag is off, nothing is sent and the recorded values remain. Null identifiers are
     * sent as empty strings.
     */
    override suspend fun postTimings() = withContext(ioDispatcher) {
        if (roktSdkConfig.isFeatureFlagEnabled(FEATURE_FLAG_USE_TIMINGS_API)) {
            datasource.postTimings(buildTimingsRequest(), sessionId.orEmpty(), pageId.orEmpty(), pageInstanceGuid.orEmpty())
        }
    }

    private fun buildTimingsRequest(): TimingsRequest {
        // The date comes from the time of posting, not from any recorded timestamp, and it
        // bypasses timeProvider.
        val dateString = Utils.getRoktDateFormat().format(Date())

        val timings = mutableListOf<TimingMetrics>().apply {
            // neither of these can be null
            add(TimingMetrics("initStart", initStart))
            add(TimingMetrics("initEnd", initEnd))

            // pageInit is only non-null if setPageInitTime passed its range check after the last
            // reset.
            pageInit?.let { add(TimingMetrics("pageInit", it)) }

            // The four request and selection values are sent even when still 0, for example if
            // postTimings runs before a page's selection has happened.
            add(TimingMetrics("selectionStart", selectionStart))
            add(TimingMetrics("selectionEnd", selectionEnd))
            add(TimingMetrics("experiencesRequestStart", experiencesRequestStart))
            add(TimingMetrics("experiencesRequestEnd", experiencesRequestEnd))

            // placementInteractive is added last, and only if setPlacementInteractiveTime ran
            // after the last reset.
            placementInteractive?.let { add(TimingMetrics("placementInteractive", it)) }
        }.toList()

        return TimingsRequest(
            dateString,
            pluginId,
            pluginName,
            timings
        )
    }

    companion object {
        /**
         * The key passed to RoktSdkConfig.isFeatureFlagEnabled, which gates every network post
         * from this class.
         */
        private const val FEATURE_FLAG_USE_TIMINGS_API = "mobile-sdk-use-timings-api"
    }
}
