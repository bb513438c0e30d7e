/*
 * Yields the row's dimension settings or, when null, a freshly constructed default, so the result
 * is never null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.DimensionStylingProperties
import com.raltetia.network.model.RowStyle

internal object RowDimensionStyle : (RowStyle) -> DimensionStylingProperties {
    override fun invoke(style: RowStyle): DimensionStylingProperties = style.dimension ?: DimensionStylingProperties()
}
