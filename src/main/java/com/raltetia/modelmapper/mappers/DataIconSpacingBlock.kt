/*
 * Maps a state styling block of data icon styles to a state styling block of spacing properties,
 * using the single-style spacing mapper.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DataIconStyles
import com.raltetia.network.model.SpacingStylingProperties

internal object DataIconSpacingBlock : (BasicStateStylingBlock<DataIconStyles>) -> BasicStateStylingBlock<SpacingStylingProperties> {
    /**
     * Hands the block to toBasicStateStylingBlock, with DataIconSpacing as the per-style mapper.
     */
    override fun invoke(block: BasicStateStylingBlock<DataIconStyles>): BasicStateStylingBlock<SpacingStylingProperties> =
        toBasicStateStylingBlock(block, DataIconSpacing)
}
