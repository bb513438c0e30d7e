package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.FlexChildStylingProperties
import com.raltetia.network.model.ZStackStyle

// ZStack flex child mapper.
internal object ZStackFlexChildBlock : (BasicStateStylingBlock<ZStackStyle>) -> BasicStateStylingBlock<FlexChildStylingProperties?> by { it.toBasicStateStylingBlock(ZStackFlexChild) }
