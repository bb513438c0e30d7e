/*
 * Picks the container section out of StaticLinkStyles and returns a default-constructed
 * ContainerStylingProperties when that section is null, so callers never receive null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.StaticLinkStyles

internal object StaticLinkOwnContainerSelector : (StaticLinkStyles) -> ContainerStylingProperties {
    operator override fun invoke(styles: StaticLinkStyles): ContainerStylingProperties {
        return styles.container ?: ContainerStylingProperties()
    }
}
