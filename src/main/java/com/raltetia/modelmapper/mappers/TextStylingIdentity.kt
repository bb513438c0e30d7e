/*
 * Returns the given properties instance itself, with no copy and no default substitution.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.TextStylingProperties

internal object TextStylingIdentity : (TextStylingProperties) -> TextStylingProperties {
    override fun invoke(properties: TextStylingProperties) = properties
}
