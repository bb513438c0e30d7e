/*
 * Converts a BasicStateStylingBlock of carousel indicator styles into a BasicStateStylingBlock of
 * flex-child properties by handing the single-value flex-child mapper to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DataImageCarouselIndicatorStyles
import com.raltetia.network.model.FlexChildStylingProperties

internal object CarouselProgressIndicatorFlexChildBlock :
    (BasicStateStylingBlock<DataImageCarouselIndicatorStyles>) -> BasicStateStylingBlock<FlexChildStylingProperties> {
    override fun invoke(
        basicStateStylingBlock: BasicStateStylingBlock<DataImageCarouselIndicatorStyles>
    ): BasicStateStylingBlock<FlexChildStylingProperties> =
        basicStateStylingBlock.toBasicStateStylingBlock(mapper = CarouselProgressIndicatorFlexChild)
}
