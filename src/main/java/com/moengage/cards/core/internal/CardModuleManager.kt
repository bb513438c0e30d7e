package com.moengage.cards.core.internal

import android.content.Context

import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.internal.lifecycle.LifecycleManager
import com.moengage.core.internal.listeners.AppBackgroundListenerInternal
import com.moengage.core.internal.logger.Logger

/**
 * The singleton module manager class for cards. Handles module initialisation and app
 * background callbacks for the cards module.
 *
 * @see [initialiseModule]
 */
object CardModuleManager : AppBackgroundListenerInternal {

    private val tag = "CardsCore_3.1.2_CardModuleManager"

    private val lock = Any()

    // Tracks whether the Cards module has been initialised or not.
    private var hasInitialised = false

    /**
     * Forwards the background callback to every SDK instance. A controller is created for any
     * instance that does not have one yet.
     */
    override fun onAppBackground(context: Context) {
        Logger.print { "$tag onAppBackground() : " }
        SdkInstanceManager.getAllInstances().values.forEach {
            CardInstanceProvider.getControllerForInstance(it).onAppBackground(context)
        }
    }

    /**
     * Initialises the Cards module by registering a listener for app background callbacks.
     */
    fun initialiseModule() {
        // The check is repeated under the lock, so the background listener is registered only once
        // even with concurrent callers.
        if (!hasInitialised) {
            synchronized(lock) {
                if (!hasInitialised) {
                    Logger.print { "$tag initialiseModule() : Initialising Cards module" }

                    // Add listener to get callbacks when App goes into background.
                    LifecycleManager.addBackgroundListener(this)
                    // Set only after registration, so a registration that throws leaves the module
                    // uninitialised and a later call will try again.
                    hasInitialised = true
                }
            }
        }
    }
}
