/*
 * Turns a state styling block of creative-response styles into one of container properties by
 * handing CreativeResponseContainer to toBasicStateStylingBlock as the converter, so a missing
 * container becomes a default.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.CreativeResponseStyles

internal object CreativeResponseContainerBlock : (
    BasicStateStylingBlock<CreativeResponseStyles>
) -> BasicStateStylingBlock<ContainerStylingProperties> by
        ({ it.toBasicStateStylingBlock(CreativeResponseContainer) })
