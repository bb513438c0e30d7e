/*
 * Converts a column styling block into a spacing styling block through toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ColumnStyle
import com.raltetia.network.model.SpacingStylingProperties

internal object ColumnSpacingBlock :
    (BasicStateStylingBlock<ColumnStyle>) -> BasicStateStylingBlock<SpacingStylingProperties> {
    override fun invoke(
        block: BasicStateStylingBlock<ColumnStyle>
    ): BasicStateStylingBlock<SpacingStylingProperties> {
        // ColumnSpacingStyle does the per-style work, so missing spacing becomes a default
        // instance, not null.
        return block.toBasicStateStylingBlock(ColumnSpacingStyle)
    }
}
