/*
 * Maps a stateful IndicatorStyles block to a block of flex-child styling properties for progress
 * indicator items.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.FlexChildStylingProperties
import com.raltetia.network.model.IndicatorStyles

internal object ProgressIndicatorItemFlexChild: (BasicStateStylingBlock<IndicatorStyles>) -> BasicStateStylingBlock<FlexChildStylingProperties?> {
    override fun invoke(block: BasicStateStylingBlock<IndicatorStyles>): BasicStateStylingBlock<FlexChildStylingProperties?> {
        // ProgressIndicatorItemFlexChildStyles picks the flexChild field, and
        // toBasicStateStylingBlock builds the block that is returned as is.
        return toBasicStateStylingBlock(block, ProgressIndicatorItemFlexChildStyles)
    }
}
