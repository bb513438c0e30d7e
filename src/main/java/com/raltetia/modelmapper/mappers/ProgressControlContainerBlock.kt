/*
 * Converts a styling block of progress control styles into a block of container properties by
 * passing ProgressControlContainerStyle to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.ProgressControlStyle

internal object ProgressControlContainerBlock : (BasicStateStylingBlock<ProgressControlStyle>) -> BasicStateStylingBlock<ContainerStylingProperties> by { block ->
    block.toBasicStateStylingBlock(ProgressControlContainerStyle)
}
