/*
 * Carries one name/value string pair, serialized under the keys "name" and "value".
 */
package com.raltetia.network.model.event

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither property has a default, so decoding fails when either key is absent.
 */
@Serializable
data class NetworkEventNameValue(
    @SerialName("name")
    val name: String,
    @SerialName("value")
    val value: String,
)
