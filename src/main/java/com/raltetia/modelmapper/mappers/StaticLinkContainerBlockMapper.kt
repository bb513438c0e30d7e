/*
 * Converts a static-link styling block into a container styling block through
 * toBasicStateStylingBlock, using StaticLinkContainerMapper.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.StaticLinkStyles

internal object StaticLinkContainerBlockMapper :
    (BasicStateStylingBlock<StaticLinkStyles>) -> BasicStateStylingBlock<ContainerStylingProperties> {
    override operator fun invoke(
        closeBlock: BasicStateStylingBlock<StaticLinkStyles>
    ) = toBasicStateStylingBlock(closeBlock, { StaticLinkContainerMapper(it) ?: ContainerStylingProperties() })
}
