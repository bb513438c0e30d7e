/*
 * Converts a styling block of progress control styles into a block of dimension properties by
 * passing ProgressControlOwnDimensionStyle to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DimensionStylingProperties
import com.raltetia.network.model.ProgressControlStyle

internal object ProgressControlOwnDimensionBlock : (BasicStateStylingBlock<ProgressControlStyle>) -> BasicStateStylingBlock<DimensionStylingProperties> by { block ->
    block.toBasicStateStylingBlock(ProgressControlOwnDimensionStyle)
}
