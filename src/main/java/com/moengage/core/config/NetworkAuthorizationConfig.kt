/*
 * Serializable JWT toggle held in a mutable var; defaultConfig returns it disabled.
 */
package com.moengage.core.config

import kotlinx.serialization.Serializable

@Serializable
data class NetworkAuthorizationConfig(
    var isJwtEnabled: Boolean
) {
    companion object {
        @JvmStatic
        fun defaultConfig(): NetworkAuthorizationConfig {
            return NetworkAuthorizationConfig(false)
        }
    }
}
