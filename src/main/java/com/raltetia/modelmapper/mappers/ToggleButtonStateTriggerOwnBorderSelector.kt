/*
 * Selects the border section of a ToggleButtonStateTriggerStyle and falls back to a
 * default-constructed BorderStylingProperties when it is null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.ToggleButtonStateTriggerStyle

internal object ToggleButtonStateTriggerOwnBorderSelector : (ToggleButtonStateTriggerStyle) -> BorderStylingProperties {
    operator override fun invoke(style: ToggleButtonStateTriggerStyle): BorderStylingProperties {
        return style.border ?: BorderStylingProperties()
    }
}
