/*
 * Maps a stateful IndicatorStyles block to a block of container styling properties for progress
 * indicator items.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.IndicatorStyles

internal object ProgressIndicatorItemContainer: (BasicStateStylingBlock< IndicatorStyles>) -> BasicStateStylingBlock<ContainerStylingProperties?> {
    override fun invoke(block: BasicStateStylingBlock<IndicatorStyles>): BasicStateStylingBlock<ContainerStylingProperties?> {
        // ProgressIndicatorItemContainerStyles picks the container field, and the block built by
        // toBasicStateStylingBlock is returned unchanged.
        return toBasicStateStylingBlock(block, ProgressIndicatorItemContainerStyles)
    }
}
