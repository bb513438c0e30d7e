/*
 * Collects the optional styling groups of a static image into one model that kotlinx.serialization
 * can encode and decode.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Every group defaults to null, so the input may leave any of them out.
 */
@Serializable
data class StaticImageStyles(
    val background: BackgroundStylingProperties? = null,
    val border: BorderStylingProperties? = null,
    val dimension: DimensionStylingProperties? = null,
    val flexChild: FlexChildStylingProperties? = null,
    val spacing: SpacingStylingProperties? = null,
)
