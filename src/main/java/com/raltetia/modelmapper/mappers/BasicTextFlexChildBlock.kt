/*
 * Maps a state styling block of basic text styles to a state styling block of flex-child
 * properties, using the single-style flex-child mapper.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BasicTextStyle
import com.raltetia.network.model.FlexChildStylingProperties

internal object BasicTextFlexChildBlock : (BasicStateStylingBlock<BasicTextStyle>) -> BasicStateStylingBlock<FlexChildStylingProperties> {
    /**
     * Hands the block to toBasicStateStylingBlock, with BasicTextFlexChild as the per-style
     * mapper.
     */
    override fun invoke(block: BasicStateStylingBlock<BasicTextStyle>): BasicStateStylingBlock<FlexChildStylingProperties> =
        toBasicStateStylingBlock(block, BasicTextFlexChild)
}
