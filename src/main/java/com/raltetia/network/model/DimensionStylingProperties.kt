/*
 * Carries optional size bounds, width, height and Z rotation as serializable styling data.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so keys missing from the input still decode.
 */
@Serializable
data class DimensionStylingProperties(
    val minWidth: Float? = null,
    val maxWidth: Float? = null,
    val width: DimensionWidthValue? = null,
    val minHeight: Float? = null,
    val maxHeight: Float? = null,
    val height: DimensionHeightValue? = null,
    val rotateZ: Float? = null
)
