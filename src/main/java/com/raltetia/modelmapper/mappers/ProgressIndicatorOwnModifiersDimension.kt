/*
 * Maps a stateful ProgressIndicatorStyles block to a block of dimension styling properties for the
 * indicator itself.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DimensionStylingProperties
import com.raltetia.network.model.ProgressIndicatorStyles

internal object ProgressIndicatorOwnModifiersDimension: (BasicStateStylingBlock<ProgressIndicatorStyles>) -> BasicStateStylingBlock<DimensionStylingProperties?> {
    override fun invoke(block: BasicStateStylingBlock<ProgressIndicatorStyles>): BasicStateStylingBlock<DimensionStylingProperties?> {
        // This is the ProgressIndicatorStyles selector, not
        // ProgressIndicatorItemOwnModifiersDimensionStyles, whose input type is IndicatorStyles
        // and would not fit here.
        return toBasicStateStylingBlock(block, ProgressIndicatorOwnModifiersDimensionStyles)
    }
}
