/*
 * Serializable text case transforms whose string property repeats each SerialName, so code can
 * read the encoded form without the serializer.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TextTransform(val string: String) {
    @SerialName("capitalize")
    Capitalize("capitalize"),

    @SerialName("uppercase")
    Uppercase("uppercase"),

    @SerialName("lowercase")
    Lowercase("lowercase"),

    /**
     * Matches the encoded value "none".
     */
    @SerialName("none")
    None("none"),
}
