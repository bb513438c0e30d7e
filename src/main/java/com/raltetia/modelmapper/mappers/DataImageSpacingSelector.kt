/*
 * Returns the image styles' spacing, or a new default SpacingStylingProperties when it is null, so
 * callers never receive null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.DataImageStyles
import com.raltetia.network.model.SpacingStylingProperties

internal object DataImageSpacingSelector : (DataImageStyles) -> SpacingStylingProperties {
    override fun invoke(styles: DataImageStyles) = styles.spacing ?: SpacingStylingProperties()
}
