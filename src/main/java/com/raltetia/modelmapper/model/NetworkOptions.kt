/*
 * Serializable network options with one required flag, useDiagnosticEvents, which has no default.
 */
package com.raltetia.modelmapper.model

import kotlinx.serialization.Serializable

@Serializable
data class NetworkOptions(
    val useDiagnosticEvents: Boolean
)
