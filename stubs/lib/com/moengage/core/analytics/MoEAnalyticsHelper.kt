// Stand-in for the public analytics API of the MoEngage SDK (no MoEngage artifact is served), written from the
// in-tree callers: only the members they use.
package com.moengage.core.analytics

import android.content.Context
import com.moengage.core.Properties
import com.moengage.core.internal.logger.Logger

/**
 * Plain: there is no analytics server here, so events and user attributes are kept in memory
 * (the latest value of each attribute, the tracked events in order) and logged.
 */
object MoEAnalyticsHelper {
    class TrackedEvent(val appId: String?, val name: String, val attributes: Map<String, Any?>)

    private val events = ArrayList<TrackedEvent>()
    private val userAttributes = LinkedHashMap<String, Any?>()

    fun trackEvent(context: Context, eventName: String, properties: Properties) {
        trackEvent(context, eventName, properties, null)
    }

    fun trackEvent(context: Context, eventName: String, properties: Properties, appId: String?) {
        synchronized(events) {
            events.add(TrackedEvent(appId, eventName, LinkedHashMap(properties.attributes)))
        }
        Logger.print(Logger.DEBUG) { "MoEAnalyticsHelper trackEvent(): $eventName ${properties.attributes}" }
    }

    fun setUserAttribute(context: Context, attributeName: String, attributeValue: Any) {
        synchronized(userAttributes) { userAttributes[attributeName] = attributeValue }
    }

    fun identifyUser(context: Context, identity: String) {
        setUserAttribute(context, "USER_ATTRIBUTE_UNIQUE_ID", identity)
    }

    fun setEmailId(context: Context, value: String) {
        setUserAttribute(context, "USER_ATTRIBUTE_USER_EMAIL", value)
    }

    /** The events tracked so far. */
    fun trackedEvents(): List<TrackedEvent> = synchronized(events) { ArrayList(events) }

    /** The current user attributes. */
    fun userAttributes(): Map<String, Any?> = synchronized(userAttributes) { LinkedHashMap(userAttributes) }

    /** Forgets the user: its attributes go; the event history stays. */
    internal fun clearUser() {
        synchronized(userAttributes) { userAttributes.clear() }
    }
}
