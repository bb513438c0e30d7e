// Stand-in for com.raltetia.roktsdk.Rokt (Rokt SDK public API object, not served): the nested
// callback and option types its in-tree callers use, init and execute, and the SDK's implementation
// they hand on to (the RoktInternalImplementation stand-in: the in-tree one does not compile
// against the rest of the SDK).
package com.raltetia.roktsdk

import android.app.Activity
import java.lang.ref.WeakReference

object Rokt {

    val roktImplementation: RoktInternalImplementation = RoktInternalImplementation()

    /** Initialises the SDK for the partner's tag id: reads the ad server's init answer. */
    @JvmStatic
    @JvmOverloads
    fun init(roktTagId: String, appVersion: String, activity: Activity, callback: RoktInitCallback? = null) {
        roktImplementation.init(roktTagId, appVersion, activity, callback)
    }

    /** Asks the ad server for the placement of the view, with the attributes, into the placeholders. */
    @JvmStatic
    @JvmOverloads
    fun execute(
        viewName: String,
        attributes: Map<String, String>?,
        callback: RoktCallback?,
        placeholders: Map<String, WeakReference<Widget>>? = null,
    ) {
        roktImplementation.execute(viewName, attributes, callback, placeholders)
    }

    interface RoktCallback {
        fun onLoad()

        fun onUnload(reasons: UnloadReasons)

        fun onShouldShowLoadingIndicator()

        fun onShouldHideLoadingIndicator()
    }

    fun interface RoktInitCallback {
        fun onInitComplete(success: Boolean)
    }

    enum class RoktEventType {
        FirstPositiveEngagement,
    }

    fun interface RoktEventHandler {
        fun setFulfillmentAttributes(attributes: Map<String, String>)
    }

    interface RoktEventCallback {
        fun onEvent(type: RoktEventType, roktEventHandler: RoktEventHandler)
    }

    /** Holds every legacy reason under the same name, so from() maps each of them. */
    enum class UnloadReasons {
        NO_OFFERS,
        FINISHED,
        TIMEOUT,
        NETWORK_ERROR,
        NO_WIDGET,
        INIT_FAILED,
        UNKNOWN,
        UNKNOWN_PLACEHOLDER,
        TARGET_ELEMENT_NOT_FOUND;

        companion object {
            /** An unknown name gives UNKNOWN. */
            fun from(name: String): UnloadReasons = values().firstOrNull { it.name == name } ?: UNKNOWN
        }
    }

    sealed interface SdkFrameworkType {
        object Android : SdkFrameworkType

        object Cordova : SdkFrameworkType

        object Flutter : SdkFrameworkType

        object ReactNative : SdkFrameworkType

        object Maui : SdkFrameworkType
    }

    sealed class Environment {
        object Test : Environment()

        object TestDcui : Environment()

        object Stage : Environment()

        object Prod : Environment()

        object ProdDemo : Environment()

        class Custom(val url: String) : Environment()
    }
}
