// Stand-in for com.raltetia.roktsdk.RoktInternalImplementation (Rokt SDK entry implementation, not
// served): what its in-tree callers (Rokt, ui.RoktScreen, LegacyCallbackAdapter) use of it. The
// in-tree RoktInternalImplementation.kt calls members with names and parameters that the rest of
// the SDK in the tree does not have, so it stays out of the build. Init and execute go through the
// SDK's own network layer in the tree (NetworkModule, RoktApi, RoktNetworkDataSourceImpl,
// RoktInitRepositoryImpl, DomainMapperImpl) to the ad server at the SDK's base URL: the setting
// (system property) ROKT_API_BASE_URL, else the environment's URL as the in-tree implementation
// chooses it. It renders no layouts: a placement that comes back with offers unloads with
// NO_WIDGET, one without offers with NO_OFFERS. The application state repository (execute state
// and event listeners) and the component that resolves it work as the SDK's.
package com.raltetia.roktsdk

import android.app.Activity
import android.os.Build
import com.raltetia.core.di.CommonComponent
import com.raltetia.core.di.Component
import com.raltetia.core.di.Factory
import com.raltetia.core.di.Module
import com.raltetia.core.models.InitState
import com.raltetia.core.models.PartnerAppConfig
import com.raltetia.core.models.RoktSdkConfig
import com.raltetia.data.impl.repository.RoktInitRepositoryImpl
import com.raltetia.data.impl.repository.mapper.DomainMapperImpl
import com.raltetia.network.RoktNetworkDataSource
import com.raltetia.network.api.LayoutRequest
import com.raltetia.network.di.NetworkModule
import com.raltetia.network.model.toPartnerExperienceResponse
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class RoktInternalImplementation {

    internal val applicationStateRepository: ApplicationStateRepository = ApplicationStateRepository(emptyMap())

    /** The SDK's application component: it resolves the application state repository. */
    val appComponent: Component = Component(listOf(ApplicationStateModule(applicationStateRepository)))

    internal var environment: Rokt.Environment? = null
    private val roktSdkConfig = RoktSdkConfig()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var dataSource: RoktNetworkDataSource? = null
    private var initJob: Job? = null
    private var sessionId: String = ""

    /** True once the ad server's init answer has been read. */
    val isSdkInitialised: Boolean
        get() = dataSource != null && roktSdkConfig.initState == InitState.INITIALZED

    internal fun init(roktTagId: String, appVersion: String, activity: Activity, callback: Rokt.RoktInitCallback?) {
        val context = activity.applicationContext
        val config = PartnerAppConfig(
            context.packageName, appVersion, roktTagId, "android", null, null,
            Build.VERSION.RELEASE ?: "", "4.11.0", "2.2", Build.MODEL ?: "",
        )
        val network = Component(
            listOf(NetworkModule(context, config, getApiBaseUrl(), "layouts")),
            listOf(CommonComponent(context, emptyMap())),
        )
        val source = network.get(RoktNetworkDataSource::class.java)
        dataSource = source
        applicationStateRepository.currentActivity = WeakReference(activity)
        val initRepository = RoktInitRepositoryImpl(Dispatchers.IO, DomainMapperImpl(), source)
        initJob = scope.launch {
            initRepository.init()
                .catch { roktSdkConfig.initState = InitState.INIT_FAILED }
                .collect { model ->
                    roktSdkConfig.initState = InitState.INITIALZED
                    roktSdkConfig.defaultLaunchDelayMilliseconds = model.defaultLaunchDelayMilliseconds
                    roktSdkConfig.clientTimeoutMilliseconds = model.clientTimeoutMilliseconds
                    roktSdkConfig.remoteFeatureFlags.putAll(model.featureFlags)
                }
            callback?.onInitComplete(isSdkInitialised)
        }
    }

    internal fun execute(
        viewName: String,
        attributes: Map<String, String>?,
        callback: Rokt.RoktCallback?,
        placeholders: Map<String, WeakReference<Widget>>?,
    ) {
        val source = dataSource
        if (source == null) {
            callback?.onUnload(Rokt.UnloadReasons.INIT_FAILED)
            return
        }
        scope.launch {
            initJob?.join()
            if (!isSdkInitialised || applicationStateRepository.currentActivity.get() == null) {
                callback?.onUnload(Rokt.UnloadReasons.INIT_FAILED)
                return@launch
            }
            applicationStateRepository.addExecuteStateBag(
                System.currentTimeMillis().toString(), viewName, attributes ?: emptyMap(), callback?.let { WeakReference(it) }, placeholders,
            )
            callback?.onShouldShowLoadingIndicator()
            val response = try {
                source.getExperience(LayoutRequest(viewName, attributes ?: emptyMap()), sessionId)
            } catch (e: Exception) {
                null
            }
            callback?.onShouldHideLoadingIndicator()
            if (response == null) {
                callback?.onUnload(Rokt.UnloadReasons.NETWORK_ERROR)
                return@launch
            }
            sessionId = response.sessionId
            val placements = DomainMapperImpl().getPlacementsModel(response.toPartnerExperienceResponse())
            if (placements.placements.isNullOrEmpty() && response.plugins.isNullOrEmpty()) {
                callback?.onUnload(Rokt.UnloadReasons.NO_OFFERS)
            } else {
                callback?.onUnload(Rokt.UnloadReasons.NO_WIDGET)
            }
        }
    }

    /** The setting, else the environment's URL (an unset environment is Prod). */
    private fun getApiBaseUrl(): String = System.getProperty(ROKT_API_BASE_URL)?.takeIf { it.isNotBlank() } ?: when (val env = environment) {
        is Rokt.Environment.Custom -> env.url
        Rokt.Environment.Prod, null -> "https://mobile-api.sdk.example"
        Rokt.Environment.ProdDemo -> "https://mobile-api-demo.sdk.example"
        Rokt.Environment.Stage -> "https://mobile-api.stage.sdk.example"
        Rokt.Environment.Test, Rokt.Environment.TestDcui -> ""
    }

    private class ApplicationStateModule(repository: ApplicationStateRepository) : Module() {
        init {
            provideModuleScoped(ApplicationStateRepository::class.java, factory = Factory { repository })
        }
    }

    companion object {
        /** Name of the system property that holds the ad server's base URL. */
        const val ROKT_API_BASE_URL = "rokt.api.baseUrl"
    }
}
