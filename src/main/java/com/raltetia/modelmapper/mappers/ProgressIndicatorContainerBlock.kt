/*
 * Converts a styling block of progress indicator styles into a block of container properties by
 * passing ProgressIndicatorContainerStyles to toBasicStateStylingBlock as the conversion.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.ProgressIndicatorStyles

internal object ProgressIndicatorContainerBlock : (BasicStateStylingBlock<ProgressIndicatorStyles>) -> BasicStateStylingBlock<ContainerStylingProperties> by { block ->
    block.toBasicStateStylingBlock(ProgressIndicatorContainerStyles)
}
