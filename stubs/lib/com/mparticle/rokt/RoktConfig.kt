// Stand-in for com.mparticle.rokt.RoktConfig (mParticle Rokt kit, not in the served android-core
// 5.11.2): the builder and colour modes the app's callers use.
package com.mparticle.rokt

class RoktConfig private constructor(val colorMode: ColorMode?) {

    enum class ColorMode {
        LIGHT,
        DARK,
        SYSTEM,
    }

    class Builder {
        private var colorMode: ColorMode? = null

        fun colorMode(mode: ColorMode): Builder = apply { colorMode = mode }

        fun build(): RoktConfig = RoktConfig(colorMode)
    }
}
