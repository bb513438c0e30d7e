/*
 * Internal engine behind the SDK. init builds the dependency graph from an application or
 * activity, launches an init request that hands each result to the legacy engine, and reports
 * completion to init listeners and the optional callback. execute waits for an in-flight init job,
 * fetches a placement experience and routes each result to either the legacy execute path or the
 * two-step path. executeUxHelper places plugins into overlay activities or host widgets. Listeners
 * registered before initialisation live in a local map and later ones live in the application
 * state repository. Most fields are lateinit and are filled by initialiseDependency, so entry
 * points such as execute, registerRoktEventListener and purchaseFinalized check isInitCalled or
 * isSdkInitialised first.
 */
package com.raltetia.roktsdk

import com.raltetia.core.models.PartnerCacheConfig
import android.app.Activity
import android.app.Application
import android.graphics.Typeface
import androidx.lifecycle.Lifecycle
import com.raltetia.core.Result
import com.raltetia.core.di.CommonComponent
import com.raltetia.core.model.diagnostic.DiagnosticErrorTypeModel
import com.raltetia.core.model.diagnostic.SeverityModel
import com.raltetia.core.model.event.EventTypeModel
import com.raltetia.core.model.layout.WrappedPlacementExperienceModel
import com.raltetia.core.models.ColorMode
import com.raltetia.core.models.InitState
import com.raltetia.core.models.PartnerAppConfig
import com.raltetia.core.models.PartnerAppConfigMode
import com.raltetia.core.models.RoktSdkConfig
import com.raltetia.data.api.DomainMapper
import com.raltetia.data.api.RoktDiagnosticRepository
import com.raltetia.data.api.RoktEventRepository
import com.raltetia.data.api.RoktLayoutRepository
import com.raltetia.data.api.RoktTimingsRepository
import com.raltetia.data.impl.repository.RealTimeEventStore
import com.raltetia.data.impl.repository.di.DataComponent
import com.raltetia.network.model.LayoutDisplayPreset
import com.raltetia.network.model.NetworkPluginContainerV2
import com.raltetia.network.model.PartnerExperienceResponse
import com.raltetia.roktsdk.di.application.ApplicationComponent
import com.raltetia.roktsdk.ui.overlay.RoktModalActivity
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private const val API_BASE_URL_STAGE = "https://mobile-api.stage.sdk.example"
private const val API_BASE_URL_PROD = "https://mobile-api.sdk.example"
private const val API_BASE_URL_DEMO = "https://mobile-api-demo.sdk.example"
private const val DEFAULT_ROKT_INIT_EVENT = "DEFAULT_ROKT_INIT_EVENT"
private const val DEFAULT_VIEW_NAME = "DEFAULT_VIEW_NAME"

// Durations outside 1..5400 seconds fall back to 5400.
fun CacheConfig.toPartnerCacheConfig(): PartnerCacheConfig {
    // For example, 600 stays 600, while 0, -1 or 7200 become 5400. A null cacheAttributes becomes
    // an empty map.
    return PartnerCacheConfig(
        sessionTimeoutInSeconds = if (cacheDurationInSeconds in 1..5400) {
            cacheDurationInSeconds
        } else {
            5400L
        },
        attributes = cacheAttributes ?: mapOf()
    )
}

/**
 * One instance holds all SDK state. Calling init again rebuilds appComponent and replaces every
 * dependency field, while eventListeners and legacyCallbacks keep their contents.
 */
@Suppress("UnnecessaryAbstractClass", "TooManyFunctions")
class RoktInternalImplementation {

    /**
     * Assigned only in initializeAppProvider. Whether it is initialised is half of the
     * isInitCalled test.
     */
    lateinit var appComponent: ApplicationComponent
        private set
    internal lateinit var activityLifeCycleObserver: ActivityLifeCycleObserver
    internal lateinit var roktLayoutRepository: RoktLayoutRepository
    internal lateinit var initRequestHandler: InitRequestHandler
    /**
     * Holds the most recent init coroutine. execute joins it while it is active, so a placement
     * requested during init waits for init to finish instead of failing.
     */
    private var initJob: Job? = null
    /**
     * Holds listeners registered while the SDK is not initialised, keyed by a caller-chosen key,
     * and is shared with ApplicationComponent. Lookups match keys by substring: keys containing
     * DEFAULT_ROKT_INIT_EVENT receive InitComplete, and keys containing a view name receive
     * PlacementFailure on early failures.
     */
    private val eventListeners = mutableMapOf<String, RoktEventListener>()
    internal lateinit var applicationStateRepository: ApplicationStateRepository
    internal lateinit var roktEventRepository: RoktEventRepository
    internal lateinit var roktDiagnosticRepository: RoktDiagnosticRepository
    internal lateinit var mainDispatcher: CoroutineDispatcher
    internal lateinit var realTimeEventStore: RealTimeEventStore
    internal lateinit var ioDispatcher: CoroutineDispatcher
    internal lateinit var roktCoroutineApplicationScope: CoroutineScope
    internal lateinit var roktSdkConfig: RoktSdkConfig
    internal lateinit var timingsRepository: RoktTimingsRepository
    /**
     * Entries are only ever added in this class, so each converted callback stays reachable for as
     * long as this instance lives.
     */
    internal val legacyCallbacks = mutableListOf<RoktLegacy.RoktLegacyCallback>()
    internal lateinit var deviceConfigurationProvider: DeviceConfigurationProvider
    internal lateinit var domainMapper: DomainMapper
    /**
     * Copied as a string into PartnerAppConfig when init runs, and read again on each widget call.
     * A call to setFrameworkType made after init therefore changes widgets but not the partner
     * config.
     */
    private var frameworkType: Rokt.SdkFrameworkType = Rokt.SdkFrameworkType.Android
    /**
     * Null means never set. getApiBaseUrl treats null like Prod, and getTestEnvironmentHeader
     * treats it like TestDcui. Both are read only inside initializeAppProvider, so the value must
     * be set before init.
     */
    private var environment: Rokt.Environment? = null

