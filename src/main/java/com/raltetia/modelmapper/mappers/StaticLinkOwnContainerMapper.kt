/*
 * Converts a static link's state styling block into a block of container properties by handing
 * StaticLinkOwnContainerSelector to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.StaticLinkStyles

internal object StaticLinkOwnContainerMapper : (BasicStateStylingBlock<StaticLinkStyles>) -> BasicStateStylingBlock<ContainerStylingProperties> {
    operator override fun invoke(block: BasicStateStylingBlock<StaticLinkStyles>): BasicStateStylingBlock<ContainerStylingProperties> {
        // The selector object can be passed directly because it implements the required function
        // type.
        return block.toBasicStateStylingBlock(StaticLinkOwnContainerSelector)
    }
}
