package com.moengage.core.internal.global

/**
 * Process-wide flags of the SDK: whether the host app is a debug build and whether the
 * integration validator is switched on (both off until set at initialisation).
 */
object GlobalState {
    @Volatile
    var isDebugBuild: Boolean = false

    @Volatile
    var isIntegrationValidatorEnabled: Boolean = false
}