    /**
     * Activity overload of init. It builds dependencies from the activity's application, times the
     * init, launches the init request on the main dispatcher and, unlike the Application overload,
     * stores the activity as current, which execute requires to be non-null.
     */
    internal fun init(
        roktTagId: String,
        appVersion: String,
        activity: Activity,
        fontPostScriptNames: Set<String> = emptySet(),
        fontFilePathMap: Map<String, String> = emptyMap(),
        callback: Rokt.RoktInitCallback? = null,
    ) {
        // Must run first: it assigns timingsRepository, roktCoroutineApplicationScope,
        // mainDispatcher and initRequestHandler, which the following lines use. Touching any of
        // them earlier throws UninitializedPropertyAccessException. The two nulls fill the
        // integration name and version slots, which only the Application overload supplies.
        initializeAppProvider(
            activity.application,
            PartnerAppConfig(
                activity.application.packageName,
                appVersion,
                roktTagId,
                getFrameworkTypeString(frameworkType),
                null,
                null,
                RoktBuildConfig.versionRelease,
                "4.11.0",
                "2.2",
                RoktBuildConfig.deviceName,
            ),
            fontFilePathMap,
        )
        // Marks the start of the init window. invokeOnCompletion below marks the end whether the
        // job succeeds, fails or is cancelled.
        timingsRepository.setInitStartTime()
        // Each call replaces initJob, and each value emitted by the init request triggers one
        // RoktLegacy.init call.
        initJob = roktCoroutineApplicationScope.launch(mainDispatcher) {
            initRequestHandler.init(fontPostScriptNames, fontFilePathMap)
                .collect {
                    RoktLegacy.init(roktTagId, appVersion, activity)
                }
        }
        // Runs on the thread that completes the job. Success requires both no exception and an
        // initState of INITIALZED, so a request that finishes normally without reaching that state
        // still reports false, both to listeners whose key contains DEFAULT_ROKT_INIT_EVENT (for
        // example "DEFAULT_ROKT_INIT_EVENT_home") and to the callback.
        initJob?.invokeOnCompletion { exception ->
            timingsRepository.setInitEndTime()
            val success = isSdkInitialised() && exception == null
            eventListeners.filter {
                it.key.contains("DEFAULT_ROKT_INIT_EVENT")
            }.forEach {
                it.value.onEvent(RoktEvent.InitComplete(success))
            }
            callback?.onInitComplete(success)
        }
        // Held weakly, so the SDK does not keep the activity alive. Once the activity is
        // collected, execute takes its failure branch.
        applicationStateRepository.currentActivity = WeakReference(activity)
    }

    /**
     * Application overload of init. The flow and ordering match the activity overload, but this
     * one passes integration name and version into the partner config and never sets
     * currentActivity itself.
     */
    @Suppress("LongParameterList")
    internal fun init(
        roktTagId: String,
        appVersion: String,
        application: Application,
        fontPostScriptNames: Set<String> = emptySet(),
        fontFilePathMap: Map<String, String> = emptyMap(),
        callback: Rokt.RoktInitCallback? = null,
        integrationName: String? = null,
        integrationVersion: String? = null,
    ) {
        // As in the activity overload, this must precede every use of timingsRepository, the scope
        // and initRequestHandler below.
        initializeAppProvider(
            application,
            PartnerAppConfig(
                application.packageName,
                appVersion,
                roktTagId,
                getFrameworkTypeString(frameworkType),
                integrationName,
                integrationVersion,
                RoktBuildConfig.versionRelease,
                "4.11.0",
                "2.2",
                RoktBuildConfig.deviceName,
            ),
            fontFilePathMap,
        )
        timingsRepository.setInitStartTime()
        initJob = roktCoroutineApplicationScope.launch(mainDispatcher) {
            initRequestHandler.init(fontPostScriptNames, fontFilePathMap)
                .collect {
                    RoktLegacy.init(roktTagId, appVersion, application)
                }
        }
        initJob?.invokeOnCompletion { exception ->
            timingsRepository.setInitEndTime()
            val success = isSdkInitialised() && exception == null
            eventListeners.filter {
                it.key.contains("DEFAULT_ROKT_INIT_EVENT")
            }.forEach {
                it.value.onEvent(RoktEvent.InitComplete(success))
            }
            callback?.onInitComplete(success)
        }
    }

    /**
     * Builds the component chain CommonComponent, then DataComponent, then ApplicationComponent,
     * and pulls every dependency out of it. The base URL and test header are computed here from
     * environment, so a setEnvironment call made after this point does not change the graph
     * already built.
     */
    private fun initializeAppProvider(
        application: Application,
        partnerAppConfig: PartnerAppConfig,
        fontFileMap: Map<String, String>,
    ) {
        val commonComponent = CommonComponent(
            application.baseContext,
            fontFileMap,
        )
        val dataComponent = DataComponent(
            commonComponent,
            partnerAppConfig,
            getApiBaseUrl(),
            getTestEnvironmentHeader(),
            application.baseContext,
        )

        // Receives the same eventListeners map, so listeners registered before init are visible to
        // the component.
        appComponent = ApplicationComponent(
            dataComponent,
            eventListeners,
        )

        // activityLifeCycleObserver is assigned inside this call, so the stop and start calls
        // below must come after it.
        initialiseDependency(appComponent)
        activityLifeCycleObserver.stopObserving(application)
        activityLifeCycleObserver.startObserving(application)
    }

