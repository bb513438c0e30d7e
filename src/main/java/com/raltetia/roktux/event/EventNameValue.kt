/*
 * A string name and value pair, serializable with kotlinx.serialization.
 */
package com.raltetia.roktux.event

import kotlinx.serialization.Serializable

@Serializable
data class EventNameValue(
    val name: String,
    val value: String
)
