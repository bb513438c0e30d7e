@file:JvmName("LayoutComponentKt")

package com.raltetia.roktux.di.layout

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.text.font.FontFamily
import o.Lookup

/**
 * Composition local providing the [LayoutComponent]; fails if none was provided.
 */
val LocalLayoutComponent: ProvidableCompositionLocal<LayoutComponent> =
    compositionLocalOf<LayoutComponent> { throw IllegalStateException("No app provider found!") }

/**
 * Composition local providing the lookup of FontFamilys by name; fails if none was provided.
 */
val LocalFontFamilyProvider: ProvidableCompositionLocal<Lookup<String, FontFamily>> =
    compositionLocalOf<Lookup<String, FontFamily>> { throw IllegalStateException("No FontFamily found!") }
