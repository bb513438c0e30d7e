package com.moengage.core.config

import kotlinx.serialization.Serializable

/**
 * This is used to change SDK behaviour.
 *
 */
@Serializable
data class UserRegistrationConfig(
    val isRegistrationEnabled: Boolean
) {
    companion object {

        /**
         * Provides config with default values.
         */
        @JvmStatic
        fun defaultConfig(): UserRegistrationConfig {
            // Registration is disabled by default; callers must build the config with true to
            // enable it.
            return UserRegistrationConfig(false)
        }
    }
}
