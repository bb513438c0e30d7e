/*
 * Converts a row styling block into a dimension styling block through toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DimensionStylingProperties
import com.raltetia.network.model.RowStyle

internal object RowDimensionBlock :
    (BasicStateStylingBlock<RowStyle>) -> BasicStateStylingBlock<DimensionStylingProperties> {
    override fun invoke(
        block: BasicStateStylingBlock<RowStyle>
    ): BasicStateStylingBlock<DimensionStylingProperties> {
        // RowDimensionStyle does the per-style work, so a missing dimension becomes a default
        // instance, not null.
        return block.toBasicStateStylingBlock(RowDimensionStyle)
    }
}
