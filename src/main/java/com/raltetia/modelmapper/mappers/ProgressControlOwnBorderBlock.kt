/*
 * Converts a styling block of progress control styles into a block of border properties by passing
 * ProgressControlOwnBorderStyle to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.ProgressControlStyle

internal object ProgressControlOwnBorderBlock : (BasicStateStylingBlock<ProgressControlStyle>) -> BasicStateStylingBlock<BorderStylingProperties> by { block ->
    block.toBasicStateStylingBlock(ProgressControlOwnBorderStyle)
}
