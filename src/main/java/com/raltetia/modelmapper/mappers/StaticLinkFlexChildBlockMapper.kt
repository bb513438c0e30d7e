/*
 * Converts a static-link styling block into a flex-child styling block through
 * toBasicStateStylingBlock, using StaticLinkFlexChildMapper.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.FlexChildStylingProperties
import com.raltetia.network.model.StaticLinkStyles

internal object StaticLinkFlexChildBlockMapper :
    (BasicStateStylingBlock<StaticLinkStyles>) -> BasicStateStylingBlock<FlexChildStylingProperties> {
    override operator fun invoke(closeBlock: BasicStateStylingBlock<StaticLinkStyles>) =
        toBasicStateStylingBlock(closeBlock, { StaticLinkFlexChildMapper(it) ?: FlexChildStylingProperties() })
}
