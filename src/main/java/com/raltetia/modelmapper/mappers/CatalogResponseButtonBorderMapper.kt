/*
 * Reads border from CatalogResponseButtonStyles; CatalogResponseButtonBorderBlockMapper passes it
 * to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.CatalogResponseButtonStyles

internal val CatalogResponseButtonBorderMapper = { styles: CatalogResponseButtonStyles -> styles.border }
