/*
 * Converts TempoEventNotification to and from a JSON object with Moshi. fromJson accepts keys in
 * any order and dispatches each one by its index in options to a delegate adapter. It gathers the
 * values in nullable locals and builds the object only after the whole JSON object has been
 * consumed. toJson writes the eight fields in one fixed order through the same delegates. Apart
 * from those delegates and the options table, the adapter keeps no state between calls.
 */
package au.com.melmeren.point.net.engine.event

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.threeten.bp.Instant
import java.util.UUID

class TempoEventNotificationJsonAdapter(moshi: Moshi) : JsonAdapter<TempoEventNotification>() {

    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson must follow this exact order; reordering or inserting a name shifts every later
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "notificationType",
        "appInfo",
        "triggerEvents",
        "installRef",
        "deviceInfo",
        "projectId",
        "submissionTime",
        "triggerChainId"
    )
    /**
     * The delegate adapters are resolved once, when this adapter is constructed, so a lookup
     * failure surfaces then rather than on the first parse.
     */
    private val notificationTypeAdapter = moshi.adapter<NotificationType>(NotificationType::class.java, emptySet(), "notificationType")
    private val appInfoAdapter = moshi.adapter<AppInfo>(AppInfo::class.java, emptySet(), "appInfo")
    private val triggerEventsAdapter = moshi.adapter<List<TriggerEvent>>(Types.newParameterizedType(List::class.java, TriggerEvent::class.java), emptySet(), "triggerEvents")
    /**
     * This one UUID adapter serves installRef, projectId and triggerChainId alike.
     */
    private val uuidAdapter = moshi.adapter<UUID>(UUID::class.java, emptySet(), "installRef")
    private val deviceInfoAdapter = moshi.adapter<DeviceInfo>(DeviceInfo::class.java, emptySet(), "deviceInfo")
    private val submissionTimeAdapter = moshi.adapter<Instant>(Instant::class.java, emptySet(), "submissionTime")

    override fun fromJson(reader: JsonReader): TempoEventNotification {
        var notificationType: NotificationType? = null
        var appInfo: AppInfo? = null
        var triggerEvents: List<TriggerEvent>? = null
        var installRef: UUID? = null
        var deviceInfo: DeviceInfo? = null
        var projectId: UUID? = null
        var submissionTime: Instant? = null
        var triggerChainId: UUID? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key is repeated in the input, it is read again and the later value overwrites
            // the earlier one.
            when (reader.selectName(options)) {
                // An explicit JSON null throws unexpectedNull at once, while a key that never
                // appears is only caught after endObject, when missingProperty is thrown.
                0 -> notificationType = notificationTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notificationType", "notificationType", reader)
                1 -> appInfo = appInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appInfo", "appInfo", reader)
                2 -> triggerEvents = triggerEventsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("triggerEvents", "triggerEvents", reader)
                3 -> installRef = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("installRef", "installRef", reader)
                4 -> deviceInfo = deviceInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceInfo", "deviceInfo", reader)
                5 -> projectId = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("projectId", "projectId", reader)
                6 -> submissionTime = submissionTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("submissionTime", "submissionTime", reader)
                7 -> triggerChainId = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("triggerChainId", "triggerChainId", reader)
                -1 -> {
                    // Unknown keys, for which selectName returns -1, are skipped together with
                    // their values, so an "extra":1 among the known keys leaves the result
                    // unchanged.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every field except submissionTime must have been seen, or construction fails naming the
        // first absent field in parameter order.
        return TempoEventNotification(
            notificationType = notificationType ?: throw Util.missingProperty("notificationType", "notificationType", reader),
            appInfo = appInfo ?: throw Util.missingProperty("appInfo", "appInfo", reader),
            triggerEvents = triggerEvents ?: throw Util.missingProperty("triggerEvents", "triggerEvents", reader),
            installRef = installRef ?: throw Util.missingProperty("installRef", "installRef", reader),
            deviceInfo = deviceInfo ?: throw Util.missingProperty("deviceInfo", "deviceInfo", reader),
            projectId = projectId ?: throw Util.missingProperty("projectId", "projectId", reader),
            // A missing submission time falls back to the constructor default
            submissionTime = submissionTime ?: Instant.now(),
            triggerChainId = triggerChainId ?: throw Util.missingProperty("triggerChainId", "triggerChainId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TempoEventNotification?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The properties are non-null by type, so the output always has all eight keys,
        // submissionTime included, even though fromJson accepts input without it.
        writer.beginObject()
        writer.name("notificationType")
        notificationTypeAdapter.toJson(writer, value_.notificationType)
        writer.name("appInfo")
        appInfoAdapter.toJson(writer, value_.appInfo)
        writer.name("triggerEvents")
        triggerEventsAdapter.toJson(writer, value_.triggerEvents)
        writer.name("installRef")
        uuidAdapter.toJson(writer, value_.installRef)
        writer.name("deviceInfo")
        deviceInfoAdapter.toJson(writer, value_.deviceInfo)
        writer.name("projectId")
        uuidAdapter.toJson(writer, value_.projectId)
        writer.name("submissionTime")
        submissionTimeAdapter.toJson(writer, value_.submissionTime)
        writer.name("triggerChainId")
        uuidAdapter.toJson(writer, value_.triggerChainId)
        writer.endObject()
    }

    override fun toString(): String {
        // This is a label for debugging and error messages only; it has no effect on
        // serialization.
        return "GeneratedJsonAdapter(TempoEventNotification)"
    }
}