    /**
     * Reassigns every lateinit dependency except appComponent. The two dispatchers are looked up
     * by the "MAIN" and "IO" qualifiers. Once roktSdkConfig is set here, isInitCalled returns
     * true.
     */
    private fun initialiseDependency(appComponent: ApplicationComponent) {
        activityLifeCycleObserver = appComponent.get(ActivityLifeCycleObserver::class.java)
        roktLayoutRepository = appComponent.get(RoktLayoutRepository::class.java)
        initRequestHandler = appComponent.get(InitRequestHandler::class.java)
        applicationStateRepository =
            appComponent.get(ApplicationStateRepository::class.java)
        roktEventRepository = appComponent.get(RoktEventRepository::class.java)
        roktDiagnosticRepository =
            appComponent.get(RoktDiagnosticRepository::class.java)
        timingsRepository = appComponent.get(RoktTimingsRepository::class.java)

        realTimeEventStore = appComponent.get(RealTimeEventStore::class.java)
        mainDispatcher = appComponent.get(CoroutineDispatcher::class.java, "MAIN")
        ioDispatcher = appComponent.get(CoroutineDispatcher::class.java, "IO")
        roktSdkConfig = appComponent.get(RoktSdkConfig::class.java)
        deviceConfigurationProvider =
            appComponent.get(DeviceConfigurationProvider::class.java)
        domainMapper = appComponent.get(DomainMapper::class.java)
        roktCoroutineApplicationScope =
            appComponent.get(CoroutineScope::class.java)
    }

    @JvmOverloads
    @Suppress("LongParameterList")
    fun execute2Step(
        placementIdentifier: String,
        attributes: Map<String, String>? = null,
        roktCallback: Rokt.RoktCallback,
        widgetList: Map<String, WeakReference<Widget>>? = null,
        roktEventCallback: Rokt.RoktEventCallback,
        fontsMap: Map<String, WeakReference<Typeface>>? = null,
        config: RoktConfig? = null,
    ) {
        execute(
            viewName = placementIdentifier,
            attributes = attributes,
            callback = roktCallback,
            placeholders = widgetList,
            eventCallback = roktEventCallback,
            fontTypefaces = fontsMap,
            config = config,
        )
    }

