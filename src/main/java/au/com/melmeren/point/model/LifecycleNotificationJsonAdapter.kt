/*
 * Converts LifecycleNotification to and from a JSON object through Moshi. The constructor builds
 * one delegate adapter per property type once, and every fromJson and toJson call shares them.
 * fromJson reads keys in any order into nullable locals and records in a bit mask which of the two
 * defaulted properties arrived. After the object closes, it either calls the ordinary constructor
 * or a reflectively found defaults constructor that is cached in constructorRef. toJson writes all
 * eight properties in a fixed order.
 */
package au.com.melmeren.point.model

import au.com.melmeren.point.net.engine.AppInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import org.threeten.bp.Instant
import java.lang.reflect.Constructor
import java.util.UUID

class LifecycleNotificationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LifecycleNotification>() {
    /**
     * The index of each name here is the value selectName returns, so the when branches in
     * fromJson must keep this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "notificationType",
        "appInfo",
        "triggerEvents",
        "installRef",
        "deviceInfo",
        "projectId",
        "submissionTime",
        "retryCount"
    )

    private val notificationTypeAdapter: JsonAdapter<NotificationType> =
        moshi.adapter<NotificationType>(NotificationType::class.java, emptySet(), "notificationType")

    private val appInfoAdapter: JsonAdapter<AppInfo> =
        moshi.adapter<AppInfo>(AppInfo::class.java, emptySet(), "appInfo")

    private val listOfTriggerEventAdapter: JsonAdapter<List<TriggerEvent>> = moshi.adapter<List<TriggerEvent>>(
        Types.newParameterizedType(List::class.java, TriggerEvent::class.java),
        emptySet(), "triggerEvents"
    )

    /**
     * Shared by installRef and projectId, since both are UUIDs.
     */
    private val uUIDAdapter: JsonAdapter<UUID> =
        moshi.adapter<UUID>(UUID::class.java, emptySet(), "installRef")

    private val deviceInfoAdapter: JsonAdapter<DeviceInfo> =
        moshi.adapter<DeviceInfo>(DeviceInfo::class.java, emptySet(), "deviceInfo")

    private val instantAdapter: JsonAdapter<Instant> =
        moshi.adapter<Instant>(Instant::class.java, emptySet(), "submissionTime")

    /**
     * Built for the primitive int type, so a JSON null for retryCount ends in unexpectedNull
     * rather than a null Int.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "retryCount")

    /**
     * Lazily filled on the first object that lacks a defaulted property. Volatile makes a stored
     * value visible to other threads. A race can at worst look the same constructor up twice.
     */
    @Volatile
    private var constructorRef: Constructor<LifecycleNotification>? = null

    override fun toString(): String =
        StringBuilder(43).append("GeneratedJsonAdapter(").append("LifecycleNotification").append(')').toString()

