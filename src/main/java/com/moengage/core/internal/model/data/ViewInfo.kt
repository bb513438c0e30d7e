/*
 * Holds one event's action, optional attribute strings, two time strings and an optional integer
 * flag, serialized with kotlinx.serialization.
 */
package com.moengage.core.internal.model.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Encoded keys come from SerialName, not property names; the three nullable fields default to
 * null, so those keys may be missing when decoding.
 */
@Serializable
internal data class ViewInfo(
    @SerialName("EVENT_ACTION") val eventAction: String,
    @SerialName("EVENT_ATTRS") val eventAttributes: String? = null,
    @SerialName("EVENT_ATTRS_CUST") val eventCustomAttributes: String? = null,
    @SerialName("EVENT_G_TIME") val eventGTime: String,
    @SerialName("EVENT_L_TIME") val eventLTime: String,
    @SerialName("N_I_E") val nonInteractiveEvent: Int? = null
)
