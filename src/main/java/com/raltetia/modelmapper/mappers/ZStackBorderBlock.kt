package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.ZStackStyle

// ZStack border mapper.
internal object ZStackBorderBlock : (BasicStateStylingBlock<ZStackStyle>) -> BasicStateStylingBlock<BorderStylingProperties?> by { it.toBasicStateStylingBlock(ZStackBorder) }
