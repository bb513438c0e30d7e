package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ZStackStyle

// ZStack background mapper.
internal object ZStackBackgroundBlock : (BasicStateStylingBlock<ZStackStyle>) -> BasicStateStylingBlock<BackgroundStylingProperties?> by { it.toBasicStateStylingBlock(ZStackBackground) }
