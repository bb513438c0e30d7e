package com.moengage.core.internal.debugger.crashtracker

import android.content.Context
import com.moengage.core.internal.logger.Logger

/**
 * Manager class for crash tracker. This class will act as facade and will handle all crash
 * tracker related events.
 */
internal object CrashTrackerManager {

    private const val TAG = "Core_CrashTrackerManager"

    private var isUnCaughtExceptionHandlerRegistered = false

    /**
     * Will take care of all the setting up required for crash tracker. This performs following tasks
     *  - Registers the uncaught exception handler.
     */
    internal fun setup(context: Context): Boolean {
        try {
            Logger.print { "$TAG register(): " }
            // The flag is checked and set under the lock, so one setup() call installs the handler
            // until clearCache() runs.
            synchronized(this) {
                if (isUnCaughtExceptionHandlerRegistered) {
                    return false
                }

                registerUnCaughtExceptionHandler(context)

                isUnCaughtExceptionHandlerRegistered = true
                return true
            }
        } catch (e: Throwable) {
            Logger.print(1, e) { "$TAG register(): " }
        }
        // Returns false when registration throws, as well as when the handler is already
        // registered.
        return false
    }

    private fun registerUnCaughtExceptionHandler(context: Context) {
        Logger.print { "$TAG registerUnCaughtExceptionHandler(): " }
        // The previous default handler is captured before it is replaced; it is null when none was
        // set.
        val defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(
            CrashExceptionHandler(
                context = context,
                defaultHandler = defaultExceptionHandler,
            ),
        )
    }

    internal fun clearCache() {
        // Resets only the flag; the installed handler stays in place, so a later setup() wraps it
        // again.
        isUnCaughtExceptionHandlerRegistered = false
    }
}
