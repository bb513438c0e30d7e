package common

/**
 * State of the app shared by its screens: what must be loaded again, and whether calls are held
 * back for a while.
 */
class AppState private constructor() {

    private var collapsedDrawerEventCalled = false

    fun isCollapsedDrawerEventCalled(): Boolean = collapsedDrawerEventCalled

    fun setCollapsedDrawerEventCalled(called: Boolean) {
        collapsedDrawerEventCalled = called
    }

    companion object {
        private val INSTANCE = AppState()

        @Volatile
        private var offersUpdated = false

        @Volatile
        private var pointsUpdated = false

        @Volatile
        private var skipApiCalls = false

        @JvmStatic
        fun getInstance(): AppState = INSTANCE

        @JvmStatic
        fun resetOffersUpdate() {
            offersUpdated = false
        }

        @JvmStatic
        fun resetPointsUpdate() {
            pointsUpdated = false
        }

        @JvmStatic
        fun shouldSkipApiCalls(): Boolean = skipApiCalls

        /** The kind of offers request: a refresh after an update, else a normal one. */
        @JvmStatic
        fun getOffersRequestType(): Int = if (offersUpdated) 1 else 0
    }
}
