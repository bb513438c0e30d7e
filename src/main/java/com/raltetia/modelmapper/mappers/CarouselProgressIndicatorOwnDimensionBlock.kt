/*
 * Converts a BasicStateStylingBlock of carousel indicator styles into a BasicStateStylingBlock of
 * dimension properties by handing the single-value dimension mapper to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DataImageCarouselIndicatorStyles
import com.raltetia.network.model.DimensionStylingProperties

internal object CarouselProgressIndicatorOwnDimensionBlock :
    (BasicStateStylingBlock<DataImageCarouselIndicatorStyles>) -> BasicStateStylingBlock<DimensionStylingProperties> {
    override fun invoke(
        basicStateStylingBlock: BasicStateStylingBlock<DataImageCarouselIndicatorStyles>
    ): BasicStateStylingBlock<DimensionStylingProperties> =
        basicStateStylingBlock.toBasicStateStylingBlock(mapper = CarouselProgressIndicatorOwnDimension)
}
