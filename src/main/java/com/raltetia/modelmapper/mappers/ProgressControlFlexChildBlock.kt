/*
 * Converts a styling block of progress control styles into a block of flex-child properties by
 * passing ProgressControlFlexChildStyle to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.FlexChildStylingProperties
import com.raltetia.network.model.ProgressControlStyle

internal object ProgressControlFlexChildBlock : (BasicStateStylingBlock<ProgressControlStyle>) -> BasicStateStylingBlock<FlexChildStylingProperties> by { block ->
    block.toBasicStateStylingBlock(ProgressControlFlexChildStyle)
}
