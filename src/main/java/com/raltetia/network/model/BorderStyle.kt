/*
 * Serializable enum of two border styles, each encoded and decoded by the text given in its
 * SerialName.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class BorderStyle(val string: String) {
    @SerialName("solid")
    Solid("solid"),

    @SerialName("dashed")
    Dashed("dashed")
}
