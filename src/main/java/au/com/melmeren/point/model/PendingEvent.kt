/*
 * Models an event awaiting handling, each tied to a notification zone, a trigger chain UUID and a
 * spatial object. The two sealed subclasses differ only in payload: a list of fence-entry events
 * or one detected-beacon event. Each subclass overrides the shared properties and passes them to
 * the base constructor, and Moshi generates an adapter per subclass.
 */
package au.com.melmeren.point.model

import au.com.melmeren.model.geo.ISpatialObject
import au.com.melmeren.point.net.engine.event.NotificationZoneInfo
import au.com.melmeren.point.net.engine.event.TriggerEvent

import java.util.UUID

import com.squareup.moshi.JsonClass

internal sealed class PendingEvent (
    open val zoneInfo: NotificationZoneInfo,
    open val triggerChainId: UUID,
    open val spatialObject: ISpatialObject
) {

    @JsonClass(generateAdapter = true)
    data class PendingFenceEvent(
        override val zoneInfo: NotificationZoneInfo,
        override val triggerChainId: UUID,
        override val spatialObject: ISpatialObject,
        val fenceEntryEvents: List<TriggerEvent.FenceEnteredEvent>
    ) : PendingEvent (zoneInfo, triggerChainId, spatialObject)

    /** A pending event raised by a detected beacon. */
    @JsonClass(generateAdapter = true)
    data class PendingBeaconEvent(
        override val zoneInfo: NotificationZoneInfo,
        override val triggerChainId: UUID,
        override val spatialObject: ISpatialObject,
        val beaconDetected: au.com.melmeren.point.model.TriggerEvent.BeaconDetectedEvent
    ) : PendingEvent (zoneInfo, triggerChainId, spatialObject)

}
