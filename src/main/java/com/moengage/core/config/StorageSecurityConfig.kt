/*
 * Wraps the storage encryption settings in one serializable config whose default is built from the
 * encryption config's own default.
 */
package com.moengage.core.config

import kotlinx.serialization.Serializable

/**
 * @suppress
 *
 * Configuration for storage security.
 * */
@Serializable
data class StorageSecurityConfig(
    val storageEncryptionConfig: StorageEncryptionConfig
) {
    companion object {
        /**
         * Any change to StorageEncryptionConfig.defaultConfig also changes this default.
         */
        fun defaultConfig() = StorageSecurityConfig(
            storageEncryptionConfig = StorageEncryptionConfig.defaultConfig()
        )
    }
}
