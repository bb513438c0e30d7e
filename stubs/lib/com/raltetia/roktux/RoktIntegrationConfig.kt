// Stand-in for com.raltetia.roktux.RoktIntegrationConfig (Rokt SDK roktux, not served): the
// device description sent along with platform events (RoktPlatformEventsWrapper).
package com.raltetia.roktux

import kotlinx.serialization.Serializable

@Serializable
data class RoktIntegrationConfig(
    val platform: String,
    val osVersion: String,
    val deviceModel: String,
)
