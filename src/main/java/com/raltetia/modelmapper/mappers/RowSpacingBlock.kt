/*
 * Converts a row styling block into a spacing styling block through toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.RowStyle
import com.raltetia.network.model.SpacingStylingProperties

internal object RowSpacingBlock :
    (BasicStateStylingBlock<RowStyle>) -> BasicStateStylingBlock<SpacingStylingProperties> {
    override fun invoke(
        block: BasicStateStylingBlock<RowStyle>
    ): BasicStateStylingBlock<SpacingStylingProperties> {
        // RowSpacingStyle does the per-style work, so missing spacing becomes a default instance,
        // not null.
        return block.toBasicStateStylingBlock(RowSpacingStyle)
    }
}
