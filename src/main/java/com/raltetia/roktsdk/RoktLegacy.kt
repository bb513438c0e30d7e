/*
 * Exposes a single public entry point that forwards every call to one RoktImplementation held by
 * the object, so init, execute, close and the settings calls all act on shared state. The shorter
 * execute and execute2Step overloads fill the arguments they omit with null and call the longest
 * form. Both longest forms call roktImplementation.execute, and they differ only in whether an
 * event callback is passed. The nested types are the environment, framework, callback, unload
 * reason and event types that callers pass in or receive back. RoktLegacyEventHandler lets a
 * callback hand fulfillment attributes back through an EventSender.
 */
package com.raltetia.roktsdk

import android.app.Activity
import android.app.Application
import com.raltetia.core.Result
import com.raltetia.core.model.init.WrappedInitModel
import com.raltetia.core.model.layout.WrappedPlacementExperienceModel
import com.raltetia.roktsdk.internal.di.singleton.ApplicationComponent
import com.raltetia.roktsdk.internal.widget.RoktImplementation
import java.lang.ref.WeakReference
import common.EventPayload
import common.EventSender
import common.FulfillmentSender
import common.PublicApi

/**
 * As a Kotlin object it is created on first access, and its initializer builds roktImplementation
 * at that point.
 */
@PublicApi
object RoktLegacy {
    /**
     * This function is used to initialise the SDK.
     *
     * @param model,
     * It is optional.
     */
    @PublicApi
    fun init(
        partnerId: String,
        apiKey: String,
        activity: Activity,
        model: WrappedInitModel? = null
    ) {
        // Forwards the Activity, while the Application overload below forwards the application
        // instead, and both pass model as null unless one is given.
        roktImplementation.init(
            partnerId = partnerId,
            apiKey = apiKey,
            activity = activity,
            model = model
        )
    }

    @PublicApi
    fun init(
        partnerId: String,
        apiKey: String,
        application: Application,
        model: WrappedInitModel? = null
    ) {
        roktImplementation.init(
            partnerId = partnerId,
            apiKey = apiKey,
            application = application,
            model = model
        )
    }

    /**
     * Full form of execute, which forwards attributes under the name customAttributes. Widgets are
     * held through WeakReference, so an entry whose widget has been garbage-collected yields null
     * from get().
     */
    @PublicApi
    fun execute(
        placementName: String,
        attributes: Map<String, String?>? = null,
        callback: RoktLegacyCallback?,
        widgets: Map<String, WeakReference<WidgetLegacy?>>? = null,
        result: Result<WrappedPlacementExperienceModel>? = null

    ) {
        roktImplementation.execute(
            placementName = placementName,
            customAttributes = attributes,
            callback = callback,
            widgets = widgets,
            result = result
        )
    }

    @PublicApi
    fun close() {
        roktImplementation.close()
    }

    /**
     * Built once when the object is initialized and never reassigned, so every call in this object
     * reaches the same instance and any state it keeps.
     */
    internal val roktImplementation: RoktImplementation = RoktImplementation()

    @PublicApi
    fun setLoggingEnabled(
        isEnabled: Boolean
    ) {
        roktImplementation.setLoggingEnabled(isEnabled)
    }

    /**
     * Same forwarding as execute, but it also passes eventCallback, which is non-null here, unlike
     * callback.
     */
    @PublicApi
    fun execute2Step(
        placementName: String,
        attributes: Map<String, String?>? = null,
        callback: RoktLegacyCallback?,
        widgets: Map<String, WeakReference<WidgetLegacy?>>? = null,
        eventCallback: RoktLegacyEventCallback,
        result: Result<WrappedPlacementExperienceModel>? = null
    ) {
        roktImplementation.execute(
            placementName = placementName,
            customAttributes = attributes,
            callback = callback,
            widgets = widgets,
            eventCallback = eventCallback,
            result = result
        )
    }

    @PublicApi
    sealed class Environment {
        /**
         * Returns the simple class name, so Test prints "Test" and Custom("x") prints "Custom"
         * without its url.
         */
        override fun toString(): String = this::class.java.simpleName
        @PublicApi
        object Test: Environment()
        @PublicApi
        object Stage: Environment()
        @PublicApi
        object Prod: Environment()
        @PublicApi
        object ProdDemo: Environment()
        /**
         * This is the only variant that carries data, and because it is a plain class rather than
         * a data class, two Custom instances with the same url are not equal.
         */
        @PublicApi
        class Custom(val url: String): Environment()
    }
    @PublicApi
    fun setEnvironment(env: Environment) = roktImplementation.setEnvironment(env)

    /**
     * Read through on each access rather than cached, so it reflects the current value in
     * roktImplementation.
     */
    internal val debugLogsEnabled
        get() = roktImplementation.debugLogsEnabled
    internal val appComponent: ApplicationComponent get() = roktImplementation.appComponent

