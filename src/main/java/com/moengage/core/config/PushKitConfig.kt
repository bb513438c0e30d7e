/*
 * Serializable, immutable registration toggle for push kit; defaultConfig builds it with
 * registration switched off.
 */
package com.moengage.core.config

import kotlinx.serialization.Serializable

@Serializable
data class PushKitConfig(val isRegistrationEnabled: Boolean) {
    companion object {
        @JvmStatic
        fun defaultConfig(): PushKitConfig {
            return PushKitConfig(false)
        }
    }
}
