/*
 * Maps a BasicStateStylingBlock of CatalogResponseButtonStyles by calling toBasicStateStylingBlock
 * with CatalogResponseButtonBorderMapper as the per-styles selector.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.CatalogResponseButtonStyles

internal val CatalogResponseButtonBorderBlockMapper = { block: BasicStateStylingBlock<CatalogResponseButtonStyles> ->
    block.toBasicStateStylingBlock(CatalogResponseButtonBorderMapper)
}
