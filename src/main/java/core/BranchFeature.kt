package core

/**
 * Switches for the deep-link attribution session opened by the launcher. Both stay off until the
 * app is configured with an attribution key.
 */
object BranchFeature {

    @Volatile
    var enabled: Boolean = false

    @Volatile
    var testingEnabled: Boolean = false

    @JvmStatic
    fun isEnabled(): Boolean = enabled

    @JvmStatic
    fun isTestingEnabled(): Boolean = testingEnabled
}
