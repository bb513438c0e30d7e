/*
 * Converts TriggerEventNotification to and from JSON objects with Moshi, delegating each property
 * to a nested adapter obtained once from the Moshi instance in the constructor. Reading matches
 * each JSON name against a fixed options table and skips unknown names. It rejects explicit nulls
 * at once and, after the object closes, rejects absent required properties. When submissionTime
 * was read, the primary constructor is called directly; otherwise a defaults-taking constructor is
 * found reflectively, cached in a volatile field, and called with a bitmask so the class supplies
 * submissionTime. Writing emits all ten properties in a fixed order.
 */
package au.com.melmeren.point.net.engine.event

import java.lang.reflect.Constructor
import java.util.UUID
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.threeten.bp.Instant

class TriggerEventNotificationJsonAdapter(moshi: Moshi) : JsonAdapter<TriggerEventNotification>() {
    /**
     * The order of these names is the contract with fromJson: selectName returns the position of
     * the matched name, so index 0 is notificationType and index 9 is retryCount. Reordering here
     * without reordering the when branches would route values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "notificationType", "appInfo", "triggerEvents", "installRef", "projectId",
            "deviceInfo", "submissionTime", "triggerChainId", "zoneInfo", "retryCount"
    )

    private val notificationTypeAdapter: JsonAdapter<NotificationType> =
            moshi.adapter(NotificationType::class.java, emptySet(), "notificationType")

    private val appInfoAdapter: JsonAdapter<AppInfo> =
            moshi.adapter(AppInfo::class.java, emptySet(), "appInfo")

    private val triggerEventsAdapter: JsonAdapter<List<TriggerEvent>> = moshi.adapter(Types.newParameterizedType(
            List::class.java, TriggerEvent::class.java), emptySet(), "triggerEvents")

    /**
     * Shared by installRef, projectId and triggerChainId; the name argument only labels the lookup
     * with the first of them.
     */
    private val uuidAdapter: JsonAdapter<UUID> =
            moshi.adapter(UUID::class.java, emptySet(), "installRef")

    private val deviceInfoAdapter: JsonAdapter<DeviceInfo> =
            moshi.adapter(DeviceInfo::class.java, emptySet(), "deviceInfo")

    private val instantAdapter: JsonAdapter<Instant> =
            moshi.adapter(Instant::class.java, emptySet(), "submissionTime")

