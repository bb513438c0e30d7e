/*
 * Returns the image styles' border, or a new default BorderStylingProperties when it is null, so
 * callers never receive null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.DataImageStyles

internal object DataImageBorderSelector : (DataImageStyles) -> BorderStylingProperties {
    override fun invoke(styles: DataImageStyles) = styles.border ?: BorderStylingProperties()
}
