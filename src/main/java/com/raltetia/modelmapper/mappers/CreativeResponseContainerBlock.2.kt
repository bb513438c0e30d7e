package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.CreativeResponseStyles

/**
 * Same shape as CreativeResponseBorderBlock; CreativeResponseContainer narrows the block to
 * container styling properties.
 */
internal object CreativeResponseContainerBlock :
    (BasicStateStylingBlock<CreativeResponseStyles>) -> BasicStateStylingBlock<ContainerStylingProperties> {
    override fun invoke(block: BasicStateStylingBlock<CreativeResponseStyles>): BasicStateStylingBlock<ContainerStylingProperties> =
        block.toBasicStateStylingBlock(CreativeResponseContainer)
}
