/*
 * Maps a state styling block of data icon styles to a state styling block of flex-child
 * properties, using the single-style flex-child mapper.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DataIconStyles
import com.raltetia.network.model.FlexChildStylingProperties

internal object DataIconFlexChildBlock : (BasicStateStylingBlock<DataIconStyles>) -> BasicStateStylingBlock<FlexChildStylingProperties> {
    /**
     * Hands the block to toBasicStateStylingBlock, with DataIconFlexChild as the per-style mapper.
     */
    override fun invoke(block: BasicStateStylingBlock<DataIconStyles>): BasicStateStylingBlock<FlexChildStylingProperties> =
        toBasicStateStylingBlock(block, DataIconFlexChild)
}
