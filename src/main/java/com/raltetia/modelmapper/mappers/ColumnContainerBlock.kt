/*
 * Converts a column styling block into a container styling block through toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ColumnStyle
import com.raltetia.network.model.ContainerStylingProperties

internal object ColumnContainerBlock :
    (BasicStateStylingBlock<ColumnStyle>) -> BasicStateStylingBlock<ContainerStylingProperties> {
    override fun invoke(
        block: BasicStateStylingBlock<ColumnStyle>
    ): BasicStateStylingBlock<ContainerStylingProperties> {
        // ColumnContainerStyle does the per-style work, so a missing container becomes a default
        // instance, not null.
        return block.toBasicStateStylingBlock(ColumnContainerStyle)
    }
}
