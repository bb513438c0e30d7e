// Stand-in for com.moengage.core.internal.notifier.appstate.AppStateObserver of the MoEngage SDK
// (no MoEngage artifact is served), written from the in-tree caller (notifier.Notifier): is told
// when the app comes to the foreground or goes to the background.
package com.moengage.core.internal.notifier.appstate

interface AppStateObserver {
    fun onAppForeground() {}

    fun onAppBackground() {}
}
