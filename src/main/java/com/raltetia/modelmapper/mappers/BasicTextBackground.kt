/*
 * Reads the background section of a basic text style. If that section is absent, it returns a
 * default-constructed BackgroundStylingProperties instead of null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.BasicTextStyle

internal object BasicTextBackground : (BasicTextStyle) -> BackgroundStylingProperties {
    override fun invoke(style: BasicTextStyle): BackgroundStylingProperties = style.background ?: BackgroundStylingProperties()
}
