// Stand-in for com.raltetia.roktux.RoktUxConfig (Rokt SDK roktux, not served): the display options
// a host passes to a layout, made with builder().
package com.raltetia.roktux

import androidx.compose.ui.text.font.FontFamily

class RoktUxConfig private constructor(
    val colorMode: ColorMode,
    val viewStateConfig: ViewStateConfig?,
    val composeFontMap: Map<String, FontFamily>,
    val edgeToEdgeDisplay: Boolean,
) {
    class Builder {
        private var colorMode: ColorMode = ColorMode.SYSTEM
        private var viewStateConfig: ViewStateConfig? = null
        private var composeFontMap: Map<String, FontFamily> = emptyMap()
        private var edgeToEdgeDisplay: Boolean = true

        fun colorMode(colorMode: ColorMode): Builder = apply { this.colorMode = colorMode }

        fun viewStateConfig(viewStateConfig: ViewStateConfig?): Builder = apply { this.viewStateConfig = viewStateConfig }

        fun composeFontMap(fontMap: Map<String, FontFamily>): Builder = apply { composeFontMap = fontMap }

        fun edgeToEdgeDisplay(enabled: Boolean): Builder = apply { edgeToEdgeDisplay = enabled }

        fun build(): RoktUxConfig = RoktUxConfig(colorMode, viewStateConfig, composeFontMap, edgeToEdgeDisplay)
    }

    companion object {
        fun builder(): Builder = Builder()
    }
}