    /**
     * Runs one placement. Without init it only notifies failure synchronously. Otherwise it waits
     * for init, registers an execute state bag, fetches the experience as a Flow and hands each
     * result to a legacy path. The failure branch reports INIT_FAILED when init did not succeed or
     * when no current activity is alive.
     */
    @Suppress("TooManyFunctions", "LongMethod")
    internal fun execute(
        viewName: String,
        attributes: Map<String, String>?,
        callback: Rokt.RoktCallback? = null,
        placeholders: Map<String, WeakReference<Widget>>? = null,
        eventCallback: Rokt.RoktEventCallback? = null,
        fontTypefaces: Map<String, WeakReference<Typeface>>? = null,
        timeStampedViewName: String? = null,
        config: RoktConfig? = null,
    ) {
        // The loading-indicator and INIT_FAILED calls go through this weak reference, but the
        // strong callback parameter is still captured by the coroutine and used in the catch and
        // collect blocks.
        val callbackReference = callback?.let { WeakReference(it) }
        // Without init, the lateinit dependencies cannot be read, so the else branch touches only
        // the local listener map.
        if (isInitCalled()) {
            // Timings are reset for each execute, so each placement measures its own selection
            // window starting here.
            timingsRepository.resetPageTimings()
            timingsRepository.setSelectionStartTime()
            roktCoroutineApplicationScope.launch(mainDispatcher) {
                // Joins only a job that is still running. A finished failed job is not waited on,
                // and the next check sends the call to the failure branch.
                if (!isSdkInitialised()) {
                    if (initJob?.isActive == true) {
                        initJob?.join()
                    }
                }
                if (isSdkInitialised() && applicationStateRepository.currentActivity.get() != null) {
                    // The id is the current millisecond time as decimal text.
                    val executeId = System.currentTimeMillis().toString()
                    // Stores the view name, attributes (an empty map when null), weak callback,
                    // placeholders and event callback under this id before the fetch starts.
                    applicationStateRepository.addExecuteStateBag(
                        executeId,
                        viewName,
                        attributes ?: emptyMap(),
                        callbackReference,
                        placeholders,
                        eventCallback,
                    )
                    // Built only when the config sets colorMode or edgeToEdgeDisplay. For example,
                    // colorMode null with edgeToEdgeDisplay true gives SYSTEM with true, and both
                    // null gives no config mode at all.
                    val partnerAppConfigMode = config?.let {
                        if (it.colorMode == null && it.edgeToEdgeDisplay == null) return@let null
                        PartnerAppConfigMode(
                            when (it.colorMode) {
                                RoktConfig.ColorMode.LIGHT -> ColorMode.LIGHT
                                RoktConfig.ColorMode.DARK -> ColorMode.DARK
                                else -> ColorMode.SYSTEM
                            },
                            it.edgeToEdgeDisplay,
                        )
                    }
                    // Null when there is no config or cacheConfig; otherwise the duration is
                    // clamped as in toPartnerCacheConfig.
                    val partnerCacheConfig = config?.cacheConfig?.toPartnerCacheConfig()
                    // The dark-mode flag comes from the device configuration, with the partner
                    // colour mode passed in (null when no config mode was built).
                    roktLayoutRepository.getExperience(
                        viewName,
                        attributes,
                        partnerCacheConfig,
                        isSystemInDarkMode = deviceConfigurationProvider.getColorMode(
                            partnerAppConfigMode?.colorMode,
                        ),
                    )
                        .catch { error ->
                            timingsRepository.setSelectionEndTime()
                            // On a fetch error this ends selection timing, unloads with UNKNOWN
                            // and fails listeners under timeStampedViewName when one is given.
                            // Diagnostics are posted in a child coroutine of the execute
                            // coroutine, so the catch block does not wait for them.
                            callback?.onUnload(Rokt.UnloadReasons.UNKNOWN)
                            applicationStateRepository.getAllEventListener(timeStampedViewName ?: viewName).forEach {
                                it.onEvent(RoktEvent.PlacementFailure())
                            }
                            launch {
                                roktDiagnosticRepository.postDiagnostics(
                                    errorType = DiagnosticErrorTypeModel.EXECUTE,
                                    errorReason = error.message.orEmpty(),
                                )
                            }
                        }
                        .onStart {
                            // onStart runs before the fetch begins, so the indicator is shown
                            // first. Listeners here are looked up by viewName even when
                            // timeStampedViewName is set.
                            callbackReference?.get()?.onShouldShowLoadingIndicator()
                            applicationStateRepository.getAllEventListener(viewName).forEach {
                                it.onEvent(RoktEvent.ShowLoadingIndicator)
                            }
                        }
                        .collect { experienceResult ->
                            callbackReference?.get()?.onShouldHideLoadingIndicator()
                            // transformWidgets returns null when no placeholder widget is still
                            // alive, and that null is replaced by an empty map.
                            val legacyWidgets = transformWidgets(placeholders) ?: emptyMap()
                            // Both callbacks must be present for the two-step path. The
                            // execute2Step entry point always satisfies this.
                            if (callback != null && eventCallback != null) {
                                legacyExecute2Step(
                                    viewName,
                                    attributes ?: emptyMap(),
                                    callback,
                                    legacyWidgets,
                                    eventCallback,
                                    experienceResult,
                                )
                            } else {
                                // legacyExecute substitutes a default callback when callback is
                                // null.
                                legacyExecute(
                                    viewName,
                                    attributes ?: emptyMap(),
                                    callback,
                                    legacyWidgets,
                                    experienceResult,
                                )
                            }
                        }
                } else {
                    // Failure branch, reached when init did not succeed or no activity is alive.
                    // Only pre-init listeners whose key contains viewName are notified; for
                    // example, viewName "checkout" matches both "checkout" and "checkout_v2". The
                    // NOT_INITIALIZED diagnostic carries the initState message at INFO severity.
                    timingsRepository.setSelectionEndTime()
                    // Sent in a child coroutine so the unload callback and the diagnostic below do
                    // not wait on it.
                    launch {
                        sendTimings()
                    }
                    callbackReference?.get()?.onUnload(Rokt.UnloadReasons.INIT_FAILED)
                    eventListeners.filter {
                        it.key.contains(viewName)
                    }.forEach {
                        it.value.onEvent(RoktEvent.PlacementFailure())
                    }

                    roktDiagnosticRepository.postDiagnostics(
                        errorType = DiagnosticErrorTypeModel.NOT_INITIALIZED,
                        errorReason = roktSdkConfig.initState.message,
                        severity = SeverityModel.INFO,
                    )
                }
            }
        } else {
            // Synchronous path with no coroutine, because scope and repositories are not yet
            // assigned.
            callbackReference?.get()?.onUnload(Rokt.UnloadReasons.INIT_FAILED)
            eventListeners.filter {
                it.key.contains(viewName)
            }.forEach {
                it.value.onEvent(RoktEvent.PlacementFailure())
            }
        }
    }

