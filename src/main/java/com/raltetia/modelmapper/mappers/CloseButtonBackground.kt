/*
 * Picks the background styling out of close-button styles, and falls back to a default-constructed
 * BackgroundStylingProperties when it is null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.CloseButtonStyles

internal object CloseButtonBackground : (
    CloseButtonStyles
) -> BackgroundStylingProperties by ({ it.background ?: BackgroundStylingProperties() })
