/*
 * Builds Compose FontFamily objects from font files in the app's private directory, using maps a
 * caller sets on the store before calling getAllFontFamilies. Each fontFamilyToFonts key becomes
 * one family whose fonts are found by PostScript name with their weight and style. Each entry of
 * fontNameToFontPostScriptNameMap becomes a one-font family keyed by its PostScript name. A font
 * that throws while being built is dropped instead of failing the call.
 */
package com.raltetia.core.utilities

import android.content.Context
import android.graphics.Typeface
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.raltetia.common.api.FontFamilyStore
import com.raltetia.common.api.FontItem
import java.lang.ref.WeakReference

/**
 * @see
 * [FontFamilyStore.getAllFontFamilies]
 */
class FontFamilyStoreImpl(
    private val fontFilePathMap: Map<String, String>,
) : FontFamilyStore {

    private val fontFamilyMap = mutableMapOf<String, FontFamily>()


    override var partnerTypefaceMap: Map<String, WeakReference<Typeface>?> = mapOf()
    override var fontNameToFontPostScriptNameMap: Map<String, String> = mapOf()

    /**
     * Font information per font family.
     *  See: [FontItem].
     */
    override var fontFamilyToFonts: Map<String, List<FontItem>> = mapOf()

    override fun getAllFontFamilies(context: Context): Map<String, FontFamily> {
        val map = fontFamilyToFonts.mapValues { fontFamilyStyleToFonts ->
            val fonts = fontFamilyStyleToFonts.value.map { fontItem ->
                return@map try {
                    // The file name is the PostScript name, so files must be saved under that
                    // name.
                    Font(
                        file = context.getFilePrivate(fontItem.fontPostscriptName),
                        weight = fontItem.fontWeight,
                        style = fontItem.fontStyle
                    )
                } catch (e: Exception) {
                    null
                }
            }

            return@mapValues FontFamily(fonts.filterNotNull())
        }

        val resMap = fontNameToFontPostScriptNameMap
            .map { fontNameToInfo ->
                try {
                    // Keyed by the PostScript name, not the font name, so two names sharing one
                    // PostScript name give a single entry.
                    fontNameToInfo.value to FontFamily(
                        Font(
                            file = context.getFilePrivate(
                                fontNameToInfo.value
                            )
                        )
                    )
                } catch (e: Exception) {
                    null
                }
            }.filterNotNull()

        // On a key clash, the one-font family from resMap replaces the grouped family.
        return map + resMap
    }
}
