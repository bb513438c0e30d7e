/*
 * Returns a progress control style's flex child styling, falling back to default-constructed flex
 * child properties so the result is never null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.FlexChildStylingProperties
import com.raltetia.network.model.ProgressControlStyle

internal object ProgressControlFlexChild : (ProgressControlStyle) -> FlexChildStylingProperties {
    override operator fun invoke(style: ProgressControlStyle): FlexChildStylingProperties = style.flexChild ?: FlexChildStylingProperties()
}
