/*
 * Reads dimension from CatalogResponseButtonStyles; CatalogResponseButtonDimensionBlockMapper
 * passes it to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.CatalogResponseButtonStyles

internal val CatalogResponseButtonDimensionMapper = { styles: CatalogResponseButtonStyles -> styles.dimension }
