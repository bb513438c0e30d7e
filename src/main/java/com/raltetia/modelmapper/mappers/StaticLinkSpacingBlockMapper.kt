/*
 * Converts a static-link styling block into a spacing styling block through
 * toBasicStateStylingBlock, using StaticLinkSpacingMapper.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.SpacingStylingProperties
import com.raltetia.network.model.StaticLinkStyles

internal object StaticLinkSpacingBlockMapper :
    (BasicStateStylingBlock<StaticLinkStyles>) -> BasicStateStylingBlock<SpacingStylingProperties> {
    override operator fun invoke(
        closeBlock: BasicStateStylingBlock<StaticLinkStyles>
    ) = toBasicStateStylingBlock(closeBlock, { StaticLinkSpacingMapper(it) ?: SpacingStylingProperties() })
}
