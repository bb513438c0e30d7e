// Stand-in for part of au.com.melmeren.point.model (the SDK's own function is not in the tree),
// written from point.model.TriggerEvent, which calls the local event time formatter as a plain
// function; hands on to ModelUtils' Instant.toLocalEventTimeString().
package au.com.melmeren.point.model

import org.threeten.bp.Instant

/** [eventTime] as local wall-clock text, as Instant.toLocalEventTimeString() gives it. */
fun toLocalEventTimeString(eventTime: Instant): String = eventTime.toLocalEventTimeString()
