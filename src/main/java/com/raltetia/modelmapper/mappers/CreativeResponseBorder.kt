/*
 * Picks the border styling out of creative-response styles, and falls back to a
 * default-constructed BorderStylingProperties when it is null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.CreativeResponseStyles

internal object CreativeResponseBorder : (
    CreativeResponseStyles
) -> BorderStylingProperties by ({ it.border ?: BorderStylingProperties() })
