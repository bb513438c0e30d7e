/*
 * Defines font weights as shared single instances: the private constructor allows only the nine
 * numeric steps from 100 to 900, and the named constants point at those same objects. The class
 * does not override equals, so comparisons go by identity, which works because each weight value
 * is created exactly once.
 */
package com.raltetia.roktux

import androidx.compose.runtime.Immutable

@Immutable
class FontItemWeight private constructor(internal val weight: Int) {
    companion object {
        @JvmField
        val W100: FontItemWeight = FontItemWeight(weight = 100)
        @JvmField
        val W200: FontItemWeight = FontItemWeight(weight = 200)
        @JvmField
        val W300: FontItemWeight = FontItemWeight(weight = 300)
        @JvmField
        val W400: FontItemWeight = FontItemWeight(weight = 400)
        @JvmField
        val W500: FontItemWeight = FontItemWeight(weight = 500)
        @JvmField
        val W600: FontItemWeight = FontItemWeight(weight = 600)
        @JvmField
        val W700: FontItemWeight = FontItemWeight(weight = 700)
        @JvmField
        val W800: FontItemWeight = FontItemWeight(weight = 800)
        @JvmField
        val W900: FontItemWeight = FontItemWeight(weight = 900)
        /**
         * The named constants reuse the numeric instances, so Thin == W100 and Bold == W700 are
         * both true under identity equality.
         */
        @JvmField
        val Thin: FontItemWeight = W100
        @JvmField
        val ExtraLight: FontItemWeight = W200
        @JvmField
        val Light: FontItemWeight = W300
        @JvmField
        val Normal: FontItemWeight = W400
        @JvmField
        val Medium: FontItemWeight = W500
        @JvmField
        val SemiBold: FontItemWeight = W600
        @JvmField
        val Bold: FontItemWeight = W700
        @JvmField
        val ExtraBold: FontItemWeight = W800
        @JvmField
        val Black: FontItemWeight = W900
    }
}
