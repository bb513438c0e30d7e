/*
 * Reads the container styling out of a catalog response button style set, and can be passed
 * wherever a plain function value is expected.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.CatalogResponseButtonStyles
import com.raltetia.network.model.ContainerStylingProperties

internal object CatalogResponseButtonContainer : (CatalogResponseButtonStyles) -> ContainerStylingProperties {
    /**
     * When container is null, a default-constructed ContainerStylingProperties is returned, so the
     * result is never null.
     */
    override fun invoke(styles: CatalogResponseButtonStyles): ContainerStylingProperties = styles.container ?: ContainerStylingProperties()
}
