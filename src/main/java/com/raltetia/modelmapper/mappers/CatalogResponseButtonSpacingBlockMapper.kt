/*
 * Maps a BasicStateStylingBlock of CatalogResponseButtonStyles by calling toBasicStateStylingBlock
 * with CatalogResponseButtonOwnSpacingMapper as the per-styles selector.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.CatalogResponseButtonStyles

internal val CatalogResponseButtonSpacingBlockMapper = { block: BasicStateStylingBlock<CatalogResponseButtonStyles> ->
    block.toBasicStateStylingBlock(CatalogResponseButtonOwnSpacingMapper)
}
