/*
 * Lists three background image scaling modes, each serialized as the same text its string property
 * holds.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class BackgroundImageScale(val string: String) {
    @SerialName("crop")
    Crop("crop"),

    @SerialName("fit")
    Fit("fit"),

    @SerialName("fill")
    Fill("fill"),
}
