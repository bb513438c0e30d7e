/*
 * Reads the flex-child styling out of a carousel indicator style set, and can be passed wherever a
 * plain function value is expected.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.DataImageCarouselIndicatorStyles
import com.raltetia.network.model.FlexChildStylingProperties

internal object CarouselProgressIndicatorFlexChild : (DataImageCarouselIndicatorStyles) -> FlexChildStylingProperties {
    /**
     * When flexChild is null, a default-constructed FlexChildStylingProperties is returned, so the
     * result is never null.
     */
    override fun invoke(styles: DataImageCarouselIndicatorStyles): FlexChildStylingProperties = styles.flexChild ?: FlexChildStylingProperties()
}
