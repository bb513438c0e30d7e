@file:JvmName("FontFamilyStoreImplKt")

package com.raltetia.core.utilities

import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * Maps a numeric font weight string to a [FontWeight]:
 * 0 until 200 gives W100, each following hundred up to 1000 gives the matching weight
 * (200 until 300 is W200, ..., 900 until 1000 is W900).
 * Any other value, or a string that is not a number, gives W400.
 *
 * @param weight Font's weight used for font compatibility
 *
 */
fun transformFontWeight(weight: String) = try {
    // A string that is not a number makes toInt throw, and the result falls back to W400. Negative
    // values and values from 1000 up also give W400. For example, "950" gives W900 and "1000"
    // gives W400.
    when (weight.toInt()) {
        in (0 until 200) -> FontWeight.W100
        in (200 until 300) -> FontWeight.W200
        in (300 until 400) -> FontWeight.W300
        in (400 until 500) -> FontWeight.W400
        in (500 until 600) -> FontWeight.W500
        in (600 until 700) -> FontWeight.W600
        in (700 until 800) -> FontWeight.W700
        in (800 until 900) -> FontWeight.W800
        in (900 until 1000) -> FontWeight.W900
        else -> FontWeight.W400
    }
} catch (e: Exception) {
    FontWeight.W400
}

/**
 * Parsing Font style from a string
 * Get [FontStyle]: "italic" in any case gives [FontStyle.Italic], anything else [FontStyle.Normal]
 *
 * @param style Font's style used for font compatibility
 */
fun transformFontStyle(style: String) =
    when (style.lowercase()) {
        "italic" -> FontStyle.Italic
        else -> FontStyle.Normal
    }
