/*
 * Picks the dimension styling out of close-button styles, and falls back to a default-constructed
 * DimensionStylingProperties when it is null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.CloseButtonStyles
import com.raltetia.network.model.DimensionStylingProperties

internal object CloseButtonDimension : (
    CloseButtonStyles
) -> DimensionStylingProperties by ({ it.dimension ?: DimensionStylingProperties() })
