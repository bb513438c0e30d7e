package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.RowStyle

// Row container mapper.
internal object RowContainerBlock : (BasicStateStylingBlock<RowStyle>) -> BasicStateStylingBlock<ContainerStylingProperties?> by { it.toBasicStateStylingBlock(RowContainer) }