    private val zoneInfoAdapter: JsonAdapter<NotificationZoneInfo> =
            moshi.adapter(NotificationZoneInfo::class.java, emptySet(), "zoneInfo")

    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.java, emptySet(), "retryCount")

    @Volatile
    private var constructorRef: Constructor<TriggerEventNotification>? = null

    override fun fromJson(reader: JsonReader): TriggerEventNotification {
        reader.beginObject()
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
        // Bitmask for the defaults constructor, where a set bit means that parameter takes its
        // default. It starts at -1, with all bits set, and only bit 6 (value 64, submissionTime at
        // index 6) is ever cleared. So 0xffffffbf means submissionTime was present, and -1 means
        // it was absent.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Index -1 means the name is not in options; skipping both name and value
                    // keeps the reader aligned on the next property, so extra JSON properties are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    notificationType = notificationTypeAdapter.fromJson(reader)
                    // An explicit JSON null fails here at once, while an absent property is only
                    // caught after the loop, so the two cases raise different errors.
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
                    triggerEvents = triggerEventsAdapter.fromJson(reader)
                    if (triggerEvents == null) {
                        throw Util.unexpectedNull("triggerEvents",
                                "triggerEvents", reader)
                    }
                }
                3 -> {
                    installRef = uuidAdapter.fromJson(reader)
                    if (installRef == null) {
                        throw Util.unexpectedNull("installRef", "installRef", reader)
                    }
                }
                4 -> {
                    projectId = uuidAdapter.fromJson(reader)
                    if (projectId == null) {
                        throw Util.unexpectedNull("projectId", "projectId", reader)
                    }
                }
                5 -> {
                    deviceInfo = deviceInfoAdapter.fromJson(reader)
                    if (deviceInfo == null) {
                        throw Util.unexpectedNull("deviceInfo", "deviceInfo", reader)
                    }
                }
                6 -> {
                    submissionTime = instantAdapter.fromJson(reader)
                    if (submissionTime == null) {
                        throw Util.unexpectedNull("submissionTime",
                                "submissionTime", reader)
                    }
                    // -1 and 0xffffffbf gives 0xffffffbf, which tells the constructor to use the
                    // value just read. A duplicate key overwrites the earlier value and clears the
                    // same bit again.
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    triggerChainId = uuidAdapter.fromJson(reader)
                    if (triggerChainId == null) {
                        throw Util.unexpectedNull("triggerChainId",
                                "triggerChainId", reader)
                    }
                }
                8 -> {
                    zoneInfo = zoneInfoAdapter.fromJson(reader)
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
        reader.endObject()
        // Only submissionTime affects this test; the other nine properties have no mask bit and
        // are checked for presence in both branches.
        if (mask0 == 0xffffffbf.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            if (notificationType == null) {
                throw Util.missingProperty("notificationType", "notificationType", reader)
            }
            if (appInfo == null) {
                throw Util.missingProperty("appInfo", "appInfo", reader)
            }
            if (triggerEvents == null) {
                throw Util.missingProperty("triggerEvents", "triggerEvents", reader)
            }
            if (installRef == null) {
                throw Util.missingProperty("installRef", "installRef", reader)
            }
            if (projectId == null) {
                throw Util.missingProperty("projectId", "projectId", reader)
            }
            if (deviceInfo == null) {
                throw Util.missingProperty("deviceInfo", "deviceInfo", reader)
            }
            if (triggerChainId == null) {
                throw Util.missingProperty("triggerChainId", "triggerChainId", reader)
            }
            if (zoneInfo == null) {
                throw Util.missingProperty("zoneInfo", "zoneInfo", reader)
            }
            if (retryCount == null) {
                throw Util.missingProperty("retryCount", "retryCount", reader)
            }
            // The cast on submissionTime cannot fail, because the mask test above only passes
            // after a non-null submissionTime was stored.
            return TriggerEventNotification(
                    notificationType = notificationType,
                    appInfo = appInfo,
                    triggerEvents = triggerEvents,
                    installRef = installRef,
                    projectId = projectId,
                    deviceInfo = deviceInfo,
                    submissionTime = submissionTime as Instant,
                    triggerChainId = triggerChainId,
                    zoneInfo = zoneInfo,
                    retryCount = retryCount
            )
        }

        // Reflectively invoke the synthetic defaults constructor
        val localConstructor: Constructor<TriggerEventNotification> =
                this.constructorRef ?: TriggerEventNotification::class.java.getDeclaredConstructor(
                NotificationType::class.java, AppInfo::class.java, List::class.java,
                UUID::class.java, UUID::class.java, DeviceInfo::class.java,
                Instant::class.java, UUID::class.java, NotificationZoneInfo::class.java,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // Stored after the first lookup so later calls skip getDeclaredConstructor. The two
            // int parameter types are retryCount and the mask, followed by the marker type.
            this.constructorRef = it
        }
        // These presence checks run after the constructor lookup, so a payload missing both
        // submissionTime and a required property still triggers and caches the lookup before
        // failing.
        if (notificationType == null) {
            throw Util.missingProperty("notificationType", "notificationType", reader)
        }
        if (appInfo == null) {
            throw Util.missingProperty("appInfo", "appInfo", reader)
        }
        if (triggerEvents == null) {
            throw Util.missingProperty("triggerEvents", "triggerEvents", reader)
        }
        if (installRef == null) {
            throw Util.missingProperty("installRef", "installRef", reader)
        }
        if (projectId == null) {
            throw Util.missingProperty("projectId", "projectId", reader)
        }
        if (deviceInfo == null) {
            throw Util.missingProperty("deviceInfo", "deviceInfo", reader)
        }
        if (triggerChainId == null) {
            throw Util.missingProperty("triggerChainId", "triggerChainId", reader)
        }
        if (zoneInfo == null) {
            throw Util.missingProperty("zoneInfo", "zoneInfo", reader)
        }
        if (retryCount == null) {
            throw Util.missingProperty("retryCount", "retryCount", reader)
        }
        // Arguments follow the parameter types above. When the property was absent, submissionTime
        // is null and mask0 is -1, so the class's own default fills it. The trailing null fills
        // the marker slot, and reflection unboxes retryCount into its int parameter.
        val localInstance = localConstructor.newInstance(
                notificationType,
                appInfo,
                triggerEvents,
                installRef,
                projectId,
                deviceInfo,
                submissionTime,
                triggerChainId,
                zoneInfo,
                retryCount,
                mask0,
                null)
        return localInstance
    }

    override fun toJson(writer: JsonWriter, value_: TriggerEventNotification?) {
        // Only non-null values are accepted; the message points callers to nullSafe() for nullable
        // values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written on each call, in the same order as the options table. This
        // includes submissionTime even when it came from its default, so reading the output back
        // takes the direct-constructor path.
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
        writer.name("submissionTime")
        instantAdapter.toJson(writer, value_.submissionTime)
        writer.name("triggerChainId")
        uuidAdapter.toJson(writer, value_.triggerChainId)
        writer.name("zoneInfo")
        zoneInfoAdapter.toJson(writer, value_.zoneInfo)
        writer.name("retryCount")
        intAdapter.toJson(writer, value_.retryCount)
        writer.endObject()
    }

    /**
     * Names the adapter and its target type for logging and debugging.
     */
    override fun toString(): String {
        return StringBuilder(46).apply { append("GeneratedJsonAdapter(").append("TriggerEventNotification").append(')') }.toString()
    }
}
