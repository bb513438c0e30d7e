/*
 * Maps a state styling block of basic text styles to a state styling block of dimension
 * properties, using the single-style dimension mapper.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BasicTextStyle
import com.raltetia.network.model.DimensionStylingProperties

internal object BasicTextDimensionBlock : (BasicStateStylingBlock<BasicTextStyle>) -> BasicStateStylingBlock<DimensionStylingProperties> {
    /**
     * Hands the block to toBasicStateStylingBlock, with BasicTextDimension as the per-style
     * mapper.
     */
    override fun invoke(block: BasicStateStylingBlock<BasicTextStyle>): BasicStateStylingBlock<DimensionStylingProperties> =
        toBasicStateStylingBlock(block, BasicTextDimension)
}
