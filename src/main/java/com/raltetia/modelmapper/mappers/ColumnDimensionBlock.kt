/*
 * Converts a column styling block into a dimension styling block through toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ColumnStyle
import com.raltetia.network.model.DimensionStylingProperties

internal object ColumnDimensionBlock :
    (BasicStateStylingBlock<ColumnStyle>) -> BasicStateStylingBlock<DimensionStylingProperties> {
    override fun invoke(
        block: BasicStateStylingBlock<ColumnStyle>
    ): BasicStateStylingBlock<DimensionStylingProperties> {
        // ColumnDimensionStyle does the per-style work, so a missing dimension becomes a default
        // instance, not null.
        return block.toBasicStateStylingBlock(ColumnDimensionStyle)
    }
}
