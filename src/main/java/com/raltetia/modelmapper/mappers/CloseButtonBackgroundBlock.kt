/*
 * Turns a state styling block of close-button styles into one of background properties by handing
 * CloseButtonBackground to toBasicStateStylingBlock as the converter, so a missing background
 * becomes a default.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.CloseButtonStyles

internal object CloseButtonBackgroundBlock : (
    BasicStateStylingBlock<CloseButtonStyles>
) -> BasicStateStylingBlock<BackgroundStylingProperties> by ({ it.toBasicStateStylingBlock(CloseButtonBackground) })
