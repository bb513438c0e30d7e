/*
 * Hands back the nullable container of StaticLinkStyles unchanged. StaticLinkContainerBlockMapper
 * supplies the default when it is null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.StaticLinkStyles

internal object StaticLinkContainerMapper : (StaticLinkStyles) -> ContainerStylingProperties? {
    override operator fun invoke(styles: StaticLinkStyles): ContainerStylingProperties? = styles.container
}
