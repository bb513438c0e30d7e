// Stand-in for com.moengage.core.internal.notifier.action.ActionNotifier of the MoEngage SDK (no
// MoEngage artifact is served), written from the in-tree caller (notifier.Notifier): hands each
// tracked event and user attribute of one SDK instance to its observers.
package com.moengage.core.internal.notifier.action

import com.moengage.core.internal.model.Attribute
import com.moengage.core.internal.model.Event
import com.moengage.core.internal.model.SdkInstance
import java.util.concurrent.CopyOnWriteArraySet

internal class ActionNotifier(private val sdkInstance: SdkInstance) {
    private val observers = CopyOnWriteArraySet<ActionObserver>()

    fun addObserver(observer: ActionObserver) {
        observers.add(observer)
    }

    fun removeObserver(observer: ActionObserver) {
        observers.remove(observer)
    }

    fun onEventTracked(event: Event) = observers.forEach { it.onEventTracked(event) }

    fun onUserAttributeTracked(attribute: Attribute) = observers.forEach { it.onUserAttributeTracked(attribute) }
}
