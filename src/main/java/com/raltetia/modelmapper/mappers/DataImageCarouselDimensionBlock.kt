/*
 * Maps a state styling block of carousel styles to dimension properties by passing
 * DataImageCarouselDimension to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DataImageCarouselStyles
import com.raltetia.network.model.DimensionStylingProperties

internal object DataImageCarouselDimensionBlock :
    (BasicStateStylingBlock<DataImageCarouselStyles>) -> BasicStateStylingBlock<DimensionStylingProperties> {
    /**
     * A missing dimension is defaulted in DataImageCarouselDimension, not here.
     */
    override fun invoke(
        block: BasicStateStylingBlock<DataImageCarouselStyles>
    ): BasicStateStylingBlock<DimensionStylingProperties> = block.toBasicStateStylingBlock(DataImageCarouselDimension)
}
