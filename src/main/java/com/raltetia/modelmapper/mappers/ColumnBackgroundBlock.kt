/*
 * Converts a column styling block into a background styling block through
 * toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ColumnStyle

internal object ColumnBackgroundBlock :
    (BasicStateStylingBlock<ColumnStyle>) -> BasicStateStylingBlock<BackgroundStylingProperties> {
    override fun invoke(
        block: BasicStateStylingBlock<ColumnStyle>
    ): BasicStateStylingBlock<BackgroundStylingProperties> {
        // ColumnBackgroundStyle does the per-style work, so a missing background becomes a default
        // instance, not null.
        return block.toBasicStateStylingBlock(ColumnBackgroundStyle)
    }
}
