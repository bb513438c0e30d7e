// Stand-in for com.moengage.core.internal.notifier.action.ActionObserver of the MoEngage SDK (no
// MoEngage artifact is served), written from the in-tree caller (notifier.Notifier): is told of
// the events and user attributes an SDK instance tracks.
package com.moengage.core.internal.notifier.action

import com.moengage.core.internal.model.Attribute
import com.moengage.core.internal.model.Event

internal interface ActionObserver {
    fun onEventTracked(event: Event) {}

    fun onUserAttributeTracked(attribute: Attribute) {}
}
