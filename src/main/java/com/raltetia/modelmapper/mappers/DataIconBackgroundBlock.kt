/*
 * Maps a state styling block of data icon styles to a state styling block of background
 * properties, using the single-style background mapper.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DataIconStyles

internal object DataIconBackgroundBlock : (BasicStateStylingBlock<DataIconStyles>) -> BasicStateStylingBlock<BackgroundStylingProperties> {
    /**
     * Hands the block to toBasicStateStylingBlock, with DataIconBackground as the per-style
     * mapper.
     */
    override fun invoke(block: BasicStateStylingBlock<DataIconStyles>): BasicStateStylingBlock<BackgroundStylingProperties> =
        toBasicStateStylingBlock(block, DataIconBackground)
}
