/*
 * Converts a static-link styling block into a background styling block through
 * toBasicStateStylingBlock, using StaticLinkBackgroundMapper.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.StaticLinkStyles

internal object StaticLinkBackgroundBlockMapper :
    (BasicStateStylingBlock<StaticLinkStyles>) -> BasicStateStylingBlock<BackgroundStylingProperties> {
    override operator fun invoke(
        closeBlock: BasicStateStylingBlock<StaticLinkStyles>
    ) = toBasicStateStylingBlock(closeBlock, { StaticLinkBackgroundMapper(it) ?: BackgroundStylingProperties() })
}
