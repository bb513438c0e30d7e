package com.moengage.core.internal.model.database.entity.analytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serializable user session data.
 *
 * @property sessionId Unique id for current user session.
 * @property startTime Time at which the session started.
 * @property source The array of traffic sources for the user.
 * @property lastInteractionTime Time at which the last user interaction occurred.
 */
@Serializable
internal data class UserSessionEntity(
    @SerialName("session_id")
    val sessionId: String,
    @SerialName("start_time")
    val startTime: String,
    @SerialName("source_array")
    var source: List<TrafficSourceEntity> = emptyList(),
    @SerialName("last_interaction_time")
    var lastInteractionTime: Long
)
