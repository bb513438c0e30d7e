/*
 * Kotlinx-serializable font entry with a name, a URL and optional style details.
 */
package com.raltetia.network.api

import kotlinx.serialization.Serializable

/**
 * A missing fontStyle decodes as Normal and a missing fontWeight as "0"; an explicit null style
 * stays null.
 */
@Serializable
data class NetworkFontItem(
    val fontName: String,
    val fontUrl: String,
    val fontStyle: NetworkFontItemStyle? = NetworkFontItemStyle.Normal,
    val fontWeight: String = "0",
    val fontPostScriptName: String? = null,
)
