/*
 * Defines the two overflow values, each serialized as the same lowercase text it stores.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class Overflow(val string: String) {
    @SerialName("hidden") Hidden("hidden"),
    @SerialName("visible") Visible("visible")
}
