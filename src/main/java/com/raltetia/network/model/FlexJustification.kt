/*
 * Maps the three flex justification values to the hyphenated lowercase text that kotlinx
 * serialization writes and reads for each.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class FlexJustification(val string: String) {
    @SerialName("center")
    Center("center"),

    @SerialName("flex-start")
    FlexStart("flex-start"),

    @SerialName("flex-end")
    FlexEnd("flex-end"),
}
