/*
 * Maps a state styling block of basic text styles to a state styling block of spacing properties,
 * using the single-style spacing mapper.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BasicTextStyle
import com.raltetia.network.model.SpacingStylingProperties

internal object BasicTextSpacingBlock : (BasicStateStylingBlock<BasicTextStyle>) -> BasicStateStylingBlock<SpacingStylingProperties> {
    /**
     * Hands the block to toBasicStateStylingBlock, with BasicTextSpacing as the per-style mapper.
     */
    override fun invoke(block: BasicStateStylingBlock<BasicTextStyle>): BasicStateStylingBlock<SpacingStylingProperties> =
        toBasicStateStylingBlock(block, BasicTextSpacing)
}
