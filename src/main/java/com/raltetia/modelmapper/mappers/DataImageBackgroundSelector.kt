/*
 * Returns the image styles' background, or a new default BackgroundStylingProperties when it is
 * null, so callers never receive null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.DataImageStyles

internal object DataImageBackgroundSelector : (DataImageStyles) -> BackgroundStylingProperties {
    override fun invoke(styles: DataImageStyles) = styles.background ?: BackgroundStylingProperties()
}
