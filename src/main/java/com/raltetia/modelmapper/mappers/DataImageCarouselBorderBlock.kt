/*
 * Turns a state styling block of carousel styles into one of border properties. It hands the
 * per-styles extraction to DataImageCarouselBorder through toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.DataImageCarouselStyles

internal object DataImageCarouselBorderBlock :
    (BasicStateStylingBlock<DataImageCarouselStyles>) -> BasicStateStylingBlock<BorderStylingProperties> {
    override fun invoke(
        block: BasicStateStylingBlock<DataImageCarouselStyles>
    ): BasicStateStylingBlock<BorderStylingProperties> = block.toBasicStateStylingBlock(DataImageCarouselBorder)
}
