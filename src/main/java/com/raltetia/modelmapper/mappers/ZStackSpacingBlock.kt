package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.SpacingStylingProperties
import com.raltetia.network.model.ZStackStyle

// ZStack spacing mapper.
internal object ZStackSpacingBlock : (BasicStateStylingBlock<ZStackStyle>) -> BasicStateStylingBlock<SpacingStylingProperties?> by { it.toBasicStateStylingBlock(ZStackSpacing) }
