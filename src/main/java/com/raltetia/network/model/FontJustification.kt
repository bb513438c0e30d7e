/*
 * Lists six text justification values; kotlinx serialization reads and writes each by its
 * SerialName, and string repeats that name so code can get the wire text without a serializer.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class FontJustification(val string: String) {
    @SerialName("left")
    Left("left"),

    @SerialName("right")
    Right("right"),

    @SerialName("center")
    Center("center"),

    @SerialName("start")
    Start("start"),

    @SerialName("end")
    End("end"),

    @SerialName("justify")
    Justify("justify"),
}
