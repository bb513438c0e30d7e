package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.ZStackStyle

// ZStack own container mapper.
internal object ZStackOwnContainerBlock : (BasicStateStylingBlock<ZStackStyle>) -> BasicStateStylingBlock<ContainerStylingProperties?> by { it.toBasicStateStylingBlock(ZStackOwnContainer) }
