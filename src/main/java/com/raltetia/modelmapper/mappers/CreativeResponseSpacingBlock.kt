/*
 * Turns a state styling block of creative-response styles into one of spacing properties by
 * handing CreativeResponseSpacing to toBasicStateStylingBlock as the converter, so missing spacing
 * becomes a default.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.CreativeResponseStyles
import com.raltetia.network.model.SpacingStylingProperties

internal object CreativeResponseSpacingBlock : (
    BasicStateStylingBlock<CreativeResponseStyles>
) -> BasicStateStylingBlock<SpacingStylingProperties> by ({ it.toBasicStateStylingBlock(CreativeResponseSpacing) })
