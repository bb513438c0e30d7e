/*
 * Picks the border styling out of close-button styles, and falls back to a default-constructed
 * BorderStylingProperties when it is null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.CloseButtonStyles

internal object CloseButtonBorder : (
    CloseButtonStyles
) -> BorderStylingProperties by ({ it.border ?: BorderStylingProperties() })
