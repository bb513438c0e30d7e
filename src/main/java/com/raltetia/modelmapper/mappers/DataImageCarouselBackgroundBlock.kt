/*
 * Converts a state styling block of carousel styles into one of background properties by passing
 * DataImageCarouselBackground to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DataImageCarouselStyles

internal object DataImageCarouselBackgroundBlock :
    (BasicStateStylingBlock<DataImageCarouselStyles>) -> BasicStateStylingBlock<BackgroundStylingProperties> {
    /**
     * Any missing background is defaulted inside DataImageCarouselBackground, not here.
     */
    override fun invoke(
        block: BasicStateStylingBlock<DataImageCarouselStyles>
    ): BasicStateStylingBlock<BackgroundStylingProperties> = block.toBasicStateStylingBlock(DataImageCarouselBackground)
}
