/*
 * Declares a store that builds font families from a Context and keeps mutable maps for looking up
 * fonts.
 */
package com.raltetia.common.api

import android.content.Context
import android.graphics.Typeface
import androidx.compose.ui.text.font.FontFamily
import java.lang.ref.WeakReference

interface FontFamilyStore {
    fun getAllFontFamilies(context: Context): Map<String, FontFamily>
    var fontFamilyToFonts: Map<String, List<FontItem>>
    var fontNameToFontPostScriptNameMap: Map<String, String>
    /**
     * Values are weak and nullable, so a typeface may already be collected.
     */
    var partnerTypefaceMap: Map<String, WeakReference<Typeface>?>
}
