/*
 * Maps a state styling block of carousel styles to container properties by passing
 * DataImageCarouselContainer to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.DataImageCarouselStyles

internal object DataImageCarouselContainerBlock :
    (BasicStateStylingBlock<DataImageCarouselStyles>) -> BasicStateStylingBlock<ContainerStylingProperties> {
    /**
     * This gives the same values as DataImageCarouselOwnContainerBlock, since both underlying
     * mappers read styles.container.
     */
    override fun invoke(
        block: BasicStateStylingBlock<DataImageCarouselStyles>
    ): BasicStateStylingBlock<ContainerStylingProperties> = block.toBasicStateStylingBlock(DataImageCarouselContainer)
}
