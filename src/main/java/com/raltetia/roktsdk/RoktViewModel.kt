/*
 * Loads or restores a partner layout experience for one plugin, turns it into view state and
 * forwards UI and platform events to the partner callback, registered listeners and the event,
 * timings and diagnostic repositories. handleEvents is the entry point: ComposableInitialLoad
 * fetches the experience over the layout repository, XmlInitialLoad reads cached view state and a
 * saved experience, and UX events drive load, engagement, URL and unload handling. The response
 * handlers fill the shared layoutModel, plugin and tokenMap, which later event posts read, so
 * those posts depend on a response having been handled first. AtomicBoolean flags gate the load
 * callback, timings, first positive engagement and unload. The nested factory builds the view
 * model from the same dependencies.
 */
package com.raltetia.roktsdk

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.raltetia.core.model.diagnostic.DiagnosticErrorTypeModel
import com.raltetia.core.model.diagnostic.SeverityModel
import com.raltetia.core.model.event.EventNameValueModel
import com.raltetia.core.model.event.EventTypeModel
import com.raltetia.core.models.InitState
import com.raltetia.core.models.PluginViewState
import com.raltetia.core.models.RoktSdkConfig
import com.raltetia.core.ui.BaseViewModel
import com.raltetia.data.api.RoktDiagnosticRepository
import com.raltetia.data.api.RoktEventRepository
import com.raltetia.data.api.RoktLayoutRepository
import com.raltetia.data.api.RoktTimingsRepository
import com.raltetia.data.impl.repository.RealTimeEventStore
import com.raltetia.modelmapper.uimodel.OpenLinks
import com.raltetia.network.model.LayoutDisplayPreset
import com.raltetia.network.model.NetworkPluginV2
import com.raltetia.network.model.PartnerExperienceResponse
import com.raltetia.roktsdk.RoktSdkContract.Event.ComposableInitialLoad
import com.raltetia.roktsdk.RoktSdkContract.Event.PlatformEventSelected
import com.raltetia.roktsdk.RoktSdkContract.Event.UxEventSelected
import com.raltetia.roktsdk.RoktSdkContract.Event.ViewStateChanged
import com.raltetia.roktsdk.RoktSdkContract.Event.XmlInitialLoad
import com.raltetia.roktsdk.ui.LayoutCloseHandler
import com.raltetia.roktux.event.RoktPlatformEvent
import com.raltetia.roktux.event.RoktUxEvent
import com.raltetia.roktux.event.RoktUxEvent.LayoutClosed
import com.raltetia.roktux.event.RoktUxEvent.LayoutCompleted
import com.raltetia.roktux.event.RoktUxEvent.LayoutFailure
import com.raltetia.roktux.event.RoktUxEvent.LayoutInteractive
import com.raltetia.roktux.event.RoktUxEvent.OpenUrl
import com.raltetia.roktux.event.RoktUxEvent.PositiveEngagement
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Fields declared lateinit (layoutModel, plugin) are read directly by closeLayout,
 * sendDismissEvent and handleUxEvent. If they are read before a response handler assigns them,
 * Kotlin throws UninitializedPropertyAccessException, so those paths assume a layout was already
 * handled.
 */
