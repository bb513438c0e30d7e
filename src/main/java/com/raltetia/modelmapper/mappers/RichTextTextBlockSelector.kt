/*
 * Converts a state styling block of rich text styles into a block of text properties by handing
 * RichTextTextSelector to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.RichTextStyle
import com.raltetia.network.model.TextStylingProperties

internal object RichTextTextBlockSelector :
    (BasicStateStylingBlock<RichTextStyle>) -> BasicStateStylingBlock<TextStylingProperties> {
    override fun invoke(block: BasicStateStylingBlock<RichTextStyle>) =
        block.toBasicStateStylingBlock(RichTextTextSelector)
}
