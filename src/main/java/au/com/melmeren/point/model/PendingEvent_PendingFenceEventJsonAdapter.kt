/*
 * Converts a pending fence event to and from a JSON object with four keys. Each field is handed to
 * a Moshi adapter that is looked up once in the constructor for its declared type. fromJson fills
 * nullable locals while reading keys in any order, and builds the event only after the object is
 * closed, so an absent key is reported only at the end. toJson writes the same four keys in a
 * fixed order and refuses a null event.
 */
package au.com.melmeren.point.model

import au.com.melmeren.model.geo.ISpatialObject
import au.com.melmeren.point.net.engine.event.NotificationZoneInfo
import au.com.melmeren.point.net.engine.event.TriggerEvent
import java.util.UUID
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

internal class PendingEvent_PendingFenceEventJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PendingEvent.PendingFenceEvent>() {

  /**
   * The position of each name is the number selectName returns, so this list must stay in step
   * with the branches in fromJson; for example "spatialObject" is index 2.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("zoneInfo", "triggerChainId",
      "spatialObject", "fenceEntryEvents")

  private val notificationZoneInfoAdapter: JsonAdapter<NotificationZoneInfo> =
      moshi.adapter(NotificationZoneInfo::class.java, emptySet(),
      "zoneInfo")

  private val uUIDAdapter: JsonAdapter<UUID> =
      moshi.adapter(UUID::class.java, emptySet(),
      "triggerChainId")

  private val iSpatialObjectAdapter: JsonAdapter<ISpatialObject> =
      moshi.adapter(ISpatialObject::class.java, emptySet(),
      "spatialObject")

  /**
   * A parameterized List type is passed so that Moshi resolves an adapter for the
   * FenceEnteredEvent elements; a raw List class would carry no element type.
   */
  private val listOfFenceEnteredEventAdapter:
      JsonAdapter<List<TriggerEvent.FenceEnteredEvent>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      TriggerEvent.FenceEnteredEvent::class.java), emptySet(),
      "fenceEntryEvents")

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("PendingEvent.PendingFenceEvent").append(')') }

  override fun fromJson(reader: JsonReader): PendingEvent.PendingFenceEvent {
    reader.beginObject()

    var zoneInfo: NotificationZoneInfo? = null
    var triggerChainId: UUID? = null
    var spatialObject: ISpatialObject? = null
    var fenceEntryEvents: List<TriggerEvent.FenceEnteredEvent>? = null

    // If a key appears twice, its value is read again and overwrites the earlier one, so the last
    // occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for any of the four keys fails here with unexpectedNull, rather
        // than being treated as a missing key.
        0 -> zoneInfo = notificationZoneInfoAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("zoneInfo", "zoneInfo", reader)
        1 -> triggerChainId = uUIDAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("triggerChainId",
                "triggerChainId", reader)
        2 -> spatialObject = iSpatialObjectAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("spatialObject",
                "spatialObject", reader)
        3 -> fenceEntryEvents = listOfFenceEnteredEventAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("fenceEntryEvents",
                "fenceEntryEvents", reader)
        -1 -> {
          // Unknown names give -1. Both the name and its whole value, including nested objects or
          // arrays, must be consumed so that the reader is positioned on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A local that is still null here means its key never appeared, and missingProperty is thrown
    // for that field. The checks run in argument order, so an object holding only zoneInfo fails
    // on triggerChainId.
    return PendingEvent.PendingFenceEvent(
        zoneInfo = zoneInfo ?: throw Util.missingProperty("zoneInfo", "zoneInfo",
            reader),
        triggerChainId = triggerChainId ?: throw Util.missingProperty("triggerChainId",
            "triggerChainId", reader),
        spatialObject = spatialObject ?: throw Util.missingProperty("spatialObject",
            "spatialObject", reader),
        fenceEntryEvents = fenceEntryEvents ?: throw Util.missingProperty("fenceEntryEvents",
            "fenceEntryEvents", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PendingEvent.PendingFenceEvent?) {
    // Null is rejected rather than written as a JSON null. The four fields are passed to their
    // adapters without a null check of their own.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("zoneInfo")
    notificationZoneInfoAdapter.toJson(writer, value_.zoneInfo)
    writer.name("triggerChainId")
    uUIDAdapter.toJson(writer, value_.triggerChainId)
    writer.name("spatialObject")
    iSpatialObjectAdapter.toJson(writer, value_.spatialObject)
    writer.name("fenceEntryEvents")
    listOfFenceEnteredEventAdapter.toJson(writer, value_.fenceEntryEvents)
    writer.endObject()
  }
}
