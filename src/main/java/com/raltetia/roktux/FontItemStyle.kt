/*
 * Closed set of font styles; the private constructor limits instances to Normal (0) and Italic
 * (1).
 */
package com.raltetia.roktux

import androidx.compose.runtime.Immutable

@Immutable
class FontItemStyle private constructor(internal val value: Int) {
    companion object {
        @JvmField
        val Normal: FontItemStyle = FontItemStyle(value = 0)
        @JvmField
        val Italic: FontItemStyle = FontItemStyle(value = 1)
    }
}
