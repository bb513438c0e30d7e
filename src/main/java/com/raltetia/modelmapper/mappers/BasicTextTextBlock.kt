/*
 * Maps a state styling block of basic text styles to a state styling block of text properties,
 * using the single-style text mapper.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BasicTextStyle
import com.raltetia.network.model.TextStylingProperties

internal object BasicTextTextBlock : (BasicStateStylingBlock<BasicTextStyle>) -> BasicStateStylingBlock<TextStylingProperties> {
    /**
     * Hands the block to toBasicStateStylingBlock, with BasicTextTextProperties as the per-style
     * mapper.
     */
    override fun invoke(block: BasicStateStylingBlock<BasicTextStyle>): BasicStateStylingBlock<TextStylingProperties> =
        toBasicStateStylingBlock(block, BasicTextTextProperties)
}