@Suppress("TooManyFunctions", "LongParameterList")
internal class RoktViewModel(
    private val roktLayoutRepository: RoktLayoutRepository,
    internal val eventRepository: RoktEventRepository,
    internal val roktDiagnosticRepository: RoktDiagnosticRepository,
    internal val timingsRepository: RoktTimingsRepository,
    private val roktSdkConfig: RoktSdkConfig,
    private val deviceConfigurationProvider: DeviceConfigurationProvider,
    internal val applicationStateRepository: ApplicationStateRepository,
    internal val partnerInfo: PartnerDataInfo,
    private val pluginId: String,
    private val realTimeEventStore: RealTimeEventStore,
    private val roktEventCallback: Rokt.RoktEventCallback? = null,
    private val executeLifeCycleObserver: ExecuteLifeCycleObserver,
    private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel<RoktSdkContract.Event, RoktSdkContract.SdkViewState, RoktSdkContract.Effect>(),
    LayoutCloseHandler {

    /**
     * Assigned first thing in both handleSavedExperience and handleSuccessResponse, even when the
     * later plugin checks fail. loadLayoutExperience, sendTimingEvent and sendAttributes test
     * isInitialized on it.
     */
    internal lateinit var layoutModel: PartnerExperienceResponse
    /**
     * Assigned only when a plugin whose id equals pluginId is found in the response.
     */
    internal lateinit var plugin: NetworkPluginV2
    /**
     * Filled by getSavedExperience from the cache and converted into the viewState of each success
     * state. It stays null when nothing was cached, so the success state then carries no view
     * state.
     */
    internal var pluginViewState: PluginViewState? = null
    /**
     * Written only by handleSavedExperience, as the JSON of the filtered response.
     * handleSuccessResponse reads it without assigning it, so there it carries whatever value it
     * already holds, initially "".
     */
    internal var experienceResponse: String = ""
    /**
     * Maps instanceGuid to token for the plugin, each slot, each slot's creative and each response
     * option. A later entry with the same guid overwrites an earlier one, and entries from earlier
     * responses are never cleared.
     */
    internal val tokenMap: MutableMap<String, String> = mutableMapOf()

    /**
     * Used here only to encode the experience response into experienceResponse.
     */
    private val json = Json { ignoreUnknownKeys = true }
    /**
     * compareAndSet on this flag lets only the first LayoutInteractive call onLoad and
     * sendTimingEvent.
     */
    private val isLoadEventSent = AtomicBoolean(false)
    private val isTimingsEventSent = AtomicBoolean(false)
    private val didSendFirstPositiveEvent = AtomicBoolean(false)
    /**
     * Gate for sendUnload: once it is true, every later unload is dropped, whatever its reason or
     * source.
     */
    private val isUnloadSent = AtomicBoolean(false)
    internal val sentDiagnosticsMessages: MutableSet<String> = mutableSetOf()

    /**
     * Passed to the partner's first-positive-engagement callback, so attributes it sends come back
     * as a CaptureAttributes event.
     */
    private val roktEventHandler = Rokt.RoktEventHandler { map -> sendAttributes(map) }

    /**
     * Lifecycle observation starts at construction, before any event is handled.
     */
    init {
        executeLifeCycleObserver.observe()
    }

    /**
     * Looked up on every call by viewName, so listeners registered after construction are still
     * notified.
     */
    internal fun getRoktEventListeners(): List<RoktEventListener> =
        applicationStateRepository.getAllEventListener(partnerInfo.viewName)

    /**
     * The dismissal event is posted before the CloseLayout effect within the same coroutine. It
     * reads layoutModel and plugin, so a layout must already be handled.
     */
    override fun closeLayout() {
        safeLaunch {
            sendDismissEvent(PARTNER_TRIGGERED)
            setEffect { RoktSdkContract.Effect.CloseLayout }
        }
    }

    /**
     * Routes each contract event. Only ComposableInitialLoad goes to the network, and only
     * ViewStateChanged writes the cache.
     */
    override suspend fun handleEvents(event: RoktSdkContract.Event) {
        when (event) {
            XmlInitialLoad -> {
                getSavedExperience()
            }

            is PlatformEventSelected -> {
                handlePlatformEvents(event.events)
            }

            is UxEventSelected -> {
                handleUxEvent(event.event)
            }

            ComposableInitialLoad -> {
                loadLayoutExperience()
            }

            is ViewStateChanged -> {
                // Caches under viewName, attributes and cache config, the same keys
                // getSavedExperience passes to getCachedViewState along with pluginId.
                roktLayoutRepository.cacheViewState(
                    viewName = partnerInfo.viewName,
                    attributesHash = partnerInfo.attributes.orEmpty(),
                    cacheConfig = partnerInfo.partnerCacheConfig,
                    pluginViewState = event.viewState.toPluginViewState()
                )
            }
        }
    }

    /**
     * Each branch also maps the UX event with toEvent for listeners, except OpenUrl, which
     * handleOpenUrlEvent dispatches by link type.
     */
    private fun handleUxEvent(event: RoktUxEvent) {
        when (event) {
            is LayoutInteractive -> {
                // Only the first LayoutInteractive triggers onLoad and the timing post. Later ones
                // only notify listeners and re-register the closable reference.
                if (isLoadEventSent.compareAndSet(false, true)) {
                    getEventsCallback()?.onLoad()
                    sendTimingEvent()
                }
                getRoktEventListeners().forEach { it.onEvent(event.toEvent()) }
                // Full-screen and bottom-sheet layouts are registered as closable so the
                // application state can call closeLayout on them. The completion branch below
                // removes the reference for the same two presets.
                if ((
                        plugin.config.displayPreset == LayoutDisplayPreset.FullScreen ||
                            plugin.config.displayPreset ==
                            LayoutDisplayPreset.BottomSheet
                        )
                ) {
                    applicationStateRepository.addClosableReference(this)
                }
            }
            is OpenUrl -> handleOpenUrlEvent(event)
            is PositiveEngagement -> {
                handlePositiveEngagement()
                getRoktEventListeners().forEach { it.onEvent(event.toEvent()) }
            }
            is LayoutCompleted, is LayoutClosed, is LayoutFailure -> {
                // Closed and Completed unload with FINISHED and Failure unloads with UNKNOWN.
                // Passing null as roktEvent skips the default PlacementFailure, so listeners get
                // only the event's own mapping, sent next.
                setEffect { RoktSdkContract.Effect.UnloadLayout }
                if (event is LayoutClosed || event is LayoutCompleted) {
                    sendUnload(Rokt.UnloadReasons.FINISHED, null)
                } else {
                    sendUnload(Rokt.UnloadReasons.UNKNOWN, null)
                }
                getRoktEventListeners().forEach { it.onEvent(event.toEvent()) }
                if ((
                        plugin.config.displayPreset == LayoutDisplayPreset.FullScreen ||
                            plugin.config.displayPreset ==
                            LayoutDisplayPreset.BottomSheet
                        )
                ) {
                    applicationStateRepository.removeClosableReference(this)
                }
            }
            else -> {
                getRoktEventListeners().forEach { it.onEvent(event.toEvent()) }
            }
        }
    }

    /**
     * Posts timings only for a layout that was not served from cache and only once plugin and
     * layoutModel are set. It is called only from the first LayoutInteractive, so if those
     * conditions fail then, timings are never posted from this path.
     */
    private fun sendTimingEvent() {
        if (!isTimingsEventSent.get() && ::plugin.isInitialized && ::layoutModel.isInitialized &&
            !layoutModel.fromCache
        ) {
            isTimingsEventSent.set(true)
            timingsRepository.setPlacementInteractiveTime()
            timingsRepository.setPluginAttributes(plugin.id, plugin.name)
            safeLaunchWithCatch { timingsRepository.postTimings() }
        }
    }

    /**
     * Notifies the partner callback and each listener once, each with a handler that routes
     * attributes to sendAttributes. The flag is set only after all notifications are sent.
     */
    private fun handlePositiveEngagement() {
        if (!didSendFirstPositiveEvent.get()) {
            roktEventCallback?.onEvent(
                Rokt.RoktEventType.FirstPositiveEngagement,
                roktEventHandler
            )
            getRoktEventListeners().forEach { listener ->
                val attrHandler =
                    object : FulfillmentAttributes {
                        override fun sendAttributes(attributes: Map<String, String>) {
                            this@RoktViewModel.sendAttributes(attributes)
                        }
                    }
                listener.onEvent(RoktEvent.FirstPositiveEngagement(pluginId, attrHandler))
            }
            didSendFirstPositiveEvent.set(true)
        }
    }

    /**
     * Records request and selection end times. With a null response, nulls are passed for the
     * session, page and page-instance values.
     */
    internal fun captureEventTimeStamps(response: PartnerExperienceResponse?) {
        timingsRepository.setExperiencesRequestEndTime()
        timingsRepository.setSelectionEndTime()
        timingsRepository.setSessionAttributes(
            response?.sessionId,
            response?.pageContext?.pageId,
            response?.pageContext?.pageInstanceGuid
        )
    }

    /**
     * The whole list of platform events is handled by PlatformEventsAction in one launched
     * coroutine.
     */
    private fun handlePlatformEvents(events: List<RoktPlatformEvent>) {
        safeLaunch(PlatformEventsAction(events, this))
    }

    /**
     * The initiator string goes into the event metadata under the key "initiator", with the
     * session from layoutModel and the instance and token from plugin.
     */
    private suspend fun sendDismissEvent(signalDismissalInitiator: String) {
        eventRepository.postEvent(
            eventType = EventTypeModel.SignalDismissal,
            sessionId = layoutModel.sessionId,
            parentGuid = plugin.config.instanceGuid,
            token = plugin.config.token,
            metadata = listOf(
                EventNameValueModel(
                    KEY_INITIATOR,
                    signalDismissalInitiator
                )
            )
        )
    }

    /**
     * An SDK not in the INITIALZED state unloads with INIT_FAILED. An already loaded layoutModel
     * returns early without showing the loading indicator. A request error unloads with UNKNOWN.
     */
    private suspend fun loadLayoutExperience() {
        if (roktSdkConfig.initState == InitState.INITIALZED) {
            if (::layoutModel.isInitialized) return

            getEventsCallback()?.onShouldShowLoadingIndicator()
            getRoktEventListeners().forEach { it.onEvent(RoktEvent.ShowLoadingIndicator) }

            safeLaunch {
                roktLayoutRepository.getExperience(
                    partnerInfo.viewName,
                    partnerInfo.attributes,
                    partnerInfo.partnerCacheConfig,
                    deviceConfigurationProvider.getColorMode(
                        partnerInfo.partnerAppConfigMode?.colorMode
                    )
                )
                    .call(
                        successHandler = LayoutExperienceResponseHandler(this@RoktViewModel),
                        errorHandler = { handleResponseFailure(Rokt.UnloadReasons.UNKNOWN) }
                    )
            }
        } else {
            handleResponseFailure(Rokt.UnloadReasons.INIT_FAILED)
        }
    }

    /**
     * The cached view state is read before the saved experience so handleSavedExperience can place
     * it in the success state. Only the "layouts" header is rendered; a null response does
     * nothing.
     */
    private fun getSavedExperience() {
        safeLaunch {
            pluginViewState = roktLayoutRepository.getCachedViewState(
                partnerInfo.viewName,
                partnerInfo.attributes.orEmpty(),
                partnerInfo.partnerCacheConfig,
                pluginId
            )

            val response = roktLayoutRepository.getSavedExperience()
            if (response != null) {
                if (response.experienceTypeHeader == "layouts") {
                    safeLaunch {
                        handleSavedExperience(response)
                    }
                } else {
                    // Reports NO_OFFERS straight to the callback, not through sendUnload, so the
                    // isUnloadSent flag is neither checked nor set.
                    getEventsCallback()?.onUnload(Rokt.UnloadReasons.NO_OFFERS)
                    getRoktEventListeners().forEach {
                        it.onEvent(RoktEvent.PlacementFailure())
                    }
                }
            }
        }
    }

    /**
     * first throws NoSuchElementException when plugins is non-empty but none has pluginId. The
     * tokens and success state mirror handleSuccessResponse, except that this path also encodes
     * experienceResponse.
     */
    internal suspend fun handleSavedExperience(response: PartnerExperienceResponse) {
        withContext(ioDispatcher) {
            layoutModel = response
            val plugins = response.plugins
            if (!plugins.isNullOrEmpty()) {
                val activePlugin =
                    plugins.first { it.plugin.id == pluginId }
                plugin = activePlugin.plugin
                tokenMap[activePlugin.plugin.config.instanceGuid] =
                    activePlugin.plugin.config.token
                activePlugin.plugin.config.slots.forEach { slot ->
                    tokenMap[slot.instanceGuid] = slot.token
                    slot.offer?.creative?.let {
                        tokenMap[it.instanceGuid] = it.token
                    }
                    slot.offer?.creative?.responseOptions?.forEach {
                        tokenMap[it.value.instanceGuid] = it.value.token
                    }
                }

                if (activePlugin.plugin.config.displayPreset != null) {
                    // With several plugins in the response only the one for this view is kept
                    val finalExperienceResponse =
                        if ((response.plugins?.size ?: 0) > 1) {
                            response.copy(
                                plugins = response.plugins?.filter { it.plugin.id == pluginId }
                            )
                        } else {
                            response
                        }
                    experienceResponse = json.encodeToString(finalExperienceResponse)
                    setSuccessState(
                        RoktSdkContract.SdkViewState(
                            experienceResponse,
                            pluginViewState?.toRoktViewState()
                        )
                    )
                } else {
                    handleResponseFailure(Rokt.UnloadReasons.UNKNOWN)
                }
            } else {
                // An empty or null plugin list reports NO_WIDGET directly, bypassing sendUnload
                // and its flag.
                getEventsCallback()?.onUnload(Rokt.UnloadReasons.NO_WIDGET)
                getRoktEventListeners().forEach {
                    it.onEvent(RoktEvent.PlacementFailure())
                }
            }
        }
    }

    /**
     * Failures are checked in order: no plugins gives NO_OFFERS, no plugin with pluginId gives
     * TARGET_ELEMENT_NOT_FOUND, and a missing displayPreset gives UNKNOWN. Each one goes through
     * handleResponseFailure.
     */
    internal suspend fun handleSuccessResponse(response: PartnerExperienceResponse) {
        withContext(ioDispatcher) {
            layoutModel = response

            val plugins = response.plugins

            if (plugins.isNullOrEmpty()) {
                handleResponseFailure(Rokt.UnloadReasons.NO_OFFERS)
                return@withContext
            }

            val matchingPlugin = plugins.find { it.plugin.id == pluginId }
            if (matchingPlugin == null) {
                handleResponseFailure(Rokt.UnloadReasons.TARGET_ELEMENT_NOT_FOUND)
                return@withContext
            }

            val activePlugin = matchingPlugin.plugin
            plugin = activePlugin
            tokenMap[activePlugin.config.instanceGuid] = activePlugin.config.token
            activePlugin.config.slots.forEach { slot ->
                tokenMap[slot.instanceGuid] = slot.token
                slot.offer?.creative?.let {
                    tokenMap[it.instanceGuid] = it.token
                }
                slot.offer?.creative?.responseOptions?.forEach {
                    tokenMap[it.value.instanceGuid] = it.value.token
                }
            }

            if (activePlugin.config.displayPreset != null) {
                setSuccessState(
                    RoktSdkContract.SdkViewState(
                        experienceResponse = experienceResponse,
                        viewState = pluginViewState?.toRoktViewState()
                    )
                )
            } else {
                handleResponseFailure(Rokt.UnloadReasons.UNKNOWN)
            }
        }
    }

    /**
     * The loading indicator is hidden on every call. The unload and its default PlacementFailure
     * event go out only if no unload has been sent yet.
     */
    internal fun handleResponseFailure(reason: Rokt.UnloadReasons) {
        getEventsCallback()?.onShouldHideLoadingIndicator()
        getRoktEventListeners().forEach { it.onEvent(RoktEvent.HideLoadingIndicator) }
        sendUnload(reason)
    }

    /**
     * Returns null when no state bag exists for executeId or when its callback yields null.
     */
    internal fun getEventsCallback(): Rokt.RoktCallback? {
        return applicationStateRepository.getExecuteStateBag(partnerInfo.executeId)
            ?.callback?.get()
    }

    /**
     * Example: handleResponseFailure(NO_OFFERS) followed by LayoutFailure sends only the NO_OFFERS
     * unload and its PlacementFailure, because the second call finds the flag already true.
     */
    internal fun sendUnload(
        reason: Rokt.UnloadReasons,
        roktEvent: RoktEvent? = RoktEvent.PlacementFailure()
    ) {
        if (isUnloadSent.compareAndSet(false, true)) {
            roktEvent?.let {
                getRoktEventListeners().forEach { it2 -> it2.onEvent(roktEvent) }
            }
            getEventsCallback()?.onUnload(reason)
        }
    }

    /**
     * Restores sent-event hashes and real-time events from the cached view state, so events
     * recorded for this view are not treated as new. It does nothing when no cached view state
     * exists.
     */
    internal fun restoreEvents() {
        safeLaunch {
            roktLayoutRepository.getExperiencesViewState(
                partnerInfo.viewName,
                partnerInfo.attributes.orEmpty(),
                partnerInfo.partnerCacheConfig
            )?.let { viewState ->
                with(eventRepository) {
                    updateSentEventHashes(viewState.sentEventHashes)
                }
                realTimeEventStore.loadFromCache(viewState.realTimeEvents)
            }
        }
    }

    /**
     * cacheAttributeKeys falls back to the partner attributes when cacheAttributes is empty. With
     * no cache config, both values become the string "null".
     */
    internal fun reportCacheHit() {
        safeLaunchWithCatch {
            roktDiagnosticRepository.postDiagnostics(
                errorType = DiagnosticErrorTypeModel.CACHE_HIT,
                message = String.format(
                    "Cache hit for view - %s",
                    partnerInfo.viewName
                ),
                severity = SeverityModel.INFO,
                attributes = mapOf(
                    "cacheDuration" to partnerInfo.partnerCacheConfig?.cacheDurationInSeconds.toString(),
                    "cacheAttributeKeys" to partnerInfo.partnerCacheConfig?.cacheAttributes
                        ?.ifEmpty { partnerInfo.attributes }
                        ?.keys.toString()
                )
            )
        }
    }

    /**
     * The parameter shadows the layoutModel field. Initialize and load-start share the start
     * timestamp, load-complete uses the end timestamp, and timings are posted after all three
     * events, in sequence within one coroutine.
     */
    internal fun sendLoadEvents(layoutModel: PartnerExperienceResponse) {
        safeLaunchWithCatch {
            val startTimestamp =
                applicationStateRepository.getExecuteStateBag(partnerInfo.executeId)?.eventStartTimestamp
            val endTimestamp =
                applicationStateRepository.getExecuteStateBag(partnerInfo.executeId)?.eventEndTimeStamp
            val sessionId = layoutModel.sessionId
            val pageInstanceGuid = layoutModel.pageContext.pageInstanceGuid
            val pageToken = layoutModel.pageContext.token
            eventRepository.postEvent(
                eventType = EventTypeModel.SignalInitialize,
                sessionId = sessionId,
                parentGuid = pageInstanceGuid,
                token = pageToken,
                timeStamp = startTimestamp
            )
            eventRepository.postEvent(
                eventType = EventTypeModel.SignalLoadStart,
                sessionId = sessionId,
                parentGuid = pageInstanceGuid,
                token = pageToken,
                timeStamp = startTimestamp
            )
            eventRepository.postEvent(
                eventType = EventTypeModel.SignalLoadComplete,
                sessionId = sessionId,
                parentGuid = pageInstanceGuid,
                token = pageToken,
                timeStamp = endTimestamp
            )
            timingsRepository.postTimings()
        }
    }

    /**
     * Internal and external links become view effects. Passthrough hands the URL to listeners and
     * then calls the event's onClose with its id, and other types are ignored.
     */
    private fun handleOpenUrlEvent(event: OpenUrl) {
        when (event.type) {
            OpenLinks.Internally -> setEffect { RoktSdkContract.Effect.OpenUrlInternal(event) }
            OpenLinks.Externally -> setEffect { RoktSdkContract.Effect.OpenUrlExternal(event) }
            OpenLinks.Passthrough -> {
                getRoktEventListeners().forEach { it.onEvent(event.toEvent()) }
                event.onClose(event.id)
            }
            else -> Unit
        }
    }

    /**
     * Attributes are dropped when no layout has been loaded. The session id is used as both
     * sessionId and parentGuid.
     */
    internal fun sendAttributes(attributes: Map<String, String>) {
        safeLaunch {
            if (::layoutModel.isInitialized) {
                eventRepository.postEvent(
                    eventType = EventTypeModel.CaptureAttributes,
                    sessionId = layoutModel.sessionId,
                    parentGuid = layoutModel.sessionId,
                    token = layoutModel.token,
                    pageInstanceGuid = layoutModel.pageContext.pageInstanceGuid,
                    attributes = attributes.map { EventNameValueModel(it.key, it.value) }
                )
            }
        }
    }

    companion object {
        /**
         * Initiator value that closeLayout attaches to the dismissal event.
         */
        private const val PARTNER_TRIGGERED = "PARTNER_TRIGGERED"
        private const val KEY_INITIATOR = "initiator"
        private const val KEY_STACKTRACE = "stacktrace"
        private const val LOCATION_TARGET_ELEMENT_DOES_NOT_MATCH = "Plugin targetElementSelector does not match the location"
    }

    /**
     * Holds the view model's dependencies so the view model provider can construct it.
     */
    class RoktViewModelFactory(
        private val roktLayoutRepository: RoktLayoutRepository,
        private val eventRepository: RoktEventRepository,
        private val roktDiagnosticRepository: RoktDiagnosticRepository,
        private val timingsRepository: RoktTimingsRepository,
        private val roktSdkConfig: RoktSdkConfig,
        private val deviceConfigurationProvider: DeviceConfigurationProvider,
        private val applicationStateRepository: ApplicationStateRepository,
        private val partnerInfo: PartnerDataInfo,
        private val pluginId: String,
        private val realTimeEventStore: RealTimeEventStore,
        private val roktEventCallback: Rokt.RoktEventCallback?,
        private val executeLifeCycleObserver: ExecuteLifeCycleObserver,
        private val ioDispatcher: CoroutineDispatcher
    ) : ViewModelProvider.Factory {

        /**
         * isAssignableFrom also accepts a requested supertype of RoktViewModel, such as ViewModel.
         * Any other class throws IllegalArgumentException.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            if (modelClass.isAssignableFrom(RoktViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return RoktViewModel(
                    roktLayoutRepository,
                    eventRepository,
                    roktDiagnosticRepository,
                    timingsRepository,
                    roktSdkConfig,
                    deviceConfigurationProvider,
                    applicationStateRepository,
                    partnerInfo,
                    pluginId,
                    realTimeEventStore,
                    roktEventCallback,
                    executeLifeCycleObserver,
                    ioDispatcher
                ) as T
            }
            throw IllegalArgumentException("Unknown ViewModel type")
        }
    }
}
