/*
 * Serializable shadow settings with optional offsets and radii and a required color.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Missing numeric fields decode as null, but decoding fails without color.
 */
@Serializable
data class Shadow(
    val offsetX: Float? = null,
    val offsetY: Float? = null,
    val blurRadius: Float? = null,
    val spreadRadius: Float? = null,
    val color: ThemeColor
)
