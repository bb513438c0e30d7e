/*
 * Serializable existence conditions; each constant serializes under its @SerialName text, which
 * its string property repeats.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class ExistenceWhenCondition(public val string: String) {
    @SerialName("exists")
    Exists("exists"),

    @SerialName("not-exists")
    NotExists("not-exists"),
}
