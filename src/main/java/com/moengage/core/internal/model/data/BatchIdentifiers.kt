package com.moengage.core.internal.model.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/** The user identifiers a report batch carries; each is null when unknown. */
@Serializable
internal data class BatchIdentifiers(
    @SerialName("moe_user_id") val moeUserId: String? = null,
    @SerialName("user_identities") val userIdentities: JsonObject? = null,
    @SerialName("previous_identities") val previousIdentities: JsonObject? = null,
    @SerialName("segment_id") val segmentAnonymousId: String? = null,
    @SerialName("m_particle_id") val mParticleAnonymousId: String? = null
)
