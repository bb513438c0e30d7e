package com.raltetia.core.models

class RoktSdkConfig {
    /**
     * Volatile so a state set on one thread is seen by readers on others.
     */
    @Volatile
    var initState: InitState = InitState.INIT_FAILED

    var defaultLaunchDelayMilliseconds: Int = 5000 // default to 5 seconds
    var clientTimeoutMilliseconds: Int = 5000 // default to 5 seconds
    var clientSessionTimeoutMilliseconds: Int = 30 * 60 * 1000 // default to 30 minutes

    val localFeatureFlags: Map<String, Boolean> = mapOf(
        "time-on-site" to false,
        "mobile-sdk-use-timings-api" to true,
        "mobile-sdk-use-sdk-cache" to true,
        "mobile-sdk-use-temporary-font-cache" to false
    )

    val remoteFeatureFlags: MutableMap<String, Boolean> = mutableMapOf()

    /**
     * Local flags only veto: a key missing or true locally is decided by the remote map, where a
     * missing entry means disabled.
     */
    fun isFeatureFlagEnabled(key: String): Boolean {
        val localFeatureFlag = localFeatureFlags[key]

        // if feature flag is disabled locally, consider disabled
        if (localFeatureFlag == false) {
            return false
        }

        // otherwise check the remote flag
        // if feature flag not found in remote flags, consider disabled
        val remoteFeatureFlag = remoteFeatureFlags[key] ?: return false

        // if feature flag is enabled remotely, consider enabled
        return remoteFeatureFlag
    }
}
