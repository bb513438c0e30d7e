package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Defines the styling properties for the Scrollable Row.
 */
@Serializable
public data class ScrollableRowStyle(
    val container: ContainerStylingProperties? = null,
    val background: BackgroundStylingProperties? = null,
    val border: BorderStylingProperties? = null,
    val dimension: DimensionStylingProperties? = null,
    val flexChild: FlexChildStylingProperties? = null,
    val spacing: SpacingStylingProperties? = null,
)
