package com.moengage.core.internal.model.network.config

import kotlinx.serialization.json.JsonObject

/** The body of the remote-config call: default query parameters and whether the device is in test mode. */
internal data class ConfigPayload(
    val queryParams: JsonObject,
    val isTestDevice: Boolean = false
)
