/*
 * Bundles optional styling categories for basic text; any category missing from serialized input
 * deserializes as null, so readers must handle each absence.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class BasicTextStyle(
    public val dimension: DimensionStylingProperties? = null,
    public val flexChild: FlexChildStylingProperties? = null,
    public val spacing: SpacingStylingProperties? = null,
    public val background: BackgroundStylingProperties? = null,
    public val text: TextStylingProperties? = null,
)
