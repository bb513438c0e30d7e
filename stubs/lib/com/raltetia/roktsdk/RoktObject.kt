// Stand-in for com.raltetia.roktsdk.Rokt (Rokt SDK public API object, not served): the nested
// callback and option types its in-tree callers use, and the SDK's implementation (the
// RoktInternalImplementation stand-in: the in-tree one does not compile against the rest of the SDK).
package com.raltetia.roktsdk

object Rokt {

    val roktImplementation: RoktInternalImplementation = RoktInternalImplementation()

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
