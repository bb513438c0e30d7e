package common

/**
 * Whether checkout runs in the save-order flow, where the bottom button saves the order instead of
 * placing it. One state for the process; null or false means the normal checkout.
 */
class SavedOrderState private constructor() {

    private var saveOrderFlow: Boolean? = null

    fun isSaveOrderFlow(): Boolean? = saveOrderFlow

    fun setSaveOrderFlow(enabled: Boolean?) {
        saveOrderFlow = enabled
    }

    companion object {
        private val instance = SavedOrderState()

        @JvmStatic
        fun getInstance(): SavedOrderState = instance
    }
}
