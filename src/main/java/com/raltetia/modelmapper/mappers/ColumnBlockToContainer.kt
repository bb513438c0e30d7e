/*
 * Turns a state styling block of column styles into a block of container properties through the
 * shared toBasicStateStylingBlock helper.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ColumnStyle
import com.raltetia.network.model.ContainerStylingProperties

internal object ColumnBlockToContainer : (BasicStateStylingBlock<ColumnStyle>) -> BasicStateStylingBlock<ContainerStylingProperties> {
    /**
     * ColumnToContainer is the per-style mapper, so null containers become defaults.
     */
    override fun invoke(block: BasicStateStylingBlock<ColumnStyle>): BasicStateStylingBlock<ContainerStylingProperties> {
        return toBasicStateStylingBlock(block, ColumnToContainer)
    }
}
