/*
 * Pairs a string map of font file paths with an optional font-name-to-PostScript-name map.
 */
package com.raltetia.core.model.init

data class WrappedInitModel(
    val fontFilePathMap: Map<String, String>,
    val fontNameToFontPostScriptNameMap: Map<String, String>?,
)
