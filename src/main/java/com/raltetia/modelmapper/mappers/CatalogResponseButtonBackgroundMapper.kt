/*
 * Reads background from CatalogResponseButtonStyles; CatalogResponseButtonBackgroundBlockMapper
 * passes it to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.CatalogResponseButtonStyles

internal val CatalogResponseButtonBackgroundMapper = { styles: CatalogResponseButtonStyles -> styles.background }
