/*
 * Turns a state styling block of close-button styles into one of border properties by handing
 * CloseButtonBorder to toBasicStateStylingBlock as the converter, so a missing border becomes a
 * default.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.CloseButtonStyles

internal object CloseButtonBorderBlock : (
    BasicStateStylingBlock<CloseButtonStyles>
) -> BasicStateStylingBlock<BorderStylingProperties> by ({ it.toBasicStateStylingBlock(CloseButtonBorder) })