    /**
     * Places each plugin of a fetched experience. Every plugin first posts SignalLoadStart.
     * FullScreen and BottomSheet presets open the modal activity, a null preset fails, and any
     * other preset is embedded in the host widget whose key equals the plugin's
     * targetElementSelector. Despite its name, callback is the widget map. A failure affects only
     * its own plugin and the loop continues.
     */
    @Suppress("LongParameterList")
    internal suspend fun executeUxHelper(
        partnerDataInfo: PartnerDataInfo,
        networkRoktBarkers: List<NetworkPluginContainerV2>?,
        viewName: String,
        callback: Map<String, WeakReference<Widget>>?,
        partnerAppConfigMode: PartnerAppConfigMode?,
        roktCallback: WeakReference<Rokt.RoktCallback>? = null,
    ) {
        // A null list and an empty list are treated the same way and take the NO_WIDGET branch.
        if (networkRoktBarkers != null && networkRoktBarkers.isNotEmpty()) {
            var hasAtLeastOnePlugin = false
            networkRoktBarkers.forEach { networkPluginContainerV2 ->
                roktEventRepository.postEvent(
                    EventTypeModel.SignalLoadStart,
                    viewName,
                    networkPluginContainerV2.plugin.config.instanceGuid,
                    networkPluginContainerV2.plugin.config.token,
                )
                when (networkPluginContainerV2.plugin.config.displayPreset) {
                    LayoutDisplayPreset.FullScreen,
                    LayoutDisplayPreset.BottomSheet,
                    -> {
                        val currentActivity = applicationStateRepository.currentActivity.get()
                        if (currentActivity != null) {
                            // The copied displayPreset flag is true only for FullScreen, so
                            // BottomSheet passes false.
                            RoktModalActivity.startActivity(
                                currentActivity,
                                partnerDataInfo.copy(
                                    displayPreset = networkPluginContainerV2.plugin.config.displayPreset == LayoutDisplayPreset.FullScreen,
                                ),
                                networkPluginContainerV2.plugin.id,
                            )
                            hasAtLeastOnePlugin = true
                        } else {
                            // Each failing plugin sends timings and unloads the callback on its
                            // own, so two failing plugins produce two onUnload calls.
                            handlePluginFailure(
                                roktCallback = roktCallback,
                                viewPluginName = partnerDataInfo.viewName,
                                pluginName = networkPluginContainerV2.plugin.id,
                                viewName = viewName,
                                reason = "No current activity to display Overlay Activity",
                                unloadReasons = Rokt.UnloadReasons.UNKNOWN,
                            )
                        }
                    }

                    null -> {
                        handlePluginFailure(
                            roktCallback = roktCallback,
                            viewPluginName = partnerDataInfo.viewName,
                            pluginName = networkPluginContainerV2.plugin.id,
                            viewName = viewName,
                            reason = "No valid display preset",
                            unloadReasons = Rokt.UnloadReasons.UNKNOWN,
                        )
                    }

                    else -> {
                        // A null map, a missing key or a collected widget each yield null here and
                        // lead to UNKNOWN_PLACEHOLDER.
                        val widget = callback?.get(networkPluginContainerV2.plugin.targetElementSelector)?.get()
                        if (widget == null) {
                            handlePluginFailure(
                                roktCallback = roktCallback,
                                viewPluginName = partnerDataInfo.viewName,
                                pluginName = networkPluginContainerV2.plugin.id,
                                viewName = viewName,
                                reason = "No matching embedded placeholder",
                                unloadReasons = Rokt.UnloadReasons.UNKNOWN_PLACEHOLDER,
                            )
                        } else {
                            widget.addViewV2(
                                partnerDataInfo.viewName,
                                partnerDataInfo.executeId,
                                networkPluginContainerV2.plugin.id,
                                networkPluginContainerV2.plugin.targetElementSelector,
                                partnerDataInfo.attributes,
                                partnerDataInfo.timeStampedViewName,
                                partnerAppConfigMode,
                                partnerDataInfo.partnerCacheConfig,
                                frameworkType,
                            )
                            hasAtLeastOnePlugin = true
                        }
                    }
                }
            }

            // Caches only when something was shown. For example, three plugins where two fail and
            // one embeds still cache the response.
            if (hasAtLeastOnePlugin) {
                roktLayoutRepository.cacheExperienceResponse(
                    viewName = partnerDataInfo.viewName,
                    attributes = partnerDataInfo.attributes,
                    cacheConfig = partnerDataInfo.partnerCacheConfig,
                )
            }
        } else {
            // The empty case sends timings, unloads with NO_WIDGET and fails listeners under
            // partnerDataInfo's view name.
            sendTimings()
            roktCallback?.get()?.onUnload(Rokt.UnloadReasons.NO_WIDGET)
            applicationStateRepository.getAllEventListener(partnerDataInfo.viewName).forEach {
                it.onEvent(RoktEvent.PlacementFailure())
            }
        }
    }

    /**
     * The order is fixed: timings are sent, the weak callback is unloaded if still alive,
     * PlacementFailure carrying the plugin id goes to listeners registered under viewPluginName,
     * and a diagnostic tagged with the plugin id is posted.
     */
    @Suppress("LongParameterList")
    private suspend fun handlePluginFailure(
        roktCallback: WeakReference<Rokt.RoktCallback>?,
        viewPluginName: String,
        pluginName: String,
        viewName: String,
        reason: String,
        unloadReasons: Rokt.UnloadReasons,
    ) {
        sendTimings()
        roktCallback?.get()?.onUnload(unloadReasons)
        applicationStateRepository.getAllEventListener(viewPluginName).forEach {
            it.onEvent(RoktEvent.PlacementFailure(pluginName))
        }
        roktDiagnosticRepository.postDiagnostics(
            errorType = DiagnosticErrorTypeModel.EXECUTE,
            errorReason = reason,
            pluginId = pluginName,
        )
    }

    /**
     * When cached view state exists, its sent-event hashes and real-time events are loaded back
     * into the event repository and the real-time store. The CACHE_HIT diagnostic is posted
     * whether or not that state was found.
     */
    internal suspend fun handleExperienceCache(
        viewName: String,
        attributes: Map<String, String>?,
        partnerCacheConfig: PartnerCacheConfig?,
    ) {
        val cacheCart = roktLayoutRepository.getExperiencesViewState(
            viewName,
            attributes,
            partnerCacheConfig,
        )
        cacheCart?.let {
            roktEventRepository.updateSentEventHashes(it.sentEventHashes)
            realTimeEventStore.loadFromCache(it.realTimeEvents)
        }
        val message = String.format(
            "Cache hit for view - %s",
            viewName,
        )
        // With a null config, both params render as "null". With empty cacheAttributes and request
        // attributes {email, country}, the keys param is "[email, country]".
        roktDiagnosticRepository.postDiagnostics(
            errorType = DiagnosticErrorTypeModel.CACHE_HIT,
            errorReason = message,
            severity = SeverityModel.INFO,
            params = mapOf(
                "cacheDuration" to partnerCacheConfig?.cacheDurationInSeconds.toString(),
                "cacheAttributeKeys" to partnerCacheConfig?.cacheAttributes?.let {
                    (if (it.isNotEmpty()) it else attributes)?.keys
                }.toString(),
            ),
        )
    }

