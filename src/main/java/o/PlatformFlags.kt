/*
 * Evaluates platform and build-type checks once, when the object is first initialized, and caches
 * each result as a flag; the browser and debug flags are private and read through accessor
 * methods.
 */
package o

object PlatformFlags {
    private val browserFlag: Boolean = PlatformDetector.detect(this) == PlatformType.Browser
    val isNode: Boolean = PlatformDetector.detect(this) == PlatformType.Node
    val isJvm: Boolean = PlatformDetector.detect(this) == PlatformType.Jvm
    val isNative: Boolean = PlatformDetector.detect(this) == PlatformType.Native
    private val debugFlag: Boolean = PlatformDetector.isDebugBuild(this)
    val testFlag: Boolean = PlatformDetector.isTestBuild(this)

    fun isBrowser(): Boolean = browserFlag

    fun isDebug(): Boolean = debugFlag
}
