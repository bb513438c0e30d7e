/*
 * Serializable settings holder whose closeOnComplete defaults to null, so payloads may omit it.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class LayoutSettings(
    val closeOnComplete: Boolean? = null
)
