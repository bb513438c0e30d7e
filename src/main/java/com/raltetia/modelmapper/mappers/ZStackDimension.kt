package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.DimensionStylingProperties
import com.raltetia.network.model.ZStackStyle

// ZStack dimension mapper.
internal object ZStackDimension : (ZStackStyle) -> DimensionStylingProperties? by { it.dimension }
