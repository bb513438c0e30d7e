/*
 * Hands back the nullable container of IndicatorStyles unchanged.
 * ProgressIndicatorContainerBlockMapper turns a null result into a default instance.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.IndicatorStyles

internal object ProgressIndicatorContainerMapper : (IndicatorStyles) -> ContainerStylingProperties? {
    override operator fun invoke(styles: IndicatorStyles): ContainerStylingProperties? =
        styles.container
}
