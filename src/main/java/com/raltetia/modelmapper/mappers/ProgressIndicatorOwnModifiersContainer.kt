/*
 * Maps a stateful ProgressIndicatorStyles block to a block of container styling properties for the
 * indicator itself.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.ProgressIndicatorStyles

internal object ProgressIndicatorOwnModifiersContainer: (BasicStateStylingBlock<ProgressIndicatorStyles>) -> BasicStateStylingBlock<ContainerStylingProperties?> {
    override fun invoke(block: BasicStateStylingBlock<ProgressIndicatorStyles>): BasicStateStylingBlock<ContainerStylingProperties?> {
        // ProgressIndicatorOwnModifiersContainerStyles selects the container field, and the block
        // built by toBasicStateStylingBlock is returned as is.
        return toBasicStateStylingBlock(block, ProgressIndicatorOwnModifiersContainerStyles)
    }
}
