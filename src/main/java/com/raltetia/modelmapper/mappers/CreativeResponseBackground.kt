/*
 * Picks the background styling out of creative-response styles, and falls back to a
 * default-constructed BackgroundStylingProperties when it is null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.CreativeResponseStyles

internal object CreativeResponseBackground : (
    CreativeResponseStyles
) -> BackgroundStylingProperties by ({ it.background ?: BackgroundStylingProperties() })
