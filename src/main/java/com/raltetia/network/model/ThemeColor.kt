/*
 * Serializable theme color where light is required, while dark may be omitted and then decodes as
 * null.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class ThemeColor(
    val light: String,
    val dark: String? = null,
)
