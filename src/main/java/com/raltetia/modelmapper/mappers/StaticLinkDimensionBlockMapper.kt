/*
 * Converts a static-link styling block into a dimension styling block through
 * toBasicStateStylingBlock, using StaticLinkDimensionMapper.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DimensionStylingProperties
import com.raltetia.network.model.StaticLinkStyles

internal object StaticLinkDimensionBlockMapper :
    (BasicStateStylingBlock<StaticLinkStyles>) -> BasicStateStylingBlock<DimensionStylingProperties> {
    override operator fun invoke(closeBlock: BasicStateStylingBlock<StaticLinkStyles>) =
        toBasicStateStylingBlock(closeBlock, { StaticLinkDimensionMapper(it) ?: DimensionStylingProperties() })
}
