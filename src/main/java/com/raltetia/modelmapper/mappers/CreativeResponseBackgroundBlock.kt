/*
 * Turns a state styling block of creative-response styles into one of background properties by
 * handing CreativeResponseBackground to toBasicStateStylingBlock as the converter, so a missing
 * background becomes a default.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.CreativeResponseStyles

internal object CreativeResponseBackgroundBlock : (
    BasicStateStylingBlock<CreativeResponseStyles>
) -> BasicStateStylingBlock<BackgroundStylingProperties> by
        ({ it.toBasicStateStylingBlock(CreativeResponseBackground) })
