/*
 * Serializable theme URL pair; light is required, dark defaults to null when absent.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class ThemeUrl(
    val light: String,
    val dark: String? = null,
)
