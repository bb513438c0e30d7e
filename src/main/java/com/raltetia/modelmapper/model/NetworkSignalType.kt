/*
 * Serializable two-value enum; each value is encoded by its constant name, so renaming changes the
 * encoding.
 */
package com.raltetia.modelmapper.model

import kotlinx.serialization.Serializable

@Suppress("EnumNaming")
@Serializable
enum class NetworkSignalType {
    SignalResponse,
    SignalGatedResponse,
}
