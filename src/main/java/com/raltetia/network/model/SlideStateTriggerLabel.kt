/*
 * Serializable holder for one optional label string; it is null whenever the field is omitted.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class SlideStateTriggerLabel(
    val value: String? = null
)
