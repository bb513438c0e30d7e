/*
 * Wires the SDK's internal object graph and builds its HTTP client. The init block registers a
 * factory lambda for each service with the Module base class, and each lambda resolves its own
 * dependencies from the injector it receives, so the order of registration does not decide the
 * order of construction. Plain values are bound under names, and consumers must ask for the same
 * class and name to get them. provideNetworkClient assembles the OkHttpClient with an interceptor
 * that adds JSON, SDK, device and client-app headers to each request before any debug interceptors
 * run.
 */
package com.raltetia.roktsdk.internal.di.singleton

import android.content.Context
import android.os.Build
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import com.raltetia.core.di.Module
import com.raltetia.roktsdk.internal.api.RoktAPI
import com.raltetia.roktsdk.internal.requestutils.CloseRequestHandler
import com.raltetia.roktsdk.internal.requestutils.DiagnosticsRequestHandler
import com.raltetia.roktsdk.internal.requestutils.EventRequestHandler
import com.raltetia.roktsdk.internal.requestutils.ExecuteRequestHandler
import com.raltetia.roktsdk.internal.requestutils.InitRequestHandler
import com.raltetia.roktsdk.internal.requestutils.InitStatus
import com.raltetia.roktsdk.internal.requestutils.SchedulerProvider
import com.raltetia.roktsdk.internal.requestutils.SessionHandler
import com.raltetia.roktsdk.internal.util.AssetUtil
import com.raltetia.roktsdk.internal.util.DebugUtils
import com.raltetia.roktsdk.internal.util.DebugUtilsImpl
import com.raltetia.roktsdk.internal.util.FontManager
import com.raltetia.roktsdk.internal.util.Logger
import com.raltetia.roktsdk.internal.util.PreferenceUtil
import com.raltetia.roktsdk.internal.util.TimeProvider
import com.raltetia.roktsdk.internal.util.Utils
import com.raltetia.roktsdk.internal.widget.ActivityObserver
import com.raltetia.roktsdk.internal.widget.ApplicationStateRepository
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import com.raltetia.roktsdk.RoktLegacy

/**
 * Binds the base URL and app config as injectable values, and reads the config again inside the
 * header interceptor when each request is sent.
 */
