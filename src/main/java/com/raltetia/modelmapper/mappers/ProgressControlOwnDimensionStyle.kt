/*
 * Reads the dimension section of a progress control style, and builds a default
 * DimensionStylingProperties instead when it is null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.DimensionStylingProperties
import com.raltetia.network.model.ProgressControlStyle

internal object ProgressControlOwnDimensionStyle : (ProgressControlStyle) -> DimensionStylingProperties by { style ->
    style.dimension ?: DimensionStylingProperties()
}
