/*
 * Serializable payload holding one string field, data, for device authorization.
 */
package com.moengage.core.internal.model.network.security

import kotlinx.serialization.Serializable

@Serializable
internal data class DeviceAuthorizationPayload(
    val data: String
)