    /**
     * For each widget that is still alive, this calls addView with frameworkType and maps the same
     * key to a weak reference to its inner legacy widget. Collected widgets are skipped. A null
     * input, or one where every widget has been collected, returns null rather than an empty map.
     */
    internal fun transformWidgets(
        ratokWidgets: Map<String, WeakReference<Widget>>?,
    ): Map<String, WeakReference<WidgetLegacy>>? {
        val widgets = mutableMapOf<String, WeakReference<WidgetLegacy>>()
        ratokWidgets?.forEach { (key, widgetRef) ->
            val myWidget = widgetRef.get()
            myWidget?.addView(frameworkType)
            myWidget?.let {
                widgets[key] = WeakReference(myWidget.widget)
            }
        }
        return widgets.takeIf { it.isNotEmpty() }
    }

    /**
     * The legacy engine always receives a non-null callback: the converted user callback, or a
     * default one that only forwards events to listeners. Either one is kept in legacyCallbacks.
     */
    internal fun legacyExecute(
        identifier: String,
        attributes: Map<String, String>,
        roktCallback: Rokt.RoktCallback?,
        widgetList: Map<String, WeakReference<WidgetLegacy>>,
        attributesMapper: Result<WrappedPlacementExperienceModel>,
    ) {
        val legacyCallback = roktCallback?.convertToLegacyCallback(identifier)
            ?.also { legacyCallbacks.add(it) }
            ?: getDefaultLegacyCallback(identifier).also { legacyCallbacks.add(it) }
        RoktLegacy.execute(
            identifier,
            attributes,
            legacyCallback,
            widgetList,
            attributesMapper,
        )
    }

    /**
     * Only onLoad and onUnload reach the user callback, with unload reasons converted to the
     * public enum. Every other legacy hook, including the loading indicators, is rebroadcast as a
     * RoktEvent to listeners registered for viewName. The listeners are looked up when each event
     * fires, not when the callback is converted.
     */
    internal fun Rokt.RoktCallback.convertToLegacyCallback(
        viewName: String,
    ): RoktLegacy.RoktLegacyCallback {
        return object : RoktLegacy.RoktLegacyCallback {
            override fun onLoad() {
                this@convertToLegacyCallback.onLoad()
            }

            override fun onUnload(reason: RoktLegacy.UnloadReasons) {
                this@convertToLegacyCallback.onUnload(reason.convertToNonLegacyUnloadReasons())
            }

            override fun onShouldShowLoadingIndicator() {
                applicationStateRepository.getAllEventListener(viewName).forEach {
                    it.onEvent(RoktEvent.ShowLoadingIndicator)
                }
            }

            override fun onShouldHideLoadingIndicator() {
                applicationStateRepository.getAllEventListener(viewName).forEach {
                    it.onEvent(RoktEvent.HideLoadingIndicator)
                }
            }

            override fun onPositiveEngagement(identifier: String) {
                applicationStateRepository.getAllEventListener(viewName).forEach {
                    it.onEvent(RoktEvent.PositiveEngagement(identifier))
                }
            }

            override fun onFirstPositiveEngagement(
                identifier: String,
                handler: RoktLegacy.RoktLegacyEventHandler,
            ) {
                applicationStateRepository.getAllEventListener(viewName).forEach {
                    // The event receives a lambda that returns the legacy handler, so the listener
                    // reaches the handler through it.
                    it.onEvent(RoktEvent.FirstPositiveEngagement(identifier) { handler })
                }
            }

            override fun onPlacementInteractive(identifier: String) {
                applicationStateRepository.getAllEventListener(viewName).forEach {
                    it.onEvent(RoktEvent.PlacementInteractive(identifier))
                }
            }

            override fun onPlacementReady(identifier: String) {
                applicationStateRepository.getAllEventListener(viewName).forEach {
                    it.onEvent(RoktEvent.PlacementReady(identifier))
                }
            }

            override fun onOfferEngagement(identifier: String) {
                applicationStateRepository.getAllEventListener(viewName).forEach {
                    it.onEvent(RoktEvent.OfferEngagement(identifier))
                }
            }

            override fun onPlacementCompleted(identifier: String) {
                applicationStateRepository.getAllEventListener(viewName).forEach {
                    it.onEvent(RoktEvent.PlacementCompleted(identifier))
                }
            }

            override fun onPlacementClosed(identifier: String) {
                applicationStateRepository.getAllEventListener(viewName).forEach {
                    it.onEvent(RoktEvent.PlacementClosed(identifier))
                }
            }

            /**
             * A null identifier is passed through unchanged.
             */
            override fun onPlacementFailure(identifier: String?) {
                applicationStateRepository.getAllEventListener(viewName).forEach {
                    it.onEvent(RoktEvent.PlacementFailure(identifier))
                }
            }
        }
    }

