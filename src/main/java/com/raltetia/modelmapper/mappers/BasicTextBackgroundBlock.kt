/*
 * Maps a state styling block of basic text styles to a state styling block of background
 * properties, using the single-style background mapper.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BasicTextStyle

internal object BasicTextBackgroundBlock : (BasicStateStylingBlock<BasicTextStyle>) -> BasicStateStylingBlock<BackgroundStylingProperties> {
    /**
     * Hands the block to toBasicStateStylingBlock, with BasicTextBackground as the per-style
     * mapper.
     */
    override fun invoke(block: BasicStateStylingBlock<BasicTextStyle>): BasicStateStylingBlock<BackgroundStylingProperties> =
        toBasicStateStylingBlock(block, BasicTextBackground)
}
