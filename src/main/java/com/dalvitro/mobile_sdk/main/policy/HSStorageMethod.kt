package com.dalvitro.mobile_sdk.main.policy

/**
 * Defines the storage methods available to use to read/write security information required by the SDK.
 */
enum class HSStorageMethod {
    /**
     * Shared Preferences (Regular `SharedPreferences`) will be used.
     */
    SHARED_PREFERENCES,

    /**
     * Data Store will be used.
     */
    DATA_STORE
}
