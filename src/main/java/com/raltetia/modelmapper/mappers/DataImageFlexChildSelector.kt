/*
 * Returns the image styles' flexChild, or a new default FlexChildStylingProperties when it is
 * null, so callers never receive null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.DataImageStyles
import com.raltetia.network.model.FlexChildStylingProperties

internal object DataImageFlexChildSelector : (DataImageStyles) -> FlexChildStylingProperties {
    override fun invoke(styles: DataImageStyles) = styles.flexChild ?: FlexChildStylingProperties()
}
