package com.raltetia.network.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class PartnerExperienceResponse(
    val sessionId: String,
    val token: String,
    val pageContext: NetworkPageContext,
    val placements: List<NetworkPlacement>? = null,
    val plugins: List<NetworkPluginContainerV2>? = null,
    @Transient
    var experienceTypeHeader: String? = null,
    // Configuration options for the Partner Experience
    val options: NetworkOptions = NetworkOptions(true),
    // Indicates if the response was successful
    val success: Boolean = true,
    // Event data keyed by string
    val eventData: Map<String, NetworkEventData>? = null,
    @Transient
    var fromCache: Boolean = false,
)
