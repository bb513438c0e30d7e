/*
 * Maps a state styling block of carousel styles to flex child properties by passing
 * DataImageCarouselFlexChild to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DataImageCarouselStyles
import com.raltetia.network.model.FlexChildStylingProperties

internal object DataImageCarouselFlexChildBlock :
    (BasicStateStylingBlock<DataImageCarouselStyles>) -> BasicStateStylingBlock<FlexChildStylingProperties> {
    /**
     * A missing flex child is defaulted in DataImageCarouselFlexChild, not here.
     */
    override fun invoke(
        block: BasicStateStylingBlock<DataImageCarouselStyles>
    ): BasicStateStylingBlock<FlexChildStylingProperties> = block.toBasicStateStylingBlock(DataImageCarouselFlexChild)
}
