/*
 * Converts a BasicStateStylingBlock of carousel indicator styles into a BasicStateStylingBlock of
 * border properties by handing the single-value border mapper to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.DataImageCarouselIndicatorStyles

internal object CarouselProgressIndicatorOwnBorderBlock :
    (BasicStateStylingBlock<DataImageCarouselIndicatorStyles>) -> BasicStateStylingBlock<BorderStylingProperties> {
    override fun invoke(
        basicStateStylingBlock: BasicStateStylingBlock<DataImageCarouselIndicatorStyles>
    ): BasicStateStylingBlock<BorderStylingProperties> =
        basicStateStylingBlock.toBasicStateStylingBlock(mapper = CarouselProgressIndicatorOwnBorder)
}