    @PublicApi
    interface SdkFrameworkType {
        @PublicApi
        object Cordova: SdkFrameworkType
        @PublicApi
        object Flutter: SdkFrameworkType
        @PublicApi
        object Maui: SdkFrameworkType
        @PublicApi
        object ReactNative: SdkFrameworkType
        @PublicApi
        object Android: SdkFrameworkType
    }

    @PublicApi
    fun setFrameworkType(type: SdkFrameworkType) = roktImplementation.setFrameworkType(type)

    /**
     * Listener passed to execute and execute2Step, and onPlacementFailure receives a null
     * identifier when a caller omits it.
     */
    @PublicApi
    interface RoktLegacyCallback {
        @PublicApi
        fun onLoad()
        @PublicApi
        fun onUnload(reason: UnloadReasons)
        @PublicApi
        fun onShouldShowLoadingIndicator()
        @PublicApi
        fun onShouldHideLoadingIndicator()
        @PublicApi
        fun onPlacementReady(identifier: String)

        @PublicApi
        fun onPlacementInteractive(identifier: String)

        @PublicApi
        fun onPlacementClosed(identifier: String)

        @PublicApi
        fun onPlacementCompleted(identifier: String)


        @PublicApi
        fun onOfferEngagement(identifier: String)

        @PublicApi
        fun onPositiveEngagement(identifier: String)

        @PublicApi
        fun onPlacementFailure(identifier: String? = null)
        // Receives the same RoktLegacyEventHandler type as RoktLegacyEventCallback.onEvent, so
        // fulfillment attributes can be set from either callback.
        @PublicApi
        fun onFirstPositiveEngagement(identifier: String, eventHandler: RoktLegacyEventHandler)
    }

    @PublicApi
    fun execute(
        placementName: String,
        callback: RoktLegacyCallback?
    ) =
        execute(
            placementName = placementName,
            attributes = null,
            callback = callback,
            widgets = null,
            result = null
        )

    @PublicApi
    fun execute(
        placementName: String,
        customAttributes: Map<String, String?>?,
        callback: RoktLegacyCallback?
    ) = execute(
            placementName = placementName,
            attributes = customAttributes,
            callback = callback,
            widgets = null,
            result = null
    )

    @PublicApi
    fun execute(
        placementName: String,
        customAttributes: Map<String, String?>?,
        callback: RoktLegacyCallback?,
        widgets: Map<String, WeakReference<WidgetLegacy?>>?,
    ) = execute(
        placementName = placementName,
        attributes = customAttributes,
        callback = callback,
        widgets = widgets,
        result = null
    )

    /**
     * Each execute2Step overload keeps eventCallback required and passes null for the arguments it
     * omits.
     */
    @PublicApi
    fun execute2Step(
        placementName: String,
        callback: RoktLegacyCallback?,
        eventCallback: RoktLegacyEventCallback
    ) =
        execute2Step(
            placementName = placementName,
            attributes = null,
            callback = callback,
            widgets = null,
            eventCallback = eventCallback,
            result = null
        )

    @PublicApi
    fun execute2Step(
        placementName: String,
        attributes: Map<String, String?>?,
        callback: RoktLegacyCallback?,
        eventCallback: RoktLegacyEventCallback
    ) =
        execute2Step(
            placementName = placementName,
            attributes = attributes,
            callback = callback,
            widgets = null,
            eventCallback = eventCallback,
            result = null
        )

    @PublicApi
    fun execute2Step(
        placementName: String,
        attributes: Map<String, String?>?,
        callback: RoktLegacyCallback?,
        widgets: Map<String, WeakReference<WidgetLegacy?>>?,
        eventCallback: RoktLegacyEventCallback
    ) =
        execute2Step(
            placementName = placementName,
            attributes = attributes,
            callback = callback,
            widgets = widgets,
            eventCallback = eventCallback,
            result = null
        )









    /**
     * The answer comes entirely from roktImplementation for the given executionIdentifier.
     */
    internal fun isExecuteSuccess(executionIdentifier: String): Boolean =
        roktImplementation.isExecuteSuccess(executionIdentifier)

    @PublicApi
    enum class UnloadReasons {
        NO_OFFERS,
        FINISHED,
        TIMEOUT,
        NETWORK_ERROR,
        NO_WIDGET,
        INIT_FAILED,
        UNKNOWN;
    }

    @PublicApi
    enum class RoktLegacyEventType {
        FirstPositiveEngagement
    }

    /**
     * Called with the event type and a handler, and FirstPositiveEngagement is the only event type
     * defined here.
     */
    @PublicApi
    interface RoktLegacyEventCallback {
        @PublicApi
        fun onEvent(eventType: RoktLegacyEventType, eventHandler: RoktLegacyEventHandler)
    }

    @PublicApi
    class RoktLegacyEventHandler(
        private val eventSender: EventSender<EventPayload>
    ) {
        /**
         * The cast succeeds only when the handler was built with a sender that is also a
         * FulfillmentSender, and the map is passed straight to its invoke.
         */
        @PublicApi
        fun setFulfillmentAttributes(attributes: Map<String, String>) {
            (eventSender as FulfillmentSender).invoke(attributes)
        }
    }
}
