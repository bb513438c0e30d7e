/*
 * Picks the border properties out of one stacked-collection style, for use as a per-style mapper.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.CatalogStackedCollectionStyles

internal object CatalogStackedCollectionToBorder : (CatalogStackedCollectionStyles) -> BorderStylingProperties {
    /**
     * A null border yields a new default BorderStylingProperties, so the result is never null.
     */
    override fun invoke(styles: CatalogStackedCollectionStyles): BorderStylingProperties = styles.border ?: BorderStylingProperties()
}
