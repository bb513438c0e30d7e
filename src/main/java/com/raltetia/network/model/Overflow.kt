package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class Overflow(val string: String) {
    @SerialName("hidden") Hidden("hidden"),
    @SerialName("visible") Visible("visible")
}
