/*
 * Turns a state styling block of creative-response styles into one of flex-child properties by
 * handing CreativeResponseFlexChild to toBasicStateStylingBlock as the converter, so a missing
 * flex child becomes a default.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.CreativeResponseStyles
import com.raltetia.network.model.FlexChildStylingProperties

internal object CreativeResponseFlexChildBlock : (
    BasicStateStylingBlock<CreativeResponseStyles>
) -> BasicStateStylingBlock<FlexChildStylingProperties> by
        ({ it.toBasicStateStylingBlock(CreativeResponseFlexChild) })
