/*
 * Converts a BasicStateStylingBlock of carousel indicator styles into a BasicStateStylingBlock of
 * spacing properties by handing the single-value spacing mapper to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DataImageCarouselIndicatorStyles
import com.raltetia.network.model.SpacingStylingProperties

internal object CarouselProgressIndicatorOwnSpacingBlock :
    (BasicStateStylingBlock<DataImageCarouselIndicatorStyles>) -> BasicStateStylingBlock<SpacingStylingProperties> {
    override fun invoke(
        basicStateStylingBlock: BasicStateStylingBlock<DataImageCarouselIndicatorStyles>
    ): BasicStateStylingBlock<SpacingStylingProperties> =
        basicStateStylingBlock.toBasicStateStylingBlock(mapper = CarouselProgressIndicatorOwnSpacing)
}
