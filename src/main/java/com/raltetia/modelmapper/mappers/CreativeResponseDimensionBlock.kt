/*
 * Turns a state styling block of creative-response styles into one of dimension properties by
 * handing CreativeResponseDimension to toBasicStateStylingBlock as the converter, so a missing
 * dimension becomes a default.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.CreativeResponseStyles
import com.raltetia.network.model.DimensionStylingProperties

internal object CreativeResponseDimensionBlock : (
    BasicStateStylingBlock<CreativeResponseStyles>
) -> BasicStateStylingBlock<DimensionStylingProperties> by
        ({ it.toBasicStateStylingBlock(CreativeResponseDimension) })
