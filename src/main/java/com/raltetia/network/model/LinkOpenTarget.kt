/*
 * Lists three ways to open a link, serialized under lowercase names that match each entry's
 * string.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class LinkOpenTarget(
    val string: String
) {
    /**
     * Serializers read SerialName, not string, so both must change together.
     */
    @SerialName(value = "internally")
    Internally(string = "internally"),

    @SerialName(value = "externally")
    Externally(string = "externally"),

    @SerialName(value = "passthrough")
    Passthrough(string = "passthrough");
}
