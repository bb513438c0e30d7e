/*
 * Turns a state styling block of close-button styles into one of container properties by handing
 * CloseButtonContainer to toBasicStateStylingBlock as the converter, so a missing container
 * becomes a default.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.CloseButtonStyles
import com.raltetia.network.model.ContainerStylingProperties

internal object CloseButtonContainerBlock : (
    BasicStateStylingBlock<CloseButtonStyles>
) -> BasicStateStylingBlock<ContainerStylingProperties> by ({ it.toBasicStateStylingBlock(CloseButtonContainer) })