    /**
     * Used when the caller gave no RoktCallback. Load and unload are dropped, and all other hooks
     * forward to viewName's listeners exactly as in convertToLegacyCallback.
     */
    private fun getDefaultLegacyCallback(
        viewName: String,
    ) = object : RoktLegacy.RoktLegacyCallback {
        override fun onLoad() {
            // Do nothing
        }

        override fun onUnload(reason: RoktLegacy.UnloadReasons) {
            // Do nothing
        }

        override fun onShouldShowLoadingIndicator() {
            applicationStateRepository.getAllEventListener(viewName).forEach {
                it.onEvent(RoktEvent.ShowLoadingIndicator)
            }
        }

        override fun onShouldHideLoadingIndicator() {
            applicationStateRepository.getAllEventListener(viewName).forEach {
                it.onEvent(RoktEvent.HideLoadingIndicator)
            }
        }

        override fun onPositiveEngagement(identifier: String) {
            applicationStateRepository.getAllEventListener(viewName).forEach {
                it.onEvent(RoktEvent.PositiveEngagement(identifier))
            }
        }

        override fun onFirstPositiveEngagement(
            identifier: String,
            handler: RoktLegacy.RoktLegacyEventHandler,
        ) {
            applicationStateRepository.getAllEventListener(viewName).forEach {
                it.onEvent(RoktEvent.FirstPositiveEngagement(identifier) { handler })
            }
        }

        override fun onPlacementInteractive(identifier: String) {
            applicationStateRepository.getAllEventListener(viewName).forEach {
                it.onEvent(RoktEvent.PlacementInteractive(identifier))
            }
        }

        override fun onPlacementReady(identifier: String) {
            applicationStateRepository.getAllEventListener(viewName).forEach {
                it.onEvent(RoktEvent.PlacementReady(identifier))
            }
        }

        override fun onOfferEngagement(identifier: String) {
            applicationStateRepository.getAllEventListener(viewName).forEach {
                it.onEvent(RoktEvent.OfferEngagement(identifier))
            }
        }

        override fun onPlacementCompleted(identifier: String) {
            applicationStateRepository.getAllEventListener(viewName).forEach {
                it.onEvent(RoktEvent.PlacementCompleted(identifier))
            }
        }

        override fun onPlacementClosed(identifier: String) {
            applicationStateRepository.getAllEventListener(viewName).forEach {
                it.onEvent(RoktEvent.PlacementClosed(identifier))
            }
        }

        override fun onPlacementFailure(identifier: String?) {
            applicationStateRepository.getAllEventListener(viewName).forEach {
                it.onEvent(RoktEvent.PlacementFailure(identifier))
            }
        }
    }

    /**
     * Switches to mainDispatcher before calling the legacy engine. Every legacy event is forwarded
     * unchanged to roktEventCallback, but CartItemInstantPurchaseInitiated first stamps the end
     * time on the state bag for its placementId, so the bag is updated before the caller sees the
     * event.
     */
    @Suppress("LongParameterList")
    internal suspend fun legacyExecute2Step(
        placementIdentifier: String,
        attributes: Map<String, String>,
        roktCallback: Rokt.RoktCallback,
        widgetList: Map<String, WeakReference<WidgetLegacy>>,
        roktEventCallback: Rokt.RoktEventCallback,
        attributesMapper: Result<WrappedPlacementExperienceModel>,
    ) {
        withContext(mainDispatcher) {
            RoktLegacy.execute2Step(
                placementIdentifier,
                attributes,
                roktCallback.convertToLegacyCallback(placementIdentifier),
                widgetList,
                attributesMapper,
                object : RoktLegacy.RoktLegacyEventCallback {
                    override fun onEvent(roktLegacyEvent: RoktLegacyEvent) {
                        if (roktLegacyEvent is CartItemInstantPurchaseInitiated) {
                            updateEventEndTimestamp(roktLegacyEvent.placementId)
                        }
                        roktEventCallback.onEvent(roktLegacyEvent)
                    }
                },
            )
        }
    }

    /**
     * Read only during initializeAppProvider. Custom uses its own URL, and an unset environment
     * falls back to the Prod URL.
     */
    private fun getApiBaseUrl(): String = when (environment) {
        is Rokt.Environment.Custom -> (environment as Rokt.Environment.Custom).url
        Rokt.Environment.Prod, null -> "https://mobile-api.sdk.example"
        Rokt.Environment.ProdDemo -> "https://mobile-api-demo.sdk.example"
        Rokt.Environment.Stage -> "https://mobile-api.stage.sdk.example"
        Rokt.Environment.Test, Rokt.Environment.TestDcui -> ""
    }

    private fun getTestEnvironmentHeader(): String =
        if (environment == null || environment == Rokt.Environment.TestDcui) {
            "layouts"
        } else {
            "placements"
        }

    /**
     * Does nothing when no state bag exists under that key.
     */
    internal fun updateEventEndTimestamp(viewName: String) {
        applicationStateRepository.getExecuteStateBag(viewName)?.setEventEndTimeStamp(
            System.currentTimeMillis(),
        )
    }

    /**
     * isInitCalled is evaluated first, so the && short-circuits before roktSdkConfig is read while
     * it is still unassigned.
     */
    internal fun isSdkInitialised(): Boolean {
        return isInitCalled() && roktSdkConfig.initState == InitState.INITIALZED
    }

    /**
     * These checks are how callers avoid UninitializedPropertyAccessException. Both fields become
     * set together in initializeAppProvider.
     */
    internal fun isInitCalled(): Boolean {
        return this::appComponent.isInitialized && this::roktSdkConfig.isInitialized
    }

    /**
     * The resulting string is written into PartnerAppConfig when init runs.
     */
    private fun getFrameworkTypeString(sdkFrameworkType: Rokt.SdkFrameworkType): String =
        when (sdkFrameworkType) {
            Rokt.SdkFrameworkType.Android -> {
                "android"
            }

            Rokt.SdkFrameworkType.Cordova -> {
                "cordova"
            }

            Rokt.SdkFrameworkType.Flutter -> {
                "flutter"
            }

            Rokt.SdkFrameworkType.ReactNative -> {
                "reactNative"
            }

            Rokt.SdkFrameworkType.Maui -> {
                "maui"
            }
        }

