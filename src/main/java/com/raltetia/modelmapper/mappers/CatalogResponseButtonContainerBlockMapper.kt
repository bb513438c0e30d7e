/*
 * Maps a BasicStateStylingBlock of CatalogResponseButtonStyles by calling toBasicStateStylingBlock
 * with CatalogResponseButtonContainer as the argument it passes on.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.CatalogResponseButtonStyles

internal val CatalogResponseButtonContainerBlockMapper = { block: BasicStateStylingBlock<CatalogResponseButtonStyles> ->
    block.toBasicStateStylingBlock(CatalogResponseButtonContainer)
}
