/*
 * Sealed base holding the weight and style common to font sources.
 */
package com.raltetia.roktux

import androidx.compose.runtime.Immutable

@Immutable
sealed class FontItem(
    val weight: FontItemWeight,
    val style: FontItemStyle,
)