    override fun fromJson(reader: JsonReader): LifecycleNotification {
        var notificationType: NotificationType? = null
        var appInfo: AppInfo? = null
        var triggerEvents: List<TriggerEvent>? = null
        var installRef: UUID? = null
        var deviceInfo: DeviceInfo? = null
        var projectId: UUID? = null
        var submittedAt: Instant? = null
        var retryCount: Int? = null
        // All bits start set, and a set bit means "use the default" for that constructor
        // parameter. Bit 0 (notificationType) and bit 6 (submissionTime) are cleared when their
        // keys are read. Every other bit stays set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped name and value together, so extra fields in the
                    // payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present key with a JSON null fails at once with unexpectedNull. A missing
                    // key is only reported after the whole object is read.
                    notificationType = notificationTypeAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "notificationType", "notificationType", reader
                    )
                    mask0 = mask0 and 1.inv()
                }
                1 -> appInfo = appInfoAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "appInfo",
                    "appInfo",
                    reader
                )
                2 -> triggerEvents = listOfTriggerEventAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "triggerEvents", "triggerEvents", reader
                )
                3 -> installRef = uUIDAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "installRef",
                    "installRef",
                    reader
                )
                4 -> deviceInfo = deviceInfoAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "deviceInfo",
                    "deviceInfo",
                    reader
                )
                5 -> projectId = uUIDAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "projectId",
                    "projectId",
                    reader
                )
                6 -> {
                    submittedAt = instantAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "submissionTime",
                        "submissionTime",
                        reader
                    )
                    // 0x40 is bit 6, the position of submissionTime in the constructor parameter
                    // list.
                    mask0 = mask0 and 0x40.inv()
                    continue
                }
                7 -> retryCount = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "retryCount",
                    "retryCount",
                    reader
                )
            }
        }
        reader.endObject()
        // Clearing bits 0 and 6 from -1 gives -1 - 1 - 64 = -66 = -0x42. So this branch runs only
        // when both notificationType and submissionTime were present, which makes the two
        // unchecked casts below succeed.
        return if (mask0 == -0x42) {
            // The required properties are checked in argument order, so the first absent one in
            // that order is the one reported.
            LifecycleNotification(
                notificationType = notificationType as NotificationType,
                appInfo = appInfo ?: throw missingProperty("appInfo", "appInfo", reader),
                triggerEvents = triggerEvents ?: throw missingProperty(
                    "triggerEvents",
                    "triggerEvents",
                    reader
                ),
                installRef = installRef ?: throw missingProperty("installRef", "installRef", reader),
                deviceInfo = deviceInfo ?: throw missingProperty("deviceInfo", "deviceInfo", reader),
                projectId = projectId ?: throw missingProperty("projectId", "projectId", reader),
                submissionTime = submittedAt as Instant,
                retryCount = retryCount ?: throw missingProperty(
                    "retryCount",
                    "retryCount",
                    reader
                )
            )
        } else {
            // This is Kotlin's synthetic defaults constructor. It takes the eight properties, a
            // further UUID parameter that this JSON never carries, the int mask, and the marker
            // type that tells it apart from ordinary overloads.
            val localConstructor: Constructor<LifecycleNotification> = this.constructorRef ?: LifecycleNotification::class.java.getDeclaredConstructor(
                NotificationType::class.java, AppInfo::class.java, List::class.java,
                UUID::class.java, DeviceInfo::class.java, UUID::class.java, Instant::class.java, Int::class.javaPrimitiveType,
                UUID::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            )
                .apply { this@LifecycleNotificationJsonAdapter.constructorRef = this }
            val notificationValue = notificationType
            // notificationType and submittedAt may be null here. Their mask bits are then still
            // set, so the constructor replaces them with defaults. The trailing null fills the
            // extra UUID parameter, whose bit is also always set, and the final null fills the
            // marker slot.
            localConstructor.newInstance(
                notificationValue,
                appInfo ?: throw missingProperty("appInfo", "appInfo", reader),
                triggerEvents
                    ?: throw missingProperty("triggerEvents", "triggerEvents", reader),
                installRef
                    ?: throw missingProperty("installRef", "installRef", reader),
                deviceInfo ?: throw missingProperty("deviceInfo", "deviceInfo", reader),
                projectId ?: throw missingProperty("projectId", "projectId", reader),
                submittedAt,
                retryCount ?: throw missingProperty("retryCount", "retryCount", reader),
                null,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every property, including those that have defaults, so the output always holds all
     * eight keys that fromJson reads.
     */
    override fun toJson(writer: JsonWriter, notification: LifecycleNotification?) {
        // A null notification is rejected rather than written as JSON null. Null support has to
        // come from wrapping the adapter with nullSafe.
        if (notification == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("notificationType")
            notificationTypeAdapter.toJson(this, notification.notificationType)

            name("appInfo")
            appInfoAdapter.toJson(this, notification.appInfo)

            name("triggerEvents")
            listOfTriggerEventAdapter.toJson(this, notification.triggerEvents)

            name("installRef")
            uUIDAdapter.toJson(this, notification.installRef)

            name("deviceInfo")
            deviceInfoAdapter.toJson(this, notification.deviceInfo)

            name("projectId")
            uUIDAdapter.toJson(this, notification.projectId)

            name("submissionTime")
            instantAdapter.toJson(this, notification.submissionTime)

            name("retryCount")
            // Writes retryCount through the primitive int adapter, which is the same
            // representation that fromJson reads it back from.
            intAdapter.toJson(this, notification.retryCount.toInt())

            endObject()
        }
    }
}
