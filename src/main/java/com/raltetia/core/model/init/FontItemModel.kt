/*
 * Describes one font entry by name, URL, style, weight and optional PostScript name, with equality
 * and hashing written out by hand.
 */
package com.raltetia.core.model.init

data class FontItemModel(
    val fontName: String,
    val fontUrl: String,
    val fontStyle: FontItemStyleModel,
    val fontWeight: String,
    val fontPostScriptName: String? = null,
) {
    /**
     * Two items are equal only when all five fields match, and two null PostScript names count as
     * a match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as FontItemModel
        if (fontName != other.fontName) return false
        if (fontUrl != other.fontUrl) return false
        if (fontStyle != other.fontStyle) return false
        if (fontWeight != other.fontWeight) return false
        if (fontPostScriptName != other.fontPostScriptName) return false
        return true
    }

    // The style contributes through its class name rather than the enum constant's identity hash.
    override fun hashCode(): Int {
        var result = fontName.hashCode()
        result = 31 * result + fontUrl.hashCode()
        result = 31 * result + fontWeight.hashCode()
        result = 31 * result + (fontPostScriptName?.hashCode() ?: 0)
        // Every style constant here gives the same term, so items that differ only in style share
        // a hash while equals still tells them apart.
        result = 31 * result + fontStyle.javaClass.toString().hashCode()
        return result
    }
}
