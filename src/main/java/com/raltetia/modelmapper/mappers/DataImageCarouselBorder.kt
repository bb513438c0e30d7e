/*
 * Returns a carousel's border styling, or default-constructed border properties when the styles
 * have none, so the result is never null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.DataImageCarouselStyles

internal object DataImageCarouselBorder : (DataImageCarouselStyles) -> BorderStylingProperties {
    override fun invoke(styles: DataImageCarouselStyles): BorderStylingProperties = styles.border ?: BorderStylingProperties()
}
