/*
 * Fetches a layout experience for a view, serving it from the SDK cache when the cache feature
 * flag is on, a partner cache config is given and the stored timestamp is within the configured
 * duration, and otherwise from the network. getExperience and getCachedViewState record the last
 * view name, filtered attributes and cache config in mutable fields. getCachedOfferViewState and
 * cacheExperiencesViewState later read those fields back, so they only act after one of those
 * calls has run. A network response is held in memory until cacheExperienceResponse writes it to
 * the cache data source and stamps the save time in preferences, which isCacheExpired then
 * compares against.
 */
package com.raltetia.data.impl.repository

import com.raltetia.core.models.ExperiencesViewState
import com.raltetia.core.models.PartnerCacheConfig
import com.raltetia.core.models.PluginViewState
import com.raltetia.core.models.RoktSdkConfig
import com.raltetia.core.utilities.PreferenceUtil
import com.raltetia.core.utilities.TimeProvider
import com.raltetia.data.api.RoktLayoutRepository
import com.raltetia.data.api.RoktTimingsRepository
import com.raltetia.network.RoktCacheDataSource
import com.raltetia.network.RoktNetworkDataSource
import com.raltetia.network.api.LayoutRequest
import com.raltetia.network.model.NetworkExperienceResponse
import com.raltetia.network.model.PartnerExperienceResponse
import com.raltetia.network.model.toPartnerExperienceResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class RoktLayoutRepositoryImpl(
    private val ioDispatcher: CoroutineDispatcher,
    private val datasource: RoktNetworkDataSource,
    private val cacheDataSource: RoktCacheDataSource,
    private val sessionStore: SessionStore,
    private val realTimeEventStore: RealTimeEventStore,
    private val timingsRepository: RoktTimingsRepository,
    private val sdkConfig: RoktSdkConfig,
    private val preferenceUtil: PreferenceUtil,
    private val timeProvider: TimeProvider,
) : RoktLayoutRepository {

    /**
     * Holds the latest network response waiting to be persisted; a cache hit clears it so
     * cacheExperienceResponse does not write a cached response back.
     */
    private var cacheExperienceResponse: NetworkExperienceResponse? = null
    /**
     * Together with the next two fields, this remembers the last key used, so the offer and
     * experiences view-state methods can reuse it without being given it.
     */
    private var cachedViewName: String? = null
    private var cachedPartnerCacheConfig: PartnerCacheConfig? = null
    private var cacheAttributes: Map<String, String>? = null

    /**
     * Mapped form of the most recent response from either the cache or the network, set just
     * before it is emitted.
     */
    override var savedExperience: PartnerExperienceResponse? = null
        private set

    override fun getExperience(
        viewName: String,
        attributes: Map<String, String>?,
        partnerCacheConfig: PartnerCacheConfig?,
        colorMode: String
    ): Flow<PartnerExperienceResponse> = flow {
        // Privacy controls and page init time are derived only when attributes were passed; the
        // init time reaches the timings repository only if one was found.
        val privacyControls = if (attributes != null) getPrivacyControls(attributes) else null
        attributes?.let { getPageInitTime(it) }?.let { timingsRepository.pageInitTime = it }

        // Use the cached experience when caching is enabled and not expired; otherwise request it from the server
        val cachedExpResponse =
            if (partnerCacheConfig != null && isCacheEnabled() && !isCacheExpired(partnerCacheConfig)) {
                // The lookup is keyed by view name, filtered attributes and the partner's
                // cacheAttributes; a miss yields null and falls through to the network request.
                cacheDataSource.getCachedExperience(
                    viewName,
                    getFilteredAttributes(attributes),
                    partnerCacheConfig.cacheAttributes
                )?.apply {
                    // A hit is tagged as cached with the layouts header, and the pending network
                    // response is dropped so it is not stored again.
                    cacheExperienceResponse = null
                    experienceTypeHeader = "layouts"
                    isFromCache = true
                }
            } else {
                null
            }

        // Only the network request adds the color mode attribute and real-time events; the session
        // id is read from the session store at request time.
        val networkExpResponse = cachedExpResponse
            ?: datasource.getExperience(
                request = LayoutRequest(
                    viewName = viewName,
                    attributes = getFilteredAttributes(attributes).addColorModeAttribute(colorMode),
                    privacyControl = privacyControls,
                    realTimeEvents = realTimeEventStore.getRealTimeEvents()
                ),
                sessionId = sessionStore.getCurrentSessionIdForLayoutRequest()
            ).also {
                // Kept so a later cacheExperienceResponse call can persist this exact response.
                cacheExperienceResponse = it
            }

        val partnerExperienceResponse = networkExpResponse.toPartnerExperienceResponse()
        // These fields are overwritten on every fetch, so later view-state calls follow the most
        // recent view.
        savedExperience = partnerExperienceResponse
        cachedViewName = viewName
        cacheAttributes = getFilteredAttributes(attributes)
        cachedPartnerCacheConfig = partnerCacheConfig

        // Update session data with the session id of the response
        sessionStore.updateSession(partnerExperienceResponse.sessionId)

        // Update real-time event data with the event data of the response
        partnerExperienceResponse.eventData?.let { events ->
            realTimeEventStore.setRealTimeEvents(events)
        }
        // One value is emitted per collection, and each new collector reruns the whole fetch on
        // ioDispatcher.
        emit(partnerExperienceResponse)
    }.flowOn(ioDispatcher)

    override suspend fun cacheExperienceResponse(
        viewName: String,
        attributes: Map<String, String>?,
        partnerCacheConfig: PartnerCacheConfig?
    ): Boolean {
        // Nothing is stored unless a network response is pending, a cache config is given and the
        // flag is on; the data source cache is cleared before the new entry is written.
        if (cacheExperienceResponse != null && partnerCacheConfig != null && isCacheEnabled()) {
            cacheDataSource.clearCache()
            cacheExperienceResponse?.let { networkExpResponse ->

                val isCached = cacheDataSource.setCachedExperience(
                    viewName,
                    getFilteredAttributes(attributes),
                    partnerCacheConfig.cacheAttributes,
                    networkExpResponse
                )
                // The timestamp is saved only when the write succeeds, so a failed write leaves
                // the previous expiry window in place.
                if (isCached) preferenceUtil.saveLong(CACHE_TIMESTAMP, timeProvider.getCurrentTimeMillis())
                return isCached
            }
            return false
        } else {
            return false
        }
    }

    override suspend fun cacheViewState(
        viewName: String,
        attributes: Map<String, String>,
        partnerCacheConfig: PartnerCacheConfig?,
        pluginViewState: PluginViewState,
    ) {
        // Returns without storing when caching is off or no config is given.
        if (partnerCacheConfig == null || !isCacheEnabled()) return
        cacheDataSource.setPluginViewState(
            viewName,
            getFilteredAttributes(attributes),
            partnerCacheConfig.cacheAttributes,
            pluginViewState
        )
    }

    override suspend fun getCachedViewState(
        viewName: String,
        attributes: Map<String, String>,
        partnerCacheConfig: PartnerCacheConfig?,
        pluginId: String,
    ) = if (partnerCacheConfig == null || !isCacheEnabled()) null else {
        // Even this read overwrites the remembered view, attributes and config that
        // getCachedOfferViewState and cacheExperiencesViewState rely on.
        cachedViewName = viewName
        cacheAttributes = getFilteredAttributes(attributes)
        cachedPartnerCacheConfig = partnerCacheConfig
        cacheDataSource.getPluginViewState(
            viewName,
            getFilteredAttributes(attributes),
            partnerCacheConfig.cacheAttributes,
            pluginId
        )
    }

    /**
     * Reads the plugin state under the last remembered key and returns that offer's custom states,
     * keyed by the id as a string; for example, offer 3 reads key "3". Returns null if no view has
     * been remembered yet or any step yields null.
     */
    override suspend fun getCachedOfferViewState(pluginId: String, offerId: Int): Map<String, Int>? {
        return cachedViewName?.let { cachedView ->
            getCachedViewState(
                cachedView,
                getFilteredAttributes(cacheAttributes),
                cachedPartnerCacheConfig,
                pluginId
            )?.offerCustomStates?.get(offerId.toString())
        }
    }

    override suspend fun getExperiencesViewState(
        viewName: String,
        attributes: Map<String, String>,
        partnerCacheConfig: PartnerCacheConfig?,
    ) = if (partnerCacheConfig == null || !isCacheEnabled()) null else {
        cacheDataSource.getExperiencesViewState(
            viewName,
            getFilteredAttributes(attributes),
            partnerCacheConfig.cacheAttributes
        )
    }

    override suspend fun cacheExperiencesViewState(experiencesViewState: ExperiencesViewState) {
        // Requires a config remembered from an earlier fetch or view-state read; otherwise returns
        // without storing.
        cachedPartnerCacheConfig ?: return
        if (!isCacheEnabled()) return
        cachedViewName?.let {
            cacheDataSource.setExperiencesViewState(
                it,
                getFilteredAttributes(
                    cacheAttributes
                ),
                cachedPartnerCacheConfig?.cacheAttributes ?: emptyMap(),
                experiencesViewState
            )
        }
    }

    /**
     * The flag is checked on every read and write, so turning it off stops all cache use from the
     * next call.
     */
    private fun isCacheEnabled() = sdkConfig.isFeatureFlagEnabled("mobile-sdk-use-sdk-cache")

    /**
     * Compares milliseconds elapsed since the last successful cache write with the duration
     * converted from seconds. For example, a 300 second duration gives 300000 ms, so a write
     * 301000 ms ago is expired, while exactly 300000 ms still counts as valid.
     */
    private fun isCacheExpired(partnerCacheConfig: PartnerCacheConfig): Boolean {
        return timeProvider.getCurrentTimeMillis() - preferenceUtil.getLong(CACHE_TIMESTAMP) >
                partnerCacheConfig.cacheDurationInSeconds * 1000
    }

    companion object {
        /**
         * Preference key for the time of the last successful experience cache write.
         */
        private const val CACHE_TIMESTAMP = "sdk_cache_timestamp"
    }
}
