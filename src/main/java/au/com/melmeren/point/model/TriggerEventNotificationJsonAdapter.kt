/*
 * Converts a TriggerEventNotification to and from a JSON object with ten named fields, using
 * Moshi. Each field's value passes through a delegate adapter for its type, and all delegates are
 * obtained from the given Moshi at construction. fromJson reads the fields in any order and
 * records in a bit mask whether deviceInfo and submissionTime were present. It then calls the
 * constructor directly, or a reflectively found Kotlin defaults constructor cached in
 * constructorRef. toJson writes all ten fields in one fixed order.
 */
package au.com.melmeren.point.model

import au.com.melmeren.point.net.engine.AppInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.threeten.bp.Instant
import java.lang.reflect.Constructor
import java.util.UUID

class TriggerEventNotificationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TriggerEventNotification>() {
    /**
     * Each name's position in this list is the index selectName returns, so the order must match
     * branches 0 to 9 in fromJson; a name not listed yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("notificationType",
          "appInfo", "triggerEvents", "installRef", "projectId", "deviceInfo", "submissionTime",
          "triggerChainId", "zoneInfo", "retryCount")

    private val notificationTypeAdapter: JsonAdapter<NotificationType> =
          moshi.adapter<NotificationType>(NotificationType::class.java, kotlin.collections.emptySet(),
          "notificationType")

    private val appInfoAdapter: JsonAdapter<AppInfo> = moshi.adapter<AppInfo>(AppInfo::class.java,
          kotlin.collections.emptySet(), "appInfo")

    private val listOfTriggerEventAdapter: JsonAdapter<List<TriggerEvent>> =
          moshi.adapter<List<TriggerEvent>>(Types.newParameterizedType(List::class.java, TriggerEvent::class.java),
          kotlin.collections.emptySet(), "triggerEvents")

    /**
     * One UUID adapter serves installRef, projectId and triggerChainId; "installRef" is just the
     * first of the three fields it handles.
     */
    private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter<UUID>(UUID::class.java,
          kotlin.collections.emptySet(), "installRef")

    private val deviceInfoAdapter: JsonAdapter<DeviceInfo> = moshi.adapter<DeviceInfo>(DeviceInfo::class.java,
          kotlin.collections.emptySet(), "deviceInfo")

    private val instantAdapter: JsonAdapter<Instant> = moshi.adapter<Instant>(Instant::class.java,
          kotlin.collections.emptySet(), "submissionTime")

