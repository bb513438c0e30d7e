/*
 * Reads the background styling out of a carousel indicator style set, and can be passed wherever a
 * plain function value is expected.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.DataImageCarouselIndicatorStyles

internal object CarouselProgressIndicatorOwnBackground : (DataImageCarouselIndicatorStyles) -> BackgroundStylingProperties {
    /**
     * When background is null, a default-constructed BackgroundStylingProperties is returned, so
     * callers never see null.
     */
    override fun invoke(styles: DataImageCarouselIndicatorStyles): BackgroundStylingProperties = styles.background ?: BackgroundStylingProperties()
}
