/*
 * Maps a state styling block of carousel styles to container properties by passing
 * DataImageCarouselOwnContainer to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.DataImageCarouselStyles

internal object DataImageCarouselOwnContainerBlock :
    (BasicStateStylingBlock<DataImageCarouselStyles>) -> BasicStateStylingBlock<ContainerStylingProperties> {
    /**
     * The output matches DataImageCarouselContainerBlock, because both underlying mappers read
     * styles.container.
     */
    override fun invoke(
        block: BasicStateStylingBlock<DataImageCarouselStyles>
    ): BasicStateStylingBlock<ContainerStylingProperties> = block.toBasicStateStylingBlock(DataImageCarouselOwnContainer)
}
