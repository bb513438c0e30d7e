/*
 * Reads container from CatalogResponseButtonStyles; CatalogResponseButtonOwnContainerBlockMapper
 * passes it to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.CatalogResponseButtonStyles

internal val CatalogResponseButtonOwnContainerMapper = { styles: CatalogResponseButtonStyles -> styles.container }
