package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Styling properties for a column.
 */
@Serializable
public data class ColumnStyle(
    val container: ContainerStylingProperties? = null,
    val background: BackgroundStylingProperties? = null,
    val border: BorderStylingProperties? = null,
    val dimension: DimensionStylingProperties? = null,
    val flexChild: FlexChildStylingProperties? = null,
    val spacing: SpacingStylingProperties? = null,
)
