// Stand-in for com.moengage.core.internal.notifier.state.UserStateNotifier of the MoEngage SDK (no
// MoEngage artifact is served), written from the in-tree caller (notifier.Notifier): hands each
// change of the user of one SDK instance to its observers.
package com.moengage.core.internal.notifier.state

import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.analytics.UserSession
import java.util.concurrent.CopyOnWriteArraySet

internal class UserStateNotifier(private val sdkInstance: SdkInstance) {
    private val observers = CopyOnWriteArraySet<UserStateObserver>()

    fun addObserver(observer: UserStateObserver) {
        observers.add(observer)
    }

    fun removeObserver(observer: UserStateObserver) {
        observers.remove(observer)
    }

    fun onLogoutStarted(isLogoutInitiated: Boolean) = observers.forEach { it.onLogoutStarted(isLogoutInitiated) }

    fun onLogoutCompleted(isLogoutInitiated: Boolean) = observers.forEach { it.onLogoutCompleted(isLogoutInitiated) }

    fun onUserDeletion() = observers.forEach { it.onUserDeletion() }

    fun onUserRegistered() = observers.forEach { it.onUserRegistered() }

    fun onUserUnRegistered() = observers.forEach { it.onUserUnRegistered() }

    fun onSessionChanged(userSession: UserSession) = observers.forEach { it.onSessionChanged(userSession) }

    fun onUserIdentitySet(identifiers: Map<String, String>) = observers.forEach { it.onUserIdentitySet(identifiers) }

    fun onUserIdentityUpdated(oldIdentifiers: Map<String, String>, newIdentifiers: Map<String, String>) =
        observers.forEach { it.onUserIdentityUpdated(oldIdentifiers, newIdentifiers) }

    fun onUserUniqueIdSet(uniqueId: String) = observers.forEach { it.onUserUniqueIdSet(uniqueId) }
}
