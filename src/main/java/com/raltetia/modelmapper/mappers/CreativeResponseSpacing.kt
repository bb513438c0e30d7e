/*
 * Picks the spacing styling out of creative-response styles, and falls back to a
 * default-constructed SpacingStylingProperties when it is null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.CreativeResponseStyles
import com.raltetia.network.model.SpacingStylingProperties

internal object CreativeResponseSpacing : (
    CreativeResponseStyles
) -> SpacingStylingProperties by ({ it.spacing ?: SpacingStylingProperties() })
