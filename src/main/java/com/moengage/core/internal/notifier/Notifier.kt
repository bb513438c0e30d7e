/*
 * Routes internal SDK signals to notifiers kept per SDK instance, and lets callers add or remove
 * observers on those notifiers. These signals are tracked events and attributes, logout and user
 * lifecycle, identity and session changes, and foreground or background moves. Three maps keyed by
 * instanceId hold one notifier of each kind. Every public method first looks up or lazily creates
 * the notifier for its instance, then forwards to it. Entries are never removed here, so a
 * notifier and its observers stay in place once created. Dispatch to the observers themselves
 * happens inside the notifier classes.
 */
package com.moengage.core.internal.notifier

import com.moengage.core.internal.model.Attribute
import com.moengage.core.internal.model.Event
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.analytics.UserSession
import com.moengage.core.internal.notifier.action.ActionNotifier
import com.moengage.core.internal.notifier.action.ActionObserver
import com.moengage.core.internal.notifier.appstate.AppStateNotifier
import com.moengage.core.internal.notifier.appstate.AppStateObserver
import com.moengage.core.internal.notifier.state.UserStateNotifier
import com.moengage.core.internal.notifier.state.UserStateObserver
import java.util.concurrent.ConcurrentHashMap

/**
 * Notifies observers of tracked events and attributes.
 * Notifies observers of User as well as App states.
 */
internal object Notifier {

    private const val TAG = "Core_Notifier"

    /**
     * Collection to maintain notifiers per SDK instance.
     */
    private val actionNotifiers = ConcurrentHashMap<String, ActionNotifier>()

    /**
     * Per-instance notifiers for logout, user registration and deletion, identity, unique id and
     * session signals.
     */
    private val userStateNotifiers = ConcurrentHashMap<String, UserStateNotifier>()

    /**
     * Per-instance notifiers for foreground and background transitions.
     */
    private val appStateNotifiers = ConcurrentHashMap<String, AppStateNotifier>()

    private fun getActionNotifierForInstance(sdkInstance: SdkInstance): ActionNotifier {
        val instanceId = sdkInstance.instanceMeta.instanceId
        // The lock-free read serves the common case. Only on a miss does it lock and check again.
        // Without the second check, two threads racing on a new instanceId could each create a
        // notifier, and one would replace the other along with any observers already added to it.
        return actionNotifiers[instanceId]
            ?: synchronized(actionNotifiers) {
                actionNotifiers[instanceId]
                    ?: ActionNotifier(sdkInstance).also {
                        actionNotifiers[instanceId] = it
                    }
            }
    }

    /**
     * Same create-once lookup as getActionNotifierForInstance, for user state notifiers.
     */
    private fun getStateNotifierForInstance(sdkInstance: SdkInstance): UserStateNotifier {
        val instanceId = sdkInstance.instanceMeta.instanceId
        return userStateNotifiers[instanceId]
            ?: synchronized(userStateNotifiers) {
                // Because getOrPut runs while the map's lock is held, at most one
                // UserStateNotifier is created and stored per instanceId.
                userStateNotifiers.getOrPut(instanceId) { UserStateNotifier(sdkInstance) }
            }
    }

    /**
     * Registration goes to the same per-instance ActionNotifier that onEventTracked and
     * onUserAttributeTracked use.
     */
    fun addActionObserver(sdkInstance: SdkInstance, observer: ActionObserver) {
        getActionNotifierForInstance(sdkInstance).addObserver(observer)
    }

    /**
     * If nothing was added before, this still creates an empty notifier for the instance.
     */
    fun removeActionObserver(sdkInstance: SdkInstance, observer: ActionObserver) {
        getActionNotifierForInstance(sdkInstance).removeObserver(observer)
    }

    /**
     * Logs the event, then passes it unchanged to the instance's ActionNotifier.
     */
    internal fun onEventTracked(sdkInstance: SdkInstance, event: Event) {
        sdkInstance.logger.log {
            "Core_Notifier onEventTracked() : Even: $event"
        }
        getActionNotifierForInstance(sdkInstance).onEventTracked(event)
    }

    internal fun onUserAttributeTracked(sdkInstance: SdkInstance, attribute: Attribute) {
        sdkInstance.logger.log {
            "Core_Notifier onUserAttributeTracked() : $attribute"
        }
        getActionNotifierForInstance(sdkInstance).onUserAttributeTracked(attribute)
    }

    fun addUserStateObserver(sdkInstance: SdkInstance, observer: UserStateObserver) {
        getStateNotifierForInstance(sdkInstance).addObserver(observer)
    }

