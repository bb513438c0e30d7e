/*
 * Runs a text styling block through toBasicStateStylingBlock with TextStylingIdentity, so it fits
 * the same block-to-block function type as the other block selectors while the selector leaves its
 * properties unchanged.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.TextStylingProperties

internal object TextStylingBlockIdentity :
    (BasicStateStylingBlock<TextStylingProperties>) -> BasicStateStylingBlock<TextStylingProperties> {
    override fun invoke(block: BasicStateStylingBlock<TextStylingProperties>) =
        block.toBasicStateStylingBlock(TextStylingIdentity)
}
