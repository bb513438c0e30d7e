/*
 * Serializable request body that carries a batch of timing metrics, the event time and optional
 * plugin identifiers.
 */
package com.raltetia.network.model.timings

import kotlinx.serialization.Serializable

@Serializable
data class TimingsRequest(
    val eventTime: String,
    val pluginId: String?,
    val pluginName: String?,
    val timingMetrics: List<TimingMetrics>
)
