/*
 * Converts a GeoTriggerEvent to and from a JSON object with eight named fields. Each field's value
 * is handed to a Moshi adapter for its type. fromJson and toJson only forward to
 * readGeoTriggerEvent and writeGeoTriggerEvent, which are public and can also be called directly.
 * Reading stores each field in a nullable local and builds the event only after the object closes,
 * so fields may arrive in any order. Writing always emits all eight fields in one fixed order.
 */
package au.com.melmeren.point.net.engine.event

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.UUID

class GeoTriggerEventJsonAdapter(moshi: Moshi) : JsonAdapter<GeoTriggerEvent>() {
  /**
   * The position of each name here is the index selectName returns. The when branches 0 to 7 in
   * readGeoTriggerEvent rely on this exact order, so reordering or inserting a name without
   * renumbering the branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("notificationType",
      "appInfo", "triggerEvents", "installRef", "projectId", "deviceInfo", "triggerChainId",
      "zoneInfo")

  private val notificationTypeAdapter: JsonAdapter<NotificationType> =
      moshi.adapter(NotificationType::class.java, emptySet(), "notificationType")

  private val appInfoAdapter: JsonAdapter<AppInfo> = moshi.adapter(AppInfo::class.java, emptySet(),
      "appInfo")

  private val triggerEventsAdapter: JsonAdapter<List<TriggerEvent>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TriggerEvent::class.java),
      emptySet(), "triggerEvents")

  /**
   * This one adapter is reused for installRef, projectId and triggerChainId.
   */
  private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
      "installRef")

  private val deviceInfoAdapter: JsonAdapter<DeviceInfo> =
      moshi.adapter(DeviceInfo::class.java, emptySet(), "deviceInfo")

  private val zoneInfoAdapter: JsonAdapter<NotificationZoneInfo> =
      moshi.adapter(NotificationZoneInfo::class.java, emptySet(), "zoneInfo")

  /**
   * A successful read never yields null, because a missing or null field throws instead.
   */
  override fun fromJson(reader: JsonReader): GeoTriggerEvent? {
    return readGeoTriggerEvent(reader)
  }

  override fun toJson(writer: JsonWriter, value_: GeoTriggerEvent?) {
    writeGeoTriggerEvent(writer, value_)
  }

  /**
   * The capacity of 37 matches the output exactly: 21 characters for "GeneratedJsonAdapter(", 15
   * for the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String {
    return buildString(37) {
      append("GeneratedJsonAdapter(").append("GeoTriggerEvent").append(')')
    }
  }

  /**
   * A null value throws at once rather than being written as JSON null. Each field's JSON shape is
   * decided by its own delegated adapter, not by this method.
   */
  fun writeGeoTriggerEvent(writer: JsonWriter, value_: GeoTriggerEvent?) {
    if (value_ == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // This write order is fixed and does not depend on the reader, which accepts fields in any
    // order.
    writer.beginObject()
    writer.name("notificationType")
    notificationTypeAdapter.toJson(writer, value_.notificationType)
    writer.name("appInfo")
    appInfoAdapter.toJson(writer, value_.appInfo)
    writer.name("triggerEvents")
    triggerEventsAdapter.toJson(writer, value_.triggerEvents)
    writer.name("installRef")
    uuidAdapter.toJson(writer, value_.installRef)
    writer.name("projectId")
    uuidAdapter.toJson(writer, value_.projectId)
    writer.name("deviceInfo")
    deviceInfoAdapter.toJson(writer, value_.deviceInfo)
    writer.name("triggerChainId")
    uuidAdapter.toJson(writer, value_.triggerChainId)
    writer.name("zoneInfo")
    zoneInfoAdapter.toJson(writer, value_.zoneInfo)
    writer.endObject()
  }

  /**
   * Each local starts as null, meaning the field has not been seen yet. A field whose JSON value
   * is null throws unexpectedNull straight away, so a local still null after the loop can only
   * mean the field was absent. If a name appears twice, the later value overwrites the earlier
   * one.
   */
  fun readGeoTriggerEvent(reader: JsonReader): GeoTriggerEvent {
    var notificationType: NotificationType? = null
    var appInfo: AppInfo? = null
    var triggerEvents: List<TriggerEvent>? = null
    var installRef: UUID? = null
    var projectId: UUID? = null
    var deviceInfo: DeviceInfo? = null
    var triggerChainId: UUID? = null
    var zoneInfo: NotificationZoneInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, the name "projectId" selects index 4 and is read with the shared UUID
      // adapter. Any name not in options yields -1.
      when (reader.selectName(options)) {
        0 -> {
          notificationType = notificationTypeAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("notificationType", "notificationType", reader)
        }
        1 -> {
          appInfo = appInfoAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("appInfo", "appInfo", reader)
        }
        2 -> {
          triggerEvents = triggerEventsAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("triggerEvents", "triggerEvents", reader)
        }
        3 -> {
          installRef = uuidAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("installRef", "installRef", reader)
        }
        4 -> {
          projectId = uuidAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("projectId", "projectId", reader)
        }
        5 -> {
          deviceInfo = deviceInfoAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("deviceInfo", "deviceInfo", reader)
        }
        6 -> {
          triggerChainId = uuidAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("triggerChainId", "triggerChainId", reader)
        }
        7 -> {
          zoneInfo = zoneInfoAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("zoneInfo", "zoneInfo", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value leaves the reader at the next name, so unknown
          // keys are ignored instead of causing a failure.
          reader.skipValue()
        }
      }
    }
    // Required fields are checked only after the whole object has been consumed, which lets them
    // arrive in any order. A missing field throws missingProperty here.
    reader.endObject()
    val result = GeoTriggerEvent(
      notificationType = notificationType ?:
          throw Util.missingProperty("notificationType", "notificationType", reader),
      appInfo = appInfo ?: throw Util.missingProperty("appInfo", "appInfo", reader),
      triggerEvents = triggerEvents ?:
          throw Util.missingProperty("triggerEvents", "triggerEvents", reader),
      installRef = installRef ?: throw Util.missingProperty("installRef", "installRef", reader),
      projectId = projectId ?: throw Util.missingProperty("projectId", "projectId", reader),
      deviceInfo = deviceInfo ?: throw Util.missingProperty("deviceInfo", "deviceInfo", reader),
      triggerChainId = triggerChainId ?:
          throw Util.missingProperty("triggerChainId", "triggerChainId", reader),
      zoneInfo = zoneInfo ?: throw Util.missingProperty("zoneInfo", "zoneInfo", reader)
    )
    return result
  }
}
