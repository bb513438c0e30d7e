package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.RowStyle

// Row border mapper.
internal object RowBorderBlock : (BasicStateStylingBlock<RowStyle>) -> BasicStateStylingBlock<BorderStylingProperties?> by { it.toBasicStateStylingBlock(RowBorder) }
