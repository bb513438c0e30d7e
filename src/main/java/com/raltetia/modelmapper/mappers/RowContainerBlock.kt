/*
 * Converts a row styling block into a container styling block through toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.RowStyle

internal object RowContainerBlock :
    (BasicStateStylingBlock<RowStyle>) -> BasicStateStylingBlock<ContainerStylingProperties> {
    override fun invoke(
        block: BasicStateStylingBlock<RowStyle>
    ): BasicStateStylingBlock<ContainerStylingProperties> {
        // RowContainerStyle does the per-style work, so a missing container becomes a default
        // instance, not null.
        return block.toBasicStateStylingBlock(RowContainerStyle)
    }
}
