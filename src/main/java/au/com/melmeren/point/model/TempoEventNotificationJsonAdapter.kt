/*
 * Converts TempoEventNotification to and from a JSON object with Moshi. fromJson matches each key
 * against the options table and hands its value to a per-type adapter built once in the
 * constructor. Unknown keys are skipped and explicit nulls are rejected. A bitmask records whether
 * submissionTime was read: if it was, the primary constructor is called directly; otherwise the
 * defaults constructor is found once by reflection, cached in constructorRef, and called so that
 * Kotlin fills in Instant.now(). toJson writes all eight fields and refuses a null value.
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

class TempoEventNotificationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TempoEventNotification>() {
    @Volatile
    private var constructorRef: Constructor<TempoEventNotification>? = null

    /**
     * selectName returns the position of a key in this list, so this order fixes the branch
     * numbers 0 to 7 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("notificationType",
        "appInfo", "triggerEvents", "installRef", "deviceInfo", "projectId", "submissionTime",
        "triggerChainId")

    private val notificationTypeAdapter: JsonAdapter<NotificationType> =
        moshi.adapter<NotificationType>(NotificationType::class.java, emptySet(), "notificationType")

    private val appInfoAdapter: JsonAdapter<AppInfo> = moshi.adapter<AppInfo>(AppInfo::class.java,
        emptySet(), "appInfo")

    private val listOfTriggerEventAdapter: JsonAdapter<List<TriggerEvent>> =
        moshi.adapter<List<TriggerEvent>>(Types.newParameterizedType(List::class.java,
            TriggerEvent::class.java), emptySet(), "triggerEvents")

    /**
     * Shared by installRef, projectId and triggerChainId, since all three are UUIDs.
     */
    private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter<UUID>(UUID::class.java, emptySet(),
        "installRef")

    private val deviceInfoAdapter: JsonAdapter<DeviceInfo> =
        moshi.adapter<DeviceInfo>(DeviceInfo::class.java, emptySet(), "deviceInfo")

    private val instantAdapter: JsonAdapter<Instant> = moshi.adapter<Instant>(Instant::class.java,
        emptySet(), "submissionTime")

    override fun toString(): String = "GeneratedJsonAdapter(TempoEventNotification)"

    @Suppress("MISSING_KDOC_TOP_LEVEL", "MISSING_KDOC_ON_FUNCTION")
    override fun fromJson(reader: JsonReader): TempoEventNotification {
        // Every local starts as null so that, after the loop, a null means the key never appeared.
        var notificationType: NotificationType? = null
        var appInfo: AppInfo? = null
        var triggerEvents: List<TriggerEvent>? = null
        var installRef: UUID? = null
        var deviceInfo: DeviceInfo? = null
        var projectId: UUID? = null
        var submissionTime: Instant? = null
        var triggerChainId: UUID? = null

        reader.beginObject()
        // A set bit tells the defaults constructor to use the default for the parameter at that
        // position. Only submissionTime, the seventh parameter (bit 6, value 0x40), has a default;
        // -1 with bit 6 cleared is 0xffffffbf.
        var mask0 = -1
        while (reader.hasNext()) {
            // selectName gives -1 for any key not in options.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its whole value must be consumed so that the reader stays
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Every property is non-nullable, so a JSON null here fails at once rather
                    // than after the loop.
                    notificationType = notificationTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notificationType", "notificationType", reader)
                }
                1 -> {
                    appInfo = appInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appInfo", "appInfo", reader)
                }
                2 -> {
                    triggerEvents = listOfTriggerEventAdapter.fromJson(reader) ?: throw Util.unexpectedNull("triggerEvents", "triggerEvents", reader)
                }
                3 -> {
                    installRef = uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull("installRef", "installRef", reader)
                }
                4 -> {
                    deviceInfo = deviceInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceInfo", "deviceInfo", reader)
                }
                5 -> {
                    projectId = uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull("projectId", "projectId", reader)
                }
                6 -> {
                    submissionTime = instantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("submissionTime", "submissionTime", reader)
                    // Records that submissionTime was supplied. A repeated key overwrites the
                    // earlier value, and clearing the bit again changes nothing.
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    triggerChainId = uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull("triggerChainId", "triggerChainId", reader)
                }
            }
        }
        reader.endObject()
        // Equality holds only when submissionTime was read, so every argument can be passed
        // directly. A missing required key still throws missingProperty in either branch.
        if (mask0 == 0xffffffbf.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return TempoEventNotification(
                notificationType = notificationType ?: throw Util.missingProperty("notificationType", "notificationType", reader),
                appInfo = appInfo ?: throw Util.missingProperty("appInfo", "appInfo", reader),
                triggerEvents = triggerEvents ?: throw Util.missingProperty("triggerEvents", "triggerEvents", reader),
                installRef = installRef ?: throw Util.missingProperty("installRef", "installRef", reader),
                deviceInfo = deviceInfo ?: throw Util.missingProperty("deviceInfo", "deviceInfo", reader),
                projectId = projectId ?: throw Util.missingProperty("projectId", "projectId", reader),
                submissionTime = submissionTime as Instant,
                triggerChainId = triggerChainId ?: throw Util.missingProperty("triggerChainId", "triggerChainId", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<TempoEventNotification> =
                this.constructorRef ?: TempoEventNotification::class.java.getDeclaredConstructor(
                NotificationType::class.java, AppInfo::class.java, List::class.java, UUID::class.java, DeviceInfo::class.java, UUID::class.java, Instant::class.java, UUID::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // submissionTime may be null here; because its bit in mask0 is set, the constructor
            // replaces it with Instant.now(). The trailing null fills the marker parameter that
            // was named in the lookup above.
            return localConstructor.newInstance(
                notificationType ?: throw Util.missingProperty("notificationType", "notificationType", reader),
                appInfo ?: throw Util.missingProperty("appInfo", "appInfo", reader),
                triggerEvents ?: throw Util.missingProperty("triggerEvents", "triggerEvents", reader),
                installRef ?: throw Util.missingProperty("installRef", "installRef", reader),
                deviceInfo ?: throw Util.missingProperty("deviceInfo", "deviceInfo", reader),
                projectId ?: throw Util.missingProperty("projectId", "projectId", reader),
                submissionTime,
                triggerChainId ?: throw Util.missingProperty("triggerChainId", "triggerChainId", reader),
                mask0,
                null
            )
        }
    }

    @Suppress("MISSING_KDOC_TOP_LEVEL", "MISSING_KDOC_ON_FUNCTION")
    override fun toJson(writer: JsonWriter, value_: TempoEventNotification?) {
        if (value_ == null) {
            // This adapter handles only non-null values; nullSafe() adds null support.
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
        writer.name("deviceInfo")
        deviceInfoAdapter.toJson(writer, value_.deviceInfo)
        writer.name("projectId")
        uUIDAdapter.toJson(writer, value_.projectId)
        writer.name("submissionTime")
        instantAdapter.toJson(writer, value_.submissionTime)
        writer.name("triggerChainId")
        uUIDAdapter.toJson(writer, value_.triggerChainId)
        writer.endObject()
    }
}
