/*
 * Serializable equality conditions; each constant's string repeats the text it serializes under.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class EqualityWhenCondition(public val string: String) {
    @SerialName("is")
    Is("is"),

    @SerialName("is-not")
    IsNot("is-not"),
}
