/*
 * Bundles optional text, dimension, flex-child, spacing, background and border styling groups into
 * one serializable model.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Every group defaults to null, so decoding accepts input that leaves out any of these fields.
 */
@Serializable
public data class DataIconStyles(
    val text: TextStylingProperties? = null,
    val dimension: DimensionStylingProperties? = null,
    val flexChild: FlexChildStylingProperties? = null,
    val spacing: SpacingStylingProperties? = null,
    val background: BackgroundStylingProperties? = null,
    val border: BorderStylingProperties? = null
)
