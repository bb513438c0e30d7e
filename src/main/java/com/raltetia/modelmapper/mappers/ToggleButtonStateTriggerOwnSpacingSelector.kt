/*
 * Selects the spacing section of a ToggleButtonStateTriggerStyle and returns a default-constructed
 * SpacingStylingProperties when it is null, so the result is never null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.SpacingStylingProperties
import com.raltetia.network.model.ToggleButtonStateTriggerStyle

internal object ToggleButtonStateTriggerOwnSpacingSelector : (ToggleButtonStateTriggerStyle) -> SpacingStylingProperties {
    operator override fun invoke(style: ToggleButtonStateTriggerStyle): SpacingStylingProperties {
        return style.spacing ?: SpacingStylingProperties()
    }
}
