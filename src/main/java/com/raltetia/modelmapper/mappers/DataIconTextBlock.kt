/*
 * Maps a state styling block of data icon styles to a state styling block of text properties,
 * using the single-style text mapper.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DataIconStyles
import com.raltetia.network.model.TextStylingProperties

internal object DataIconTextBlock : (BasicStateStylingBlock<DataIconStyles>) -> BasicStateStylingBlock<TextStylingProperties> {
    /**
     * Hands the block to toBasicStateStylingBlock, with DataIconTextProperties as the per-style
     * mapper.
     */
    override fun invoke(block: BasicStateStylingBlock<DataIconStyles>): BasicStateStylingBlock<TextStylingProperties> =
        toBasicStateStylingBlock(block, DataIconTextProperties)
}