    /**
     * Updates both this engine and the legacy one. Call it before init for PartnerAppConfig to
     * carry the new type; later calls only affect subsequent addView and addViewV2 calls.
     */
    fun setFrameworkType(type: Rokt.SdkFrameworkType) {
        frameworkType = type
        RoktLegacy.setFrameworkType(
            when (type) {
                Rokt.SdkFrameworkType.Android -> RoktLegacy.SdkFrameworkType.Android
                Rokt.SdkFrameworkType.Cordova -> RoktLegacy.SdkFrameworkType.Cordova
                Rokt.SdkFrameworkType.Flutter -> RoktLegacy.SdkFrameworkType.Flutter
                Rokt.SdkFrameworkType.ReactNative -> RoktLegacy.SdkFrameworkType.ReactNative
                Rokt.SdkFrameworkType.Maui -> RoktLegacy.SdkFrameworkType.Maui
            },
        )
    }

    /**
     * The legacy engine has no TestDcui, so TestDcui maps to its Test. The local field keeps the
     * distinction for getTestEnvironmentHeader. Must be called before init to change the base URL
     * and header.
     */
    internal fun setEnvironment(environment: Rokt.Environment) {
        this.environment = environment
        RoktLegacy.setEnvironment(
            when (environment) {
                is Rokt.Environment.Custom -> RoktLegacy.Environment.Custom(environment.url)
                Rokt.Environment.Prod -> RoktLegacy.Environment.Prod
                Rokt.Environment.ProdDemo -> RoktLegacy.Environment.ProdDemo
                Rokt.Environment.Stage -> RoktLegacy.Environment.Stage
                Rokt.Environment.Test -> RoktLegacy.Environment.Test
                Rokt.Environment.TestDcui -> RoktLegacy.Environment.Test
            },
        )
    }

    internal fun getEnvironment() = environment

    /**
     * After init, the listener goes to the repository, and a given lifecycle is stored in
     * tempLifecycleMap under the same key. Before init, the listener goes into the local map, the
     * lifecycle is ignored, and a repeated key overwrites the earlier listener.
     */
    internal fun registerRoktEventListener(
        listener: RoktEventListener,
        key: String,
        lifecycle: Lifecycle? = null,
    ) {
        if (isSdkInitialised()) {
            applicationStateRepository.addEventListener(key, listener)
            lifecycle?.let {
                applicationStateRepository.tempLifecycleMap[key] = it
            }
        } else {
            eventListeners[key] = listener
        }
    }

    /**
     * Removes from the repository only when initialised, but always removes from the local map, so
     * a key registered before init is cleared either way.
     */
    internal fun unregisterRoktEventListener(key: String) {
        if (isSdkInitialised()) {
            applicationStateRepository.removeEventListeners(key)
        }
        eventListeners.remove(key)
    }

    /**
     * Silently ignored when the SDK is not initialised or the scope is no longer active. Otherwise
     * the event is posted asynchronously in the scope's own context.
     */
    fun purchaseFinalized(placementId: String, catalogItemId: String, status: Boolean) {
        if (isSdkInitialised() && roktCoroutineApplicationScope.isActive) {
            roktCoroutineApplicationScope.launch {
                roktEventRepository.postPurchaseEvent(
                    placementId,
                    catalogItemId,
                    status,
                )
            }
        }
    }

    /**
     * True only after an execute has stored a state bag findable under this key.
     */
    internal fun isExecuteSuccess(viewName: String): Boolean =
        isSdkInitialised() && applicationStateRepository.getExecuteStateBag(viewName) != null

    /**
     * Cold flow: each collector gets its own observer on the event bus. If the SDK is not
     * initialised, the channel closes at once and collection completes with no events. The
     * observer receives this producer scope, and awaitClose keeps the flow open until the
     * collector cancels.
     */
    internal fun events(
        identifier: String = "",
        startWithLastEvent: Boolean = false,
    ): Flow<RoktEvent> = callbackFlow {
        if (isSdkInitialised()) {
            val observer = RoktEventObserver(
                identifier = identifier,
                startWithLastEvent = startWithLastEvent,
                eventBus = applicationStateRepository.eventBus,
                closeableCoroutineScope = this,
            )

            // Emit initial state if needed
            observer.getInitialState()?.let { trySend(it) }

            // Start observing events
            observer.startObserving(::trySend)

            // When the flow is cancelled, clean up observers
            awaitClose {
                observer.clearObservation()
            }
        } else {
            close()
        }
    }

    /**
     * Marks the experiences request end and the selection end at the same moment, then stores
     * session and page identifiers. A null response leaves all three null.
     */
    internal fun captureEventTimeStamps(partnerExperienceResponse: PartnerExperienceResponse?) {
        timingsRepository.setExperiencesRequestEndTime()
        timingsRepository.setSelectionEndTime()
        timingsRepository.setSessionAttributes(
            sessionId = partnerExperienceResponse?.sessionId,
            pageId = partnerExperienceResponse?.pageContext?.pageId,
            pageInstanceGuid = partnerExperienceResponse?.pageContext?.pageInstanceGuid,
        )
    }

    /**
     * runCatching captures and discards any exception from postTimings, including cancellation, so
     * a failed post never propagates into execute or the plugin handlers.
     */
    internal suspend fun sendTimings() {
        roktCoroutineApplicationScope.runCatching {
            timingsRepository.postTimings()
        }
    }

    /**
     * Reads applicationStateRepository, so it requires a prior init.
     */
    internal fun close() {
        applicationStateRepository.closeOverlays()
    }
}
