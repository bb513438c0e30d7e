/*
 * Reads the spacing styling out of a carousel indicator style set, and can be passed wherever a
 * plain function value is expected.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.DataImageCarouselIndicatorStyles
import com.raltetia.network.model.SpacingStylingProperties

internal object CarouselProgressIndicatorOwnSpacing : (DataImageCarouselIndicatorStyles) -> SpacingStylingProperties {
    /**
     * When spacing is null, a default-constructed SpacingStylingProperties is returned, so callers
     * never see null.
     */
    override fun invoke(styles: DataImageCarouselIndicatorStyles): SpacingStylingProperties = styles.spacing ?: SpacingStylingProperties()
}
