/*
 * Reads spacing from CatalogResponseButtonStyles; CatalogResponseButtonSpacingBlockMapper passes
 * it to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.CatalogResponseButtonStyles

internal val CatalogResponseButtonOwnSpacingMapper = { styles: CatalogResponseButtonStyles -> styles.spacing }
