// Stand-in for com.moengage.core.internal.notifier.state.UserStateObserver of the MoEngage SDK (no
// MoEngage artifact is served), written from the in-tree caller (notifier.Notifier): is told of the
// changes of the user of an SDK instance (logout, deletion, registration, session, identity).
package com.moengage.core.internal.notifier.state

import com.moengage.core.internal.model.analytics.UserSession

interface UserStateObserver {
    fun onLogoutStarted(isLogoutInitiated: Boolean) {}

    fun onLogoutCompleted(isLogoutInitiated: Boolean) {}

    fun onUserDeletion() {}

    fun onUserRegistered() {}

    fun onUserUnRegistered() {}

    fun onSessionChanged(userSession: UserSession) {}

    fun onUserIdentitySet(identifiers: Map<String, String>) {}

    fun onUserIdentityUpdated(oldIdentifiers: Map<String, String>, newIdentifiers: Map<String, String>) {}

    fun onUserUniqueIdSet(uniqueId: String) {}
}
