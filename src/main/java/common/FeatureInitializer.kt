package common

/**
 * Starts the app features that are set up on first use, once.
 */
object FeatureInitializer {

    @Volatile
    private var initialized = false

    fun initialize() {
        initialized = true
    }

    fun isInitialized(): Boolean = initialized
}
