/*
 * Reads the dimension section of a basic text style. If that section is absent, it returns a
 * default-constructed DimensionStylingProperties instead of null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicTextStyle
import com.raltetia.network.model.DimensionStylingProperties

internal object BasicTextDimension : (BasicTextStyle) -> DimensionStylingProperties {
    override fun invoke(style: BasicTextStyle): DimensionStylingProperties = style.dimension ?: DimensionStylingProperties()
}
