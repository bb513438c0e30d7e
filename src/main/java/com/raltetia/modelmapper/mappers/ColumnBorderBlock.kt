/*
 * Converts a column styling block into a border styling block through toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.ColumnStyle

internal object ColumnBorderBlock :
    (BasicStateStylingBlock<ColumnStyle>) -> BasicStateStylingBlock<BorderStylingProperties> {
    override fun invoke(
        block: BasicStateStylingBlock<ColumnStyle>
    ): BasicStateStylingBlock<BorderStylingProperties> {
        // ColumnBorderStyle does the per-style work, so a missing border becomes a default
        // instance, not null.
        return block.toBasicStateStylingBlock(ColumnBorderStyle)
    }
}
