/*
 * Selects the flexChild section of a ToggleButtonStateTriggerStyle. When that section is null it
 * returns a default-constructed FlexChildStylingProperties instead, so the result is never null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.FlexChildStylingProperties
import com.raltetia.network.model.ToggleButtonStateTriggerStyle

internal object ToggleButtonStateTriggerFlexChildSelector : (ToggleButtonStateTriggerStyle) -> FlexChildStylingProperties {
    operator override fun invoke(style: ToggleButtonStateTriggerStyle): FlexChildStylingProperties {
        return style.flexChild ?: FlexChildStylingProperties()
    }
}
