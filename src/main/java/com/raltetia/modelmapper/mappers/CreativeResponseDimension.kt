/*
 * Picks the dimension styling out of creative-response styles, and falls back to a
 * default-constructed DimensionStylingProperties when it is null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.CreativeResponseStyles
import com.raltetia.network.model.DimensionStylingProperties

internal object CreativeResponseDimension : (
    CreativeResponseStyles
) -> DimensionStylingProperties by ({ it.dimension ?: DimensionStylingProperties() })
