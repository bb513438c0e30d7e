/*
 * Picks the spacing properties out of one stacked-collection style, for use as a per-style mapper.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.CatalogStackedCollectionStyles
import com.raltetia.network.model.SpacingStylingProperties

internal object CatalogStackedCollectionToSpacing : (CatalogStackedCollectionStyles) -> SpacingStylingProperties {
    /**
     * A null spacing yields a new default SpacingStylingProperties, so the result is never null.
     */
    override fun invoke(styles: CatalogStackedCollectionStyles): SpacingStylingProperties = styles.spacing ?: SpacingStylingProperties()
}
