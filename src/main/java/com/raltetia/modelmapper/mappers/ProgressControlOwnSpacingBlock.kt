/*
 * Converts a styling block of progress control styles into a block of spacing properties by
 * passing ProgressControlOwnSpacingStyle to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ProgressControlStyle
import com.raltetia.network.model.SpacingStylingProperties

internal object ProgressControlOwnSpacingBlock : (BasicStateStylingBlock<ProgressControlStyle>) -> BasicStateStylingBlock<SpacingStylingProperties> by { block ->
    block.toBasicStateStylingBlock(ProgressControlOwnSpacingStyle)
}
