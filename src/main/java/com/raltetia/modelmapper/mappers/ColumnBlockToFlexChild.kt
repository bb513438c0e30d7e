/*
 * Turns a state styling block of column styles into a block of flex-child properties through the
 * shared toBasicStateStylingBlock helper.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ColumnStyle
import com.raltetia.network.model.FlexChildStylingProperties

internal object ColumnBlockToFlexChild : (BasicStateStylingBlock<ColumnStyle>) -> BasicStateStylingBlock<FlexChildStylingProperties> {
    /**
     * ColumnToFlexChild is the per-style mapper, so null flexChild values become defaults.
     */
    override fun invoke(block: BasicStateStylingBlock<ColumnStyle>): BasicStateStylingBlock<FlexChildStylingProperties> {
        return toBasicStateStylingBlock(block, ColumnToFlexChild)
    }
}
