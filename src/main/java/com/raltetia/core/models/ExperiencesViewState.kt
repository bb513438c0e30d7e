/*
 * Serializable snapshot of sent event hashes plus an optional list of real-time events.
 */
package com.raltetia.core.models

import kotlinx.serialization.Serializable

@Serializable
data class ExperiencesViewState(
    val sentEventHashes: Set<String>,
    val realTimeEvents: List<RealTimeEvent>? = null
)
