/*
 * Selects the dimension section of a ToggleButtonStateTriggerStyle and returns a
 * default-constructed DimensionStylingProperties when it is null, so the result is never null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.DimensionStylingProperties
import com.raltetia.network.model.ToggleButtonStateTriggerStyle

internal object ToggleButtonStateTriggerOwnDimensionSelector : (ToggleButtonStateTriggerStyle) -> DimensionStylingProperties {
    operator override fun invoke(style: ToggleButtonStateTriggerStyle): DimensionStylingProperties {
        return style.dimension ?: DimensionStylingProperties()
    }
}
