/*
 * Converts a state styling block of rich text styles into a block of flex child properties by
 * handing RichTextFlexChildSelector to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.FlexChildStylingProperties
import com.raltetia.network.model.RichTextStyle

internal object RichTextFlexChildBlockSelector :
    (BasicStateStylingBlock<RichTextStyle>) -> BasicStateStylingBlock<FlexChildStylingProperties> {
    override fun invoke(block: BasicStateStylingBlock<RichTextStyle>) =
        block.toBasicStateStylingBlock(RichTextFlexChildSelector)
}
