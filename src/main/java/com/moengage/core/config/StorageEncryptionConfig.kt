/*
 * Serializable storage encryption toggle, off by default.
 */
package com.moengage.core.config

import kotlinx.serialization.Serializable

@Suppress("CanBeParameter")
@Serializable
data class StorageEncryptionConfig(val isEncryptionEnabled: Boolean) {
    companion object {
        fun defaultConfig() = StorageEncryptionConfig(false)
    }
}