    /**
     * Removes from the same UserStateNotifier that addUserStateObserver registers with.
     */
    fun removeStateObserver(sdkInstance: SdkInstance, observer: UserStateObserver) {
        getStateNotifierForInstance(sdkInstance).removeObserver(observer)
    }

    /**
     * isLogoutInitiated is passed through unchanged.
     */
    internal fun onLogoutStarted(sdkInstance: SdkInstance, isLogoutInitiated: Boolean) {
        sdkInstance.logger.log {
            "Core_Notifier onLogoutStarted() : "
        }
        getStateNotifierForInstance(sdkInstance).onLogoutStarted(isLogoutInitiated)
    }

    internal fun onLogoutCompleted(sdkInstance: SdkInstance, isLogoutInitiated: Boolean) {
        sdkInstance.logger.log {
            "Core_Notifier onLogoutCompleted() : "
        }
        getStateNotifierForInstance(sdkInstance).onLogoutCompleted(isLogoutInitiated)
    }

    internal fun onUserDeleted(sdkInstance: SdkInstance) {
        sdkInstance.logger.log {
            "Core_Notifier onUserDeleted() : "
        }
        getStateNotifierForInstance(sdkInstance).onUserDeletion()
    }

    internal fun onUserRegistered(sdkInstance: SdkInstance) {
        sdkInstance.logger.log {
            "Core_Notifier onUserRegistered() : "
        }
        getStateNotifierForInstance(sdkInstance).onUserRegistered()
    }

    internal fun onUserUnRegistered(sdkInstance: SdkInstance) {
        sdkInstance.logger.log {
            "Core_Notifier onUserUnRegistered() : "
        }
        getStateNotifierForInstance(sdkInstance).onUserUnRegistered()
    }

    internal fun onSessionChanged(sdkInstance: SdkInstance, userSession: UserSession) {
        sdkInstance.logger.log {
            "Core_Notifier onSessionChanged() : Session: $userSession"
        }
        getStateNotifierForInstance(sdkInstance).onSessionChanged(userSession)
    }

    internal fun onUserIdentitySet(sdkInstance: SdkInstance, identifiers: Map<String, String>) {
        sdkInstance.logger.log {
            "Core_Notifier onUserIdentitySet() : Identifiers: $identifiers"
        }
        getStateNotifierForInstance(sdkInstance).onUserIdentitySet(identifiers)
    }

    /**
     * Unlike most forwarding methods here, this one and onUserUniqueIdSet log nothing before
     * forwarding.
     */
    internal fun onUserIdentityUpdated(
        sdkInstance: SdkInstance,
        oldIdentifiers: Map<String, String>,
        newIdentifiers: Map<String, String>
    ) {
        getStateNotifierForInstance(sdkInstance).onUserIdentityUpdated(
            oldIdentifiers,
            newIdentifiers
        )
    }

    internal fun onUserUniqueIdSet(sdkInstance: SdkInstance, uniqueId: String) {
        getStateNotifierForInstance(sdkInstance).onUserUniqueIdSet(uniqueId)
    }

    /**
     * Not private, so other internal code can reach the AppStateNotifier directly. It uses the
     * same double-checked creation as the action lookup.
     */
    internal fun getAppStateNotifier(sdkInstance: SdkInstance): AppStateNotifier {
        val instanceId = sdkInstance.instanceMeta.instanceId
        return appStateNotifiers[instanceId]
            ?: synchronized(appStateNotifiers) {
                appStateNotifiers[instanceId]
                    ?: AppStateNotifier(sdkInstance).also { appStateNotifiers[instanceId] = it }
            }
    }

    fun addAppStateObserver(sdkInstance: SdkInstance, observer: AppStateObserver) {
        getAppStateNotifier(sdkInstance).addObserver(observer)
    }

    fun removeAppStateObserver(sdkInstance: SdkInstance, observer: AppStateObserver) {
        getAppStateNotifier(sdkInstance).removeObserver(observer)
    }

    /**
     * Notifies system the app has been moved to foreground
     */
    internal fun onAppForeground(sdkInstance: SdkInstance) {
        // Forwards to the instance's AppStateNotifier, creating it on first use.
        getAppStateNotifier(sdkInstance).onAppForeground()
    }

    /**
     * Notifies system the app has been moved to background
     */
    internal fun onAppBackground(sdkInstance: SdkInstance) {
        // Forwards the background transition to the same per-instance AppStateNotifier.
        getAppStateNotifier(sdkInstance).onAppBackground()
    }
}
