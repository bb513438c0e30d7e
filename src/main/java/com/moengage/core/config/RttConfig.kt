/*
 * Module-internal serializable toggle for background sync, which is enabled by default.
 */
package com.moengage.core.config

import kotlinx.serialization.Serializable

@Serializable
internal data class RttConfig(val isBackgroundSyncEnabled: Boolean) {

    companion object {
        @JvmStatic
        fun defaultConfig(): RttConfig {
            return RttConfig(true)
        }
    }
}
