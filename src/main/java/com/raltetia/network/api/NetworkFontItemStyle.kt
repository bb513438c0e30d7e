/*
 * Kotlinx-serializable font styles, encoded and decoded by their constant names.
 */
package com.raltetia.network.api

import kotlinx.serialization.Serializable

@Serializable
enum class NetworkFontItemStyle {
    Normal,
    Bold,
    Italic
}
