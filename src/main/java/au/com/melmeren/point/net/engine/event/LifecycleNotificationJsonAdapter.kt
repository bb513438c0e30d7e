/*
 * Converts LifecycleNotification to and from a JSON object through Moshi, handing each of the
 * eight fields to an adapter taken from the Moshi instance at construction. Writing emits the
 * fields in a fixed order. Reading accepts keys in any order, skips unknown ones and rejects JSON
 * null for any known key. A bitmask records whether notificationType and submissionTime appeared:
 * if both did, the primary constructor is called directly; otherwise a constructor looked up by
 * reflection lets the class's defaults fill the gaps, and that constructor is cached in
 * constructorRef for later reads.
 */
package au.com.melmeren.point.net.engine.event

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.threeten.bp.Instant
import java.lang.reflect.Constructor
import java.util.UUID

class LifecycleNotificationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LifecycleNotification>() {
  /**
   * Each name's position is the branch number selectName returns in readLifecycleNotification, so
   * reordering this list means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("notificationType",
      "appInfo", "triggerEvents", "installRef", "deviceInfo", "projectId",
      "submissionTime", "retryCount")

  private val notificationTypeAdapter: JsonAdapter<NotificationType> =
      moshi.adapter(NotificationType::class.java, emptySet(), "notificationType")

  private val appInfoAdapter: JsonAdapter<AppInfo> = moshi.adapter(AppInfo::class.java, emptySet(),
      "appInfo")

  private val triggerEventsAdapter: JsonAdapter<List<TriggerEvent>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TriggerEvent::class.java),
      emptySet(), "triggerEvents")

  /**
   * Serves both installRef and projectId, since both are UUIDs.
   */
  private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
      "installRef")

  private val deviceInfoAdapter: JsonAdapter<DeviceInfo> =
      moshi.adapter(DeviceInfo::class.java, emptySet(), "deviceInfo")

  private val submissionTimeAdapter: JsonAdapter<Instant> =
      moshi.adapter(Instant::class.java, emptySet(), "submissionTime")

  private val retryCountAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "retryCount")

  @Volatile
  private var constructorRef: Constructor<LifecycleNotification>? = null

  override fun fromJson(reader: JsonReader): LifecycleNotification? = readLifecycleNotification(
      reader)

  override fun toJson(writer: JsonWriter, value: LifecycleNotification?) {
    writeLifecycleNotification(writer, value)
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("LifecycleNotification").append(')') }

  /**
   * Throws instead of writing JSON null, so nullable values need this adapter wrapped with
   * nullSafe(); otherwise every field is written, whether or not its value came from a default.
   */
  fun writeLifecycleNotification(writer: JsonWriter, value: LifecycleNotification?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("notificationType")
    notificationTypeAdapter.toJson(writer, value.notificationType)
    writer.name("appInfo")
    appInfoAdapter.toJson(writer, value.appInfo)
    writer.name("triggerEvents")
    triggerEventsAdapter.toJson(writer, value.triggerEvents)
    writer.name("installRef")
    uuidAdapter.toJson(writer, value.installRef)
    writer.name("deviceInfo")
    deviceInfoAdapter.toJson(writer, value.deviceInfo)
    writer.name("projectId")
    uuidAdapter.toJson(writer, value.projectId)
    writer.name("submissionTime")
    submissionTimeAdapter.toJson(writer, value.submissionTime)
    writer.name("retryCount")
    retryCountAdapter.toJson(writer, value.retryCount)
    writer.endObject()
  }

  /**
   * Reads one JSON object; a repeated key overwrites the earlier value, and a required field that
   * never appears throws Util.unexpectedNull only when the object is built after endObject.
   */
  fun readLifecycleNotification(reader: JsonReader): LifecycleNotification {
    var notificationType: NotificationType? = null
    var appInfo: AppInfo? = null
    var triggerEvents: List<TriggerEvent>? = null
    var installRef: UUID? = null
    var deviceInfo: DeviceInfo? = null
    var projectId: UUID? = null
    var submissionTime: Instant? = null
    var retryCount: Int? = null
    // A cleared bit marks a constructor parameter with a default value that was read from the JSON.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws at once instead of falling back to the default; only a real value
          // clears bit 0 of the mask.
          notificationType = notificationTypeAdapter.fromJson(reader)
            ?: throw Util.missingProperty("notificationType", "notificationType", reader)
          mask = mask and 1.inv()
        }
        1 -> {
          appInfo = appInfoAdapter.fromJson(reader)
            ?: throw Util.missingProperty("appInfo", "appInfo", reader)
        }
        2 -> {
          triggerEvents = triggerEventsAdapter.fromJson(reader)
              ?: throw Util.missingProperty("triggerEvents", "triggerEvents", reader)
        }
        3 -> {
          installRef = uuidAdapter.fromJson(reader)
              ?: throw Util.missingProperty("installRef", "installRef", reader)
        }
        4 -> {
          deviceInfo = deviceInfoAdapter.fromJson(reader)
              ?: throw Util.missingProperty("deviceInfo", "deviceInfo", reader)
        }
        5 -> {
          projectId = uuidAdapter.fromJson(reader)
            ?: throw Util.missingProperty("projectId", "projectId", reader)
        }
        6 -> {
          submissionTime = submissionTimeAdapter.fromJson(reader)
            ?: throw Util.missingProperty("submissionTime", "submissionTime", reader)
          // Clears bit 6, matching submissionTime's place as the seventh constructor parameter;
          // reading both defaulted fields takes the mask from -1 to -2 and then to -66.
          mask = mask and 0x40.inv()
        }
        7 -> {
          retryCount = retryCountAdapter.fromJson(reader)
            ?: throw Util.missingProperty("retryCount", "retryCount", reader)
        }
        -1 -> {
          // Drops an unknown key with its whole value, so extra fields in the JSON do not fail the
          // read.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // (1 or 0x40).inv() is -66, the mask with exactly bits 0 and 6 cleared, so the casts below
    // cannot fail; if either key was absent, say mask -2 when submissionTime is missing, control
    // falls through to the reflective path.
    if (mask == (1 or 0x40).inv()) {
      // All defaulted parameters were read, so the constructor is called directly.
      return LifecycleNotification(
          notificationType = notificationType as NotificationType,
          appInfo = appInfo ?: throw Util.unexpectedNull("appInfo", "appInfo", reader),
          triggerEvents = triggerEvents ?: throw Util.unexpectedNull("triggerEvents",
              "triggerEvents", reader),
          installRef = installRef ?: throw Util.unexpectedNull("installRef", "installRef", reader),
          deviceInfo = deviceInfo ?: throw Util.unexpectedNull("deviceInfo", "deviceInfo", reader),
          projectId = projectId ?: throw Util.unexpectedNull("projectId", "projectId", reader),
          submissionTime = submissionTime as Instant,
          retryCount = retryCount ?: throw Util.unexpectedNull("retryCount", "retryCount", reader)
      )
    }
    // Otherwise the synthetic defaults constructor fills in the parameters that were missing.
    val localConstructor: Constructor<LifecycleNotification> = this.constructorRef
        ?: LifecycleNotification::class.java.getDeclaredConstructor(NotificationType::class.java,
            AppInfo::class.java, List::class.java, UUID::class.java, DeviceInfo::class.java,
            UUID::class.java, Instant::class.java, Int::class.javaPrimitiveType, UUID::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
    // After the eight values come null for the ninth UUID parameter, which is never read from JSON
    // and keeps its mask bit set, then the mask and a null marker; each set bit makes the
    // constructor use that parameter's default, replacing a null notificationType or
    // submissionTime.
    return localConstructor.newInstance(
        notificationType,
        appInfo ?: throw Util.unexpectedNull("appInfo", "appInfo", reader),
        triggerEvents ?: throw Util.unexpectedNull("triggerEvents", "triggerEvents", reader),
        installRef ?: throw Util.unexpectedNull("installRef", "installRef", reader),
        deviceInfo ?: throw Util.unexpectedNull("deviceInfo", "deviceInfo", reader),
        projectId ?: throw Util.unexpectedNull("projectId", "projectId", reader),
        submissionTime,
        retryCount ?: throw Util.unexpectedNull("retryCount", "retryCount", reader),
        null,
        mask,
        null
    )
  }
}
