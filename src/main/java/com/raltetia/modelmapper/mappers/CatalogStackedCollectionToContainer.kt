/*
 * Picks the container properties out of one stacked-collection style, for use as a per-style
 * mapper.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.CatalogStackedCollectionStyles
import com.raltetia.network.model.ContainerStylingProperties

internal object CatalogStackedCollectionToContainer : (CatalogStackedCollectionStyles) -> ContainerStylingProperties {
    /**
     * A null container yields a new default ContainerStylingProperties, so the result is never
     * null.
     */
    override fun invoke(styles: CatalogStackedCollectionStyles): ContainerStylingProperties = styles.container ?: ContainerStylingProperties()
}
