package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DimensionStylingProperties
import com.raltetia.network.model.ZStackStyle

// ZStack dimension mapper.
internal object ZStackDimensionBlock : (BasicStateStylingBlock<ZStackStyle>) -> BasicStateStylingBlock<DimensionStylingProperties?> by { it.toBasicStateStylingBlock(ZStackDimension) }
