/*
 * Maps a state styling block of data icon styles to a state styling block of dimension properties,
 * using the single-style dimension mapper.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DataIconStyles
import com.raltetia.network.model.DimensionStylingProperties

internal object DataIconDimensionBlock : (BasicStateStylingBlock<DataIconStyles>) -> BasicStateStylingBlock<DimensionStylingProperties> {
    /**
     * Hands the block to toBasicStateStylingBlock, with DataIconDimension as the per-style mapper.
     */
    override fun invoke(block: BasicStateStylingBlock<DataIconStyles>): BasicStateStylingBlock<DimensionStylingProperties> =
        toBasicStateStylingBlock(block, DataIconDimension)
}
