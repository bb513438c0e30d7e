/*
 * Holds one optional icon string, null when input omits it.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class SlideStateTriggerThumb (
    val icon: String? = null
)
