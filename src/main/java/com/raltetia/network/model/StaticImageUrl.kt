/*
 * Serializable image URL pair: the light value is required, and the dark value defaults to null
 * when absent.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class StaticImageUrl(
    val light: String,
    val dark: String? = null,
)