    private val notificationZoneInfoAdapter: JsonAdapter<NotificationZoneInfo> =
          moshi.adapter<NotificationZoneInfo>(NotificationZoneInfo::class.java, kotlin.collections.emptySet(),
          "zoneInfo")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
          kotlin.collections.emptySet(), "retryCount")

    /**
     * Holds the defaults constructor after its first lookup in fromJson; Volatile makes a stored
     * value visible across threads, and threads racing on the first lookup each store the same
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<TriggerEventNotification>? = null

    /**
     * The capacity 46 equals the result's length: 21 characters of prefix, 24 for the type name
     * and one closing parenthesis.
     */
    override public fun toString(): String =
          buildString(46) {
            append("GeneratedJsonAdapter(")
            append("TriggerEventNotification")
            append(')')
          }

    /**
     * A field given as JSON null fails at once with unexpectedNull, while a required field that is
     * absent fails only after the whole object is read, with missingProperty. If a name repeats,
     * the later value replaces the earlier one.
     */
    override public fun fromJson(reader: JsonReader): TriggerEventNotification? = reader.run {
      beginObject()
      var notificationType: NotificationType? = null
      var appInfo: AppInfo? = null
      var triggerEvents: List<TriggerEvent>? = null
      var installRef: UUID? = null
      var projectId: UUID? = null
      var deviceInfo: DeviceInfo? = null
      var submissionTime: Instant? = null
      var triggerChainId: UUID? = null
      var zoneInfo: NotificationZoneInfo? = null
      var retryCount: Int? = null
      // Starts with all 32 bits set; bit n stands for constructor parameter n, and a set bit means
      // that parameter takes its default. Only bits 5 and 6 are ever cleared.
      var mask0: Int = -1
      while (hasNext()) {
        when (selectName(options)) {
          -1 -> {
            // Unknown name, skip it.
            skipName()
            skipValue()
          }
          0 -> {
            notificationType = notificationTypeAdapter.fromJson(reader)
            if (notificationType == null) {
              throw Util.unexpectedNull("notificationType", "notificationType", reader)
            }
          }
          1 -> {
            appInfo = appInfoAdapter.fromJson(reader)
            if (appInfo == null) {
              throw Util.unexpectedNull("appInfo", "appInfo", reader)
            }
          }
          2 -> {
            triggerEvents = listOfTriggerEventAdapter.fromJson(reader)
            if (triggerEvents == null) {
              throw Util.unexpectedNull("triggerEvents", "triggerEvents", reader)
            }
          }
          3 -> {
            installRef = uUIDAdapter.fromJson(reader)
            if (installRef == null) {
              throw Util.unexpectedNull("installRef", "installRef", reader)
            }
          }
          4 -> {
            projectId = uUIDAdapter.fromJson(reader)
            if (projectId == null) {
              throw Util.unexpectedNull("projectId", "projectId", reader)
            }
          }
          5 -> {
            deviceInfo = deviceInfoAdapter.fromJson(reader)
            if (deviceInfo == null) {
              throw Util.unexpectedNull("deviceInfo", "deviceInfo", reader)
            }

            // 0xffffffdf is all ones except 0x20, so this clears bit 5 and marks deviceInfo as
            // supplied.
            mask0 = mask0 and 0xffffffdf.toInt()
          }
          6 -> {
            submissionTime = instantAdapter.fromJson(reader)
            if (submissionTime == null) {
              throw Util.unexpectedNull("submissionTime", "submissionTime", reader)
            }

            // Clears bit 6 (0x40) for submissionTime; with bits 5 and 6 both cleared the mask is
            // 0xffffff9f.
            mask0 = mask0 and 0xffffffbf.toInt()
          }
          7 -> {
            triggerChainId = uUIDAdapter.fromJson(reader)
            if (triggerChainId == null) {
              throw Util.unexpectedNull("triggerChainId", "triggerChainId", reader)
            }
          }
          8 -> {
            zoneInfo = notificationZoneInfoAdapter.fromJson(reader)
            if (zoneInfo == null) {
              throw Util.unexpectedNull("zoneInfo", "zoneInfo", reader)
            }
          }
          9 -> {
            retryCount = intAdapter.fromJson(reader)
            if (retryCount == null) {
              throw Util.unexpectedNull("retryCount", "retryCount", reader)
            }
          }
        }
      }
      endObject()
      // Equal only when deviceInfo and submissionTime were both read, so the casts below cannot
      // fail; any other mask, such as 0xffffffdf when submissionTime is absent, goes to the
      // reflective path.
      if (mask0 == 0xffffff9f.toInt()) {
        // All parameters with defaults are set, invoke the constructor directly
        return@run TriggerEventNotification(
            notificationType = notificationType ?:
          throw Util.missingProperty("notificationType", "notificationType", reader),
            appInfo = appInfo ?: throw Util.missingProperty("appInfo", "appInfo", reader),
            triggerEvents = triggerEvents ?:
          throw Util.missingProperty("triggerEvents", "triggerEvents", reader),
            installRef = installRef ?:
          throw Util.missingProperty("installRef", "installRef", reader),
            projectId = projectId ?:
          throw Util.missingProperty("projectId", "projectId", reader),
            deviceInfo = deviceInfo as DeviceInfo,
            submissionTime = submissionTime as org.threeten.bp.Instant,
            triggerChainId = triggerChainId ?:
          throw Util.missingProperty("triggerChainId", "triggerChainId", reader),
            zoneInfo = zoneInfo ?:
          throw Util.missingProperty("zoneInfo", "zoneInfo", reader),
            retryCount = retryCount ?:
          throw Util.missingProperty("retryCount", "retryCount", reader)
        )
      }

      // Reflectively invoke the synthetic defaults constructor then
      val localConstructor: Constructor<TriggerEventNotification> = this@TriggerEventNotificationJsonAdapter.constructorRef
          ?: TriggerEventNotification::class.java.getDeclaredConstructor(NotificationType::class.java,
          AppInfo::class.java, List::class.java, UUID::class.java, UUID::class.java,
          DeviceInfo::class.java, Instant::class.java, UUID::class.java, NotificationZoneInfo::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this@TriggerEventNotificationJsonAdapter.constructorRef = it }
      // Arguments are the ten fields, then the mask, then null for the marker; deviceInfo or
      // submissionTime may be null here, and the defaults constructor substitutes the default for
      // each parameter whose mask bit is set. Example: input lacking only deviceInfo gives mask
      // 0xffffffdf, so deviceInfo gets its default and submissionTime keeps the value read.
      localConstructor.newInstance(
          notificationType ?: throw Util.missingProperty("notificationType", "notificationType", reader),
          appInfo ?: throw Util.missingProperty("appInfo", "appInfo", reader),
          triggerEvents ?: throw Util.missingProperty("triggerEvents", "triggerEvents", reader),
          installRef ?: throw Util.missingProperty("installRef", "installRef", reader),
          projectId ?: throw Util.missingProperty("projectId", "projectId", reader),
          deviceInfo,
          submissionTime,
          triggerChainId ?: throw Util.missingProperty("triggerChainId", "triggerChainId", reader),
          zoneInfo ?: throw Util.missingProperty("zoneInfo", "zoneInfo", reader),
          retryCount ?: throw Util.missingProperty("retryCount", "retryCount", reader),
          mask0,
          /* DefaultConstructorMarker */ null)
    }

    /**
     * Defaulted fields are written too, so the output always has all ten names even when the input
     * lacked some.
     */
    override public fun toJson(writer: JsonWriter, value_: TriggerEventNotification?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("notificationType")
      notificationTypeAdapter.toJson(writer, value_.notificationType)
      writer.name("appInfo")
      appInfoAdapter.toJson(writer, value_.appInfo)
      writer.name("triggerEvents")
      listOfTriggerEventAdapter.toJson(writer, value_.triggerEvents)
      writer.name("installRef")
      uUIDAdapter.toJson(writer, value_.installRef)
      writer.name("projectId")
      uUIDAdapter.toJson(writer, value_.projectId)
      writer.name("deviceInfo")
      deviceInfoAdapter.toJson(writer, value_.deviceInfo)
      writer.name("submissionTime")
      instantAdapter.toJson(writer, value_.submissionTime)
      writer.name("triggerChainId")
      uUIDAdapter.toJson(writer, value_.triggerChainId)
      writer.name("zoneInfo")
      notificationZoneInfoAdapter.toJson(writer, value_.zoneInfo)
      writer.name("retryCount")
      intAdapter.toJson(writer, value_.retryCount)
      writer.endObject()
    }
}
