/*
 * Picks the background properties out of one stacked-collection style, for use as a per-style
 * mapper.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.CatalogStackedCollectionStyles

internal object CatalogStackedCollectionToBackground :
    (CatalogStackedCollectionStyles) -> BackgroundStylingProperties {
    /**
     * A null background yields a new default BackgroundStylingProperties, so the result is never
     * null.
     */
    override fun invoke(styles: CatalogStackedCollectionStyles): BackgroundStylingProperties = styles.background ?: BackgroundStylingProperties()
}
