/*
 * Extracts a carousel's background styling, falling back to default-constructed properties when
 * the styles carry none, so the result is never null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.DataImageCarouselStyles

internal object DataImageCarouselBackground : (DataImageCarouselStyles) -> BackgroundStylingProperties {
    override fun invoke(styles: DataImageCarouselStyles): BackgroundStylingProperties = styles.background ?: BackgroundStylingProperties()
}
