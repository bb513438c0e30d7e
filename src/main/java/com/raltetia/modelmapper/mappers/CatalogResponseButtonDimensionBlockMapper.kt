/*
 * Maps a BasicStateStylingBlock of CatalogResponseButtonStyles by calling toBasicStateStylingBlock
 * with CatalogResponseButtonDimensionMapper as the per-styles selector.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.CatalogResponseButtonStyles

internal val CatalogResponseButtonDimensionBlockMapper = { block: BasicStateStylingBlock<CatalogResponseButtonStyles> ->
    block.toBasicStateStylingBlock(CatalogResponseButtonDimensionMapper)
}
