/*
 * Converts a static link's state styling block into a block of border properties, taking each
 * border from StaticLinkBorderMapper and falling back to a default-constructed
 * BorderStylingProperties whenever that mapper returns null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.StaticLinkStyles

internal object StaticLinkOwnBorderMapper : (BasicStateStylingBlock<StaticLinkStyles>) -> BasicStateStylingBlock<BorderStylingProperties> {
    operator override fun invoke(block: BasicStateStylingBlock<StaticLinkStyles>): BasicStateStylingBlock<BorderStylingProperties> {
        return block.toBasicStateStylingBlock { StaticLinkBorderMapper(it) ?: BorderStylingProperties() }
    }
}
