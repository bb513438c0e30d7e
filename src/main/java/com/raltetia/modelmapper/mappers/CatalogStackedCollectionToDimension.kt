/*
 * Picks the dimension properties out of one stacked-collection style, for use as a per-style
 * mapper.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.CatalogStackedCollectionStyles
import com.raltetia.network.model.DimensionStylingProperties

internal object CatalogStackedCollectionToDimension : (CatalogStackedCollectionStyles) -> DimensionStylingProperties {
    /**
     * A null dimension yields a new default DimensionStylingProperties, so the result is never
     * null.
     */
    override fun invoke(styles: CatalogStackedCollectionStyles): DimensionStylingProperties = styles.dimension ?: DimensionStylingProperties()
}
