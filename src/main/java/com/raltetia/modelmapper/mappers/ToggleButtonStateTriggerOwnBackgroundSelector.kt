/*
 * Selects the background section of a ToggleButtonStateTriggerStyle and returns a
 * default-constructed BackgroundStylingProperties when it is null, so the result is never null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.ToggleButtonStateTriggerStyle

internal object ToggleButtonStateTriggerOwnBackgroundSelector : (ToggleButtonStateTriggerStyle) -> BackgroundStylingProperties {
    operator override fun invoke(style: ToggleButtonStateTriggerStyle): BackgroundStylingProperties {
        return style.background ?: BackgroundStylingProperties()
    }
}
