/*
 * Returns a carousel's flex child styling, or default-constructed flex child properties when the
 * styles carry none, so the result is never null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.DataImageCarouselStyles
import com.raltetia.network.model.FlexChildStylingProperties

internal object DataImageCarouselFlexChild : (DataImageCarouselStyles) -> FlexChildStylingProperties {
    override fun invoke(styles: DataImageCarouselStyles): FlexChildStylingProperties = styles.flexChild ?: FlexChildStylingProperties()
}
