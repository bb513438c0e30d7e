package com.moengage.core.internal.debugger.crashtracker

import android.content.Context
import com.moengage.core.internal.logger.Logger

/**
 * Uncaught-exception handler the crash tracker installs: logs the crash, then hands it on to the
 * handler that was installed before (so the app still crashes as it would without the SDK).
 */
internal class CrashExceptionHandler(
    private val context: Context,
    private val defaultHandler: Thread.UncaughtExceptionHandler?,
) : Thread.UncaughtExceptionHandler {

    private val tag = "Core_CrashExceptionHandler"

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        try {
            Logger.print(1, throwable) { "$tag uncaughtException(): crash on thread ${thread.name}" }
        } catch (_: Throwable) {
            // Logging must never hide the original crash.
        }
        defaultHandler?.uncaughtException(thread, throwable)
    }
}
