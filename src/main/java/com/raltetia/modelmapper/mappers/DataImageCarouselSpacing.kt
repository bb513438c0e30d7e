/*
 * Returns a carousel's spacing styling, falling back to default-constructed spacing properties
 * when the styles leave it null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.DataImageCarouselStyles
import com.raltetia.network.model.SpacingStylingProperties

internal object DataImageCarouselSpacing : (DataImageCarouselStyles) -> SpacingStylingProperties {
    override fun invoke(styles: DataImageCarouselStyles): SpacingStylingProperties = styles.spacing ?: SpacingStylingProperties()
}