internal class AppModule constructor(
    private val baseUrl: String,
    private val appConfig: RoktAppConfig,
) : Module() {

    companion object {
        /**
         * A single Gson kept on the companion, so it can be used as AppModule.gson without an
         * instance of the module.
         */
        val gson = Gson()
    }

    init {
        // Binds the DebugUtils interface as an alias: a request for it is answered by whatever the
        // injector returns for DebugUtilsImpl, so both keys lead to the factory registered on the
        // next line.
        provide(DebugUtils::class.java, factory = { injector ->
            injector.get(DebugUtilsImpl::class.java)
        })
        provideModuleScoped(DebugUtilsImpl::class.java) { DebugUtilsImpl() }
        // Any request for a Context gets appConfig.application, the Application object, never an
        // Activity.
        provideModuleScoped(Context::class.java) { appConfig.application }
        provideModuleScoped(String::class.java, name = "BaseUrl") { baseUrl }
        provideModuleScoped(RoktAppConfig::class.java) { appConfig }
        // javaObjectType is the boxed java.lang.Long class, while Long::class.java would be the
        // primitive long class and a different key. Readers must use the boxed class and the name
        // "RequestTimeoutMillis". The 9000 ms value goes to the diagnostics and event handlers and
        // is separate from the 30 second OkHttp timeouts.
        provideModuleScoped(Long::class.javaObjectType, name = "RequestTimeoutMillis") { 9000L }
        // Fixed to false here, so the Logger built below always receives debugBuild = false.
        provideModuleScoped(Boolean::class.javaObjectType, name = "DebugBuild") { false }
        provideModuleScoped(Logger::class.java) {
            Logger(
                debugBuild = it.get(Boolean::class.javaObjectType, name = "DebugBuild")
            )
        }
        // The client is built only from the DebugUtils and Logger the injector resolves, so debug
        // interceptors reach it through DebugUtils.
        provideModuleScoped(OkHttpClient::class.java) {
            provideNetworkClient(
                it.get(DebugUtils::class.java),
                it.get(Logger::class.java)
            )
        }
        provideModuleScoped(ApplicationStateRepository::class.java) { ApplicationStateRepository() }
        provideModuleScoped(ActivityObserver::class.java) {
            ActivityObserver(
                it.get(ApplicationStateRepository::class.java)
            )
        }
        provideModuleScoped(SchedulerProvider::class.java) { SchedulerProvider() }
        provideModuleScoped(InitStatus::class.java) { InitStatus() }
        provideModuleScoped(PreferenceUtil::class.java) { PreferenceUtil(it.get(Context::class.java)) }
        provideModuleScoped(TimeProvider::class.java) { TimeProvider() }
        // SessionHandler shares the same PreferenceUtil and TimeProvider bindings that FontManager
        // and the request handlers resolve.
        provideModuleScoped(SessionHandler::class.java) {
            SessionHandler(
                it.get(PreferenceUtil::class.java),
                it.get(TimeProvider::class.java)
            )
        }
        // RoktAPI is resolved from the injector rather than constructed here. The diagnostics
        // handler is also a dependency of the event, execute, font and init code below.
        provideModuleScoped(DiagnosticsRequestHandler::class.java) {
            DiagnosticsRequestHandler(
                roktAPI = it.get(RoktAPI::class.java),
                schedulerProvider = it.get(SchedulerProvider::class.java),
                requestTimeout = it.get(Long::class.javaObjectType, name = "RequestTimeoutMillis"),
                logger = it.get(Logger::class.java),
                sessionHandler = it.get(SessionHandler::class.java)
            )
        }
        // Resolving this handler also resolves DiagnosticsRequestHandler, so event sending and
        // diagnostics share the same logger, scheduler and session bindings.
        provideModuleScoped(EventRequestHandler::class.java) {
            EventRequestHandler(
                roktAPI = it.get(RoktAPI::class.java),
                schedulerProvider = it.get(SchedulerProvider::class.java),
                requestTimeout = it.get(Long::class.javaObjectType, name = "RequestTimeoutMillis"),
                logger = it.get(Logger::class.java),
                diagnosticsRequestHandler = it.get(DiagnosticsRequestHandler::class.java),
                sessionHandler = it.get(SessionHandler::class.java)
            )
        }
        // Combines init status, app state, preferences and both the diagnostics and event
        // handlers, so building it pulls in most of the graph above.
        provideModuleScoped(ExecuteRequestHandler::class.java) {
            ExecuteRequestHandler(
                roktAPI = it.get(RoktAPI::class.java),
                schedulerProvider = it.get(SchedulerProvider::class.java),
                initStatus = it.get(InitStatus::class.java),
                applicationStateRepository = it.get(ApplicationStateRepository::class.java),
                logger = it.get(Logger::class.java),
                context = it.get(Context::class.java),
                preferenceUtil = it.get(PreferenceUtil::class.java),
                diagnosticsRequestHandler = it.get(DiagnosticsRequestHandler::class.java),
                eventRequestHandler = it.get(EventRequestHandler::class.java),
                sessionHandler = it.get(SessionHandler::class.java)
            )
        }
        // Needs no RoktAPI, scheduler or timeout, so building it makes no network dependencies.
        provideModuleScoped(CloseRequestHandler::class.java) {
            CloseRequestHandler(
                initStatus = it.get(InitStatus::class.java),
                applicationStateRepository = it.get(ApplicationStateRepository::class.java),
                logger = it.get(Logger::class.java),
                context = it.get(Context::class.java)
            )
        }
        provideModuleScoped(AssetUtil::class.java) { AssetUtil(it.get(Context::class.java)) }
        provideModuleScoped(FontManager::class.java) {
            FontManager(
                roktApi = it.get(RoktAPI::class.java),
                diagnosticsRequestHandler = it.get(DiagnosticsRequestHandler::class.java),
                schedulerProvider = it.get(SchedulerProvider::class.java),
                appContext = it.get(Context::class.java),
                assetUtil = it.get(AssetUtil::class.java),
                prefUtil = it.get(PreferenceUtil::class.java),
                timeProvider = it.get(TimeProvider::class.java),
                logger = it.get(Logger::class.java),
                initStatus = it.get(InitStatus::class.java)
            )
        }
        // Builds a chain on first resolution: InitRequestHandler needs FontManager, which needs
        // DiagnosticsRequestHandler, which needs RoktAPI and SessionHandler, which needs
        // PreferenceUtil and TimeProvider.
        provideModuleScoped(InitRequestHandler::class.java) {
            InitRequestHandler(
                roktApi = it.get(RoktAPI::class.java),
                schedulerProvider = it.get(SchedulerProvider::class.java),
                prefUtil = it.get(PreferenceUtil::class.java),
                logger = it.get(Logger::class.java),
                context = it.get(Context::class.java),
                diagnosticsRequestHandler = it.get(DiagnosticsRequestHandler::class.java),
                fontManager = it.get(FontManager::class.java),
                initStatus = it.get(InitStatus::class.java)
            )
        }
    }

    private fun provideNetworkClient(
        debugUtils: DebugUtils,
        logger: Logger
    ): OkHttpClient {
        // Connect, read and write each allow 30 seconds, and cache(null) leaves the client with no
        // HTTP response cache.
        val builder = OkHttpClient.Builder()
            .connectTimeout(
                30L,
                TimeUnit.SECONDS
            )
            .readTimeout(
                30L,
                TimeUnit.SECONDS
            )
            .writeTimeout(
                30L,
                TimeUnit.SECONDS
            )
            .cache(null)
            .addInterceptor(getRequestHeaderInterceptor(logger))

        // OkHttp runs application interceptors in the order they are added, so the header
        // interceptor runs first and each debug interceptor sees the headers it added.
        debugUtils.networkInterceptors.forEach { builder.addInterceptor(it) }

        return builder.build()
    }

    private fun getRequestHeaderInterceptor(logger: Logger): Interceptor =
        Interceptor { chain ->
            logger.log("NETWORK", "LAUNCHING REQUEST")
            // newBuilder copies the incoming request, and addHeader appends values rather than
            // replacing any header already present.
            val requestBuilder = chain.request()
                .newBuilder()
                .apply {
                    // General
                    addHeader("Accept", "application/json")
                    addHeader("Content-Type", "application/json")

                    // SDK
                    addHeader("rokt-sdk-version", "4.11.0")
                    addHeader("rokt-os-type", "Android")
                    addHeader(
                        "rokt-os-version",
                        Build.VERSION.RELEASE
                    )
                    // getDeviceName can return null, which becomes "N/A". Otherwise non-ASCII
                    // characters are stripped, because OkHttp rejects header values that contain
                    // them and addHeader would throw.
                    val deviceName = Utils.getDeviceName()
                    val deviceModel = deviceName?.let {
                        Utils.stripNonAscii(it)
                    } ?: "N/A"
                    addHeader("rokt-device-model", deviceModel)

                    // Client (calling) App
                    addHeader("rokt-package-name", appConfig.clientPackageName)
                    // Same stripping as the device model, applied to the client app's version
                    // string.
                    addHeader(
                        "rokt-package-version",
                        Utils.stripNonAscii(appConfig.appVersion)
                    )
                    addHeader("rokt-tag-id", appConfig.roktTagId)
                    addHeader("rokt-sdk-framework-type", appConfig.frameworkType.frameworkType)
                    // Takes the first, most preferred locale from the application's resources, so
                    // a device set to US English sends a value such as "en_US".
                    val locale = appConfig.application.resources.configuration.locales[0].toString()
                    addHeader("rokt-ui-locale", locale)
                }

            // The New Relic OkHttp3 instrumentation builds the request from the builder, and
            // proceed passes it to the next interceptor and returns that response.
            chain.proceed(OkHttp3Instrumentation.build(requestBuilder))
        }
}

/**
 * Maps each framework type to the lowercase or camel-case string sent in the
 * rokt-sdk-framework-type header. The when has no else branch, so any new SdkFrameworkType subtype
 * needs a branch here for this to compile.
 */
private val RoktLegacy.SdkFrameworkType.frameworkType: String
    get() = when (this) {
        is RoktLegacy.SdkFrameworkType.Android -> "android"
        is RoktLegacy.SdkFrameworkType.Cordova -> "cordova"
        is RoktLegacy.SdkFrameworkType.Flutter -> "flutter"
        is RoktLegacy.SdkFrameworkType.ReactNative -> "reactNative"
        is RoktLegacy.SdkFrameworkType.Maui -> "maui"
    }
