/*
 * Height-fit modes, each serialized as its hyphenated string value.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class DimensionHeightFitValue(val string: String) {
    /**
     * Without SerialName, JSON would use the Kotlin constant name instead.
     */
    @SerialName("wrap-content")
    WrapContent("wrap-content"),

    @SerialName("fit-height")
    FitHeight("fit-height")
}
