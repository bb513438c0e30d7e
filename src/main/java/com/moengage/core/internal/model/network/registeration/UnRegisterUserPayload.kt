/*
 * Defines the serializable body for unregistering a user, pairing device meta with a JSON object
 * of query parameters.
 */
package com.moengage.core.internal.model.network.registeration

import com.moengage.core.internal.model.network.data.DeviceMeta
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * With kotlinx.serialization, queryParams is written under the key query_params, while meta keeps
 * its own name.
 */
@Serializable
internal data class UnRegisterUserPayload(
    val meta: DeviceMeta,
    @SerialName("query_params")
    val queryParams: JsonObject
)
