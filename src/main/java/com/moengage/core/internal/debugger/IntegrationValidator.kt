package com.moengage.core.internal.debugger

import com.moengage.core.internal.global.GlobalResources
import com.moengage.core.internal.global.GlobalState

/**
 * Will check for provided condition and will throw an exception in case the condition fails.
 * Will be a no-op for production build and when validator is disabled. One can provide the condition for validation in [isValid].
 * Do not provide any sensitive information when throwing exception.
 */
fun validate(
    throwable: Throwable,
    isValid: () -> Boolean = { false },
) {
    // check build
    val isDebugBuild = GlobalState.isDebugBuild
    val isIntegrationValidatorEnabled = GlobalState.isIntegrationValidatorEnabled

    // isValid() runs only in a debug build with the validator enabled, so production never
    // evaluates the condition.
    if (!isDebugBuild || !isIntegrationValidatorEnabled || isValid()) {
        return
    }

    // The throwable is raised inside an executor task, not thrown directly by validate().
    GlobalResources.executor.execute {
        throw throwable
    }
}

/** Same check, with this throwable as the one thrown when it fails. */
@JvmName("validateThrowable")
fun Throwable.validate(isValid: () -> Boolean = { false }) {
    validate(this, isValid)
}
