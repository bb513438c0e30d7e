/*
 * Turns a state styling block of close-button styles into one of dimension properties by handing
 * CloseButtonDimension to toBasicStateStylingBlock as the converter, so a missing dimension
 * becomes a default.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.CloseButtonStyles
import com.raltetia.network.model.DimensionStylingProperties

internal object CloseButtonDimensionBlock : (
    BasicStateStylingBlock<CloseButtonStyles>
) -> BasicStateStylingBlock<DimensionStylingProperties> by ({ it.toBasicStateStylingBlock(CloseButtonDimension) })
