/*
 * Maps a stateful IndicatorStyles block to a block of spacing styling properties for progress
 * indicator items.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.IndicatorStyles
import com.raltetia.network.model.SpacingStylingProperties

internal object ProgressIndicatorItemOwnModifiersSpacing: (BasicStateStylingBlock<IndicatorStyles>) -> BasicStateStylingBlock<SpacingStylingProperties?> {

    override fun invoke(block: BasicStateStylingBlock<IndicatorStyles>): BasicStateStylingBlock<SpacingStylingProperties?> {
        // ProgressIndicatorItemOwnModifiersSpacingStyles chooses the spacing field, and
        // toBasicStateStylingBlock builds the block, which is returned without further change.
        return toBasicStateStylingBlock(block, ProgressIndicatorItemOwnModifiersSpacingStyles)
    }
}
