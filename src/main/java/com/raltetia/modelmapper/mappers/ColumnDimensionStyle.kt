/*
 * Yields the column's dimension settings or, when null, a freshly constructed default, so the
 * result is never null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.ColumnStyle
import com.raltetia.network.model.DimensionStylingProperties

internal object ColumnDimensionStyle : (ColumnStyle) -> DimensionStylingProperties {
    override fun invoke(style: ColumnStyle): DimensionStylingProperties = style.dimension ?: DimensionStylingProperties()
}
