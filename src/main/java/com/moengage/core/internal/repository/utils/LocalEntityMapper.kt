/*
 * Converts user sessions and their traffic sources between in-memory models and database entities,
 * in both directions. The entity keeps the source as a list, while the model keeps one optional
 * source. Writing wraps the source in a list of zero or one element, and reading takes the first
 * element. Traffic source fields are copied one to one.
 */
package com.moengage.core.internal.repository.utils

import com.moengage.core.internal.model.analytics.TrafficSource
import com.moengage.core.internal.model.analytics.UserSession
import com.moengage.core.internal.model.database.entity.analytics.TrafficSourceEntity
import com.moengage.core.internal.model.database.entity.analytics.UserSessionEntity

/**
 * listOfNotNull turns a null source into an empty list rather than a list holding null, so the
 * entity list has at most one element.
 */
internal fun UserSession.toUserSessionEntity(): UserSessionEntity {
    return UserSessionEntity(
        sessionId = sessionId,
        startTime = startTime,
        source = listOfNotNull(source?.toTrafficSourceEntity()),
        lastInteractionTime = lastInteractionTime
    )
}

internal fun TrafficSource.toTrafficSourceEntity(): TrafficSourceEntity {
    return TrafficSourceEntity(
        source = source,
        medium = medium,
        campaignName = campaignName,
        campaignId = campaignId,
        sourceUrl = sourceUrl,
        content = content,
        term = term,
        extras = extras
    )
}

/**
 * Only the first stored source is read, so any extra list elements are ignored, and an empty list
 * gives a null source.
 */
internal fun UserSessionEntity.toUserSession(): UserSession {
    return UserSession(
        sessionId = sessionId,
        startTime = startTime,
        source = source.firstOrNull()?.toTrafficSource(),
        lastInteractionTime = lastInteractionTime
    )
}

internal fun TrafficSourceEntity.toTrafficSource(): TrafficSource {
    return TrafficSource(
        source = source,
        medium = medium,
        campaignName = campaignName,
        campaignId = campaignId,
        sourceUrl = sourceUrl,
        content = content,
        term = term,
        extras = extras
    )
}
