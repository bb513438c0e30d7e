/*
 * Maps a state styling block of carousel styles to spacing properties by passing
 * DataImageCarouselSpacing to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DataImageCarouselStyles
import com.raltetia.network.model.SpacingStylingProperties

internal object DataImageCarouselSpacingBlock :
    (BasicStateStylingBlock<DataImageCarouselStyles>) -> BasicStateStylingBlock<SpacingStylingProperties> {
    /**
     * A missing spacing is defaulted in DataImageCarouselSpacing, not here.
     */
    override fun invoke(
        block: BasicStateStylingBlock<DataImageCarouselStyles>
    ): BasicStateStylingBlock<SpacingStylingProperties> = block.toBasicStateStylingBlock(DataImageCarouselSpacing)
}
