/*
 * Maps a stateful IndicatorStyles block to a block of text styling properties for progress
 * indicator items.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.IndicatorStyles
import com.raltetia.network.model.TextStylingProperties

internal object ProgressIndicatorItemText: (BasicStateStylingBlock<IndicatorStyles>) -> BasicStateStylingBlock<TextStylingProperties?> {
    override fun invoke(block: BasicStateStylingBlock<IndicatorStyles>): BasicStateStylingBlock<TextStylingProperties?> {
        // ProgressIndicatorItemTextStyles picks the text field, and the block from
        // toBasicStateStylingBlock is returned unchanged.
        return toBasicStateStylingBlock(block, ProgressIndicatorItemTextStyles)
    }
}
