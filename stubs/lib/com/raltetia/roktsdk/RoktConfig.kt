// Stand-in for com.raltetia.roktsdk.RoktConfig (Rokt SDK public API, not served): the display and
// cache options an execute call may carry.
package com.raltetia.roktsdk

class RoktConfig internal constructor(
    val colorMode: ColorMode? = null,
    val edgeToEdgeDisplay: Boolean? = null,
    internal val cacheConfig: CacheConfig? = null,
) {
    enum class ColorMode {
        LIGHT,
        DARK,
        SYSTEM,
    }
}
