// Stand-in for com.moengage.core.internal.notifier.appstate.AppStateNotifier of the MoEngage SDK
// (no MoEngage artifact is served), written from the in-tree caller (notifier.Notifier): hands the
// app's foreground and background changes to the observers of one SDK instance.
package com.moengage.core.internal.notifier.appstate

import com.moengage.core.internal.model.SdkInstance
import java.util.concurrent.CopyOnWriteArraySet

internal class AppStateNotifier(private val sdkInstance: SdkInstance) {
    private val observers = CopyOnWriteArraySet<AppStateObserver>()

    fun addObserver(observer: AppStateObserver) {
        observers.add(observer)
    }

    fun removeObserver(observer: AppStateObserver) {
        observers.remove(observer)
    }

    fun onAppForeground() = observers.forEach { it.onAppForeground() }

    fun onAppBackground() = observers.forEach { it.onAppBackground() }
}
