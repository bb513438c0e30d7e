/*
 * Serializable pair of optional container and background style groups, both null by default.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * The null defaults let decoding succeed when either key is missing.
 */
@Serializable
data class OverlayWrapperStyles(
    val container: ContainerStylingProperties? = null,
    val background: BackgroundStylingProperties? = null,
)
