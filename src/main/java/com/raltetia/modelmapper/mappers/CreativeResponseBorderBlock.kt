/*
 * Converts a state styling block of creative response styles into a block of border properties by
 * passing CreativeResponseBorder to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.CreativeResponseStyles

internal object CreativeResponseBorderBlock : (BasicStateStylingBlock<CreativeResponseStyles>) -> BasicStateStylingBlock<BorderStylingProperties> {
    override fun invoke(block: BasicStateStylingBlock<CreativeResponseStyles>): BasicStateStylingBlock<BorderStylingProperties> =
        block.toBasicStateStylingBlock(CreativeResponseBorder)
}
