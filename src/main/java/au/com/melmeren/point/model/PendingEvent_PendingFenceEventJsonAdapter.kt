package au.com.melmeren.point.model

import au.com.melmeren.model.geo.ISpatialObject
import au.com.melmeren.point.net.engine.event.NotificationZoneInfo
import au.com.melmeren.point.net.engine.event.TriggerEvent
import java.util.UUID
import o.DragGestureNodeinitializePointerInputNode1onDrag1
import o.DragGestureNodeinitializePointerInputNode1onDragStart1
import o.DragGestureNodestartListeningForEvents1
import o.Draggable2DCompatElementCompanionCanDrag1
import o.accessprocessDragStart
import o.addOverflowComposablesfoundation_layout_release
import o.processDragCancel

internal class PendingEvent_PendingFenceEventJsonAdapter(
  moshi: DragGestureNodeinitializePointerInputNode1onDrag1
) : accessprocessDragStart<PendingEvent.PendingFenceEvent>() {

  /**
   * These four names must stay in this order, because their positions 0 to 3 are the branch keys
   * in fromJson's when.
   */
  private val options: processDragCancel.onTransact =
      processDragCancel.onTransact.asBinder("zoneInfo", "triggerChainId",
      "spatialObject", "fenceEntryEvents")

  private val notificationZoneInfoAdapter: accessprocessDragStart<NotificationZoneInfo> =
      moshi.INotificationSideChannel(NotificationZoneInfo::class.java, addOverflowComposablesfoundation_layout_release.e1(),
      "zoneInfo")

  private val uUIDAdapter: accessprocessDragStart<UUID> =
      moshi.INotificationSideChannel(UUID::class.java, addOverflowComposablesfoundation_layout_release.e1(),
      "triggerChainId")

  private val iSpatialObjectAdapter: accessprocessDragStart<ISpatialObject> =
      moshi.INotificationSideChannel(ISpatialObject::class.java, addOverflowComposablesfoundation_layout_release.e1(),
      "spatialObject")

  private val listOfFenceEnteredEventAdapter:
      accessprocessDragStart<List<TriggerEvent.FenceEnteredEvent>> =
      moshi.INotificationSideChannel(DragGestureNodestartListeningForEvents1.asBinder(List::class.java,
      TriggerEvent.FenceEnteredEvent::class.java), addOverflowComposablesfoundation_layout_release.e1(),
      "fenceEntryEvents")

  /**
   * The 52 is a capacity hint: 21 chars for "GeneratedJsonAdapter(", 30 for the class name and 1
   * for ')' make exactly 52.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("PendingEvent.PendingFenceEvent").append(')') }

  override fun fromJson(reader: processDragCancel): PendingEvent.PendingFenceEvent {
    reader.e1()

    // The locals start null, so after the loop null means the key never appeared.
    var zoneInfo: NotificationZoneInfo? = null
    var triggerChainId: UUID? = null
    var spatialObject: ISpatialObject? = null
    var fenceEntryEvents: List<TriggerEvent.FenceEnteredEvent>? = null

    while (reader.INotificationSideChannelDefault()) {
      when (reader.onTransact(options)) {
        // A key that is present with a null value throws here, at once. A key that is missing
        // throws only after the loop, with a different error.
        0 -> zoneInfo = notificationZoneInfoAdapter.fromJson(reader)
            ?: throw Draggable2DCompatElementCompanionCanDrag1.INotificationSideChannel("zoneInfo", "zoneInfo", reader)
        1 -> triggerChainId = uUIDAdapter.fromJson(reader)
            ?: throw Draggable2DCompatElementCompanionCanDrag1.INotificationSideChannel("triggerChainId",
                "triggerChainId", reader)
        2 -> spatialObject = iSpatialObjectAdapter.fromJson(reader)
            ?: throw Draggable2DCompatElementCompanionCanDrag1.INotificationSideChannel("spatialObject",
                "spatialObject", reader)
        3 -> fenceEntryEvents = listOfFenceEnteredEventAdapter.fromJson(reader)
            ?: throw Draggable2DCompatElementCompanionCanDrag1.INotificationSideChannel("fenceEntryEvents",
                "fenceEntryEvents", reader)
        -1 -> {
          reader.readTypedObject()
          reader.writeTypedObject()
        }
      }
    }
    reader.asBinder()
    // All four fields are required. Any key still unseen throws here, so a partial object is never
    // built.
    return PendingEvent.PendingFenceEvent(
        zoneInfo = zoneInfo ?: throw Draggable2DCompatElementCompanionCanDrag1.asInterface("zoneInfo", "zoneInfo",
            reader),
        triggerChainId = triggerChainId ?: throw Draggable2DCompatElementCompanionCanDrag1.asInterface("triggerChainId",
            "triggerChainId", reader),
        spatialObject = spatialObject ?: throw Draggable2DCompatElementCompanionCanDrag1.asInterface("spatialObject",
            "spatialObject", reader),
        fenceEntryEvents = fenceEntryEvents ?: throw Draggable2DCompatElementCompanionCanDrag1.asInterface("fenceEntryEvents",
            "fenceEntryEvents", reader)
    )
  }

  override fun toJson(writer: DragGestureNodeinitializePointerInputNode1onDragStart1, value_: PendingEvent.PendingFenceEvent?) {
    // A null value is rejected, not written as JSON null. The message points callers to
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.onTransact()
    // Keys are written in a fixed order, with the same strings that options reads back.
    writer.asBinder("zoneInfo")
    notificationZoneInfoAdapter.toJson(writer, value_.zoneInfo)
    writer.asBinder("triggerChainId")
    uUIDAdapter.toJson(writer, value_.triggerChainId)
    writer.asBinder("spatialObject")
    iSpatialObjectAdapter.toJson(writer, value_.spatialObject)
    writer.asBinder("fenceEntryEvents")
    listOfFenceEnteredEventAdapter.toJson(writer, value_.fenceEntryEvents)
    writer.INotificationSideChannel()
  }
}
