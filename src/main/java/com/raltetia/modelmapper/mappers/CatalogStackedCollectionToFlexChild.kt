/*
 * Picks the flex-child properties out of one stacked-collection style, for use as a per-style
 * mapper.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.CatalogStackedCollectionStyles
import com.raltetia.network.model.FlexChildStylingProperties

internal object CatalogStackedCollectionToFlexChild : (CatalogStackedCollectionStyles) -> FlexChildStylingProperties {
    /**
     * A null flexChild yields a new default FlexChildStylingProperties, so the result is never
     * null.
     */
    override fun invoke(styles: CatalogStackedCollectionStyles): FlexChildStylingProperties = styles.flexChild ?: FlexChildStylingProperties()
}
