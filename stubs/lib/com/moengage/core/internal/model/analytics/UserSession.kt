// Stand-in for com.moengage.core.internal.model.analytics.UserSession of the MoEngage SDK (no MoEngage
// artifact is served), written from the in-tree mapper and its stored form UserSessionEntity.
package com.moengage.core.internal.model.analytics

/**
 * One user session: its id, start time, the traffic source it came from (null when unknown) and the
 * time of the last user interaction in it.
 */
data class UserSession(
    val sessionId: String,
    val startTime: String,
    var source: TrafficSource?,
    var lastInteractionTime: Long
)
