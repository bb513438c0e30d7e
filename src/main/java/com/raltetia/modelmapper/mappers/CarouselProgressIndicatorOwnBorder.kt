/*
 * Reads the border styling out of a carousel indicator style set, and can be passed wherever a
 * plain function value is expected.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.DataImageCarouselIndicatorStyles

internal object CarouselProgressIndicatorOwnBorder : (DataImageCarouselIndicatorStyles) -> BorderStylingProperties {
    /**
     * When border is null, a default-constructed BorderStylingProperties is returned, so the
     * result is never null.
     */
    override fun invoke(styles: DataImageCarouselIndicatorStyles): BorderStylingProperties = styles.border ?: BorderStylingProperties()
}
