/*
 * Converts a row styling block into a flex-child styling block through toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.FlexChildStylingProperties
import com.raltetia.network.model.RowStyle

internal object RowFlexChildBlock :
    (BasicStateStylingBlock<RowStyle>) -> BasicStateStylingBlock<FlexChildStylingProperties> {
    override fun invoke(
        block: BasicStateStylingBlock<RowStyle>
    ): BasicStateStylingBlock<FlexChildStylingProperties> {
        // RowFlexChildStyle does the per-style work, so missing flexChild settings become a
        // default instance, not null.
        return block.toBasicStateStylingBlock(RowFlexChildStyle)
    }
}
