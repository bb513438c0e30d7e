/*
 * Converts a BasicStateStylingBlock of carousel indicator styles into a BasicStateStylingBlock of
 * container properties by handing CarouselProgressIndicatorOwnContainer to the shared
 * toBasicStateStylingBlock conversion.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.DataImageCarouselIndicatorStyles

internal object CarouselProgressIndicatorOwnContainerBlock :
    (BasicStateStylingBlock<DataImageCarouselIndicatorStyles>) -> BasicStateStylingBlock<ContainerStylingProperties> {
    override fun invoke(
        basicStateStylingBlock: BasicStateStylingBlock<DataImageCarouselIndicatorStyles>
    ): BasicStateStylingBlock<ContainerStylingProperties> =
        basicStateStylingBlock.toBasicStateStylingBlock(mapper = CarouselProgressIndicatorOwnContainer)
}
