/*
 * Picks the flex-child styling out of creative-response styles, and falls back to a
 * default-constructed FlexChildStylingProperties when it is null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.CreativeResponseStyles
import com.raltetia.network.model.FlexChildStylingProperties

internal object CreativeResponseFlexChild : (
    CreativeResponseStyles
) -> FlexChildStylingProperties by ({ it.flexChild ?: FlexChildStylingProperties() })
