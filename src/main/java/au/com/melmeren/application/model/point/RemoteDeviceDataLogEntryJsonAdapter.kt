/*
 * Converts RemoteDeviceDataLogEntry to and from a JSON object with Moshi, passing Date, String and
 * Location values to adapters taken from the supplied Moshi instance. fromJson reads keys in any
 * order into nullable locals and records in a bit mask which defaulted properties appeared. If all
 * six defaulted properties were present, it builds the entry through the primary constructor;
 * otherwise it uses the Kotlin defaults constructor, found by reflection and cached. toJson writes
 * every property. Unknown keys are skipped, while explicit nulls and missing required keys raise
 * errors.
 */
package au.com.melmeren.application.model.point

import au.com.melmeren.model.geo.Location

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
import java.util.Date

import kotlin.jvm.internal.DefaultConstructorMarker

class RemoteDeviceDataLogEntryJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteDeviceDataLogEntry>() {
    /**
     * The index of each name here is the value selectName returns, so the when branches 0 to 13
     * depend on this exact order. Inserting or reordering a name without renumbering the branches
     * would send values to the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("timeStamp",
        "osVersion", "sdkVersion", "geoLocation", "apiKey", "installationRef", "batteryStatus",
        "backLightStatus", "platform", "speed", "deviceType", "lastUpdateTime",
        "exceptionTraceLog", "state")

    /**
     * Each adapter is resolved once, when this adapter is built, and reused on every call. One
     * string adapter serves all eleven String properties.
     */
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java,
        emptySet(), "timeStamp")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "osVersion")

    private val locationAdapter: JsonAdapter<Location> =
        moshi.adapter(Location::class.java, emptySet(), "geoLocation")

    @Volatile
    private var constructorRef: Constructor<RemoteDeviceDataLogEntry>? = null

    /**
     * The capacity 46 equals the result's length: 21 characters of prefix, 24 of class name and
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("RemoteDeviceDataLogEntry").append(')')
    }

    override fun fromJson(reader: JsonReader): RemoteDeviceDataLogEntry? {
        var timeStamp: Date? = null
        var osVersion: String? = null
        var sdkVersion: String? = null
        var geoLocation: Location? = null
        var apiKey: String? = null
        var installationRef: String? = null
        var batteryStatus: String? = null
        var backLightStatus: String? = null
        var platform: String? = null
        var speed: String? = null
        var deviceType: String? = null
        var lastUpdateTime: Date? = null
        var exceptionTraceLog: String? = null
        var state: String? = null
        // All 32 bits start set. Each defaulted property clears the bit at its constructor
        // parameter position when read, so a bit still set later means that property takes its
        // default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options, so unknown keys and their values,
            // nested ones included, are discarded without error.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for any property throws via Util.unexpectedNull instead of being
                    // stored. A repeated key simply overwrites the earlier value.
                    timeStamp = dateAdapter.fromJson(reader)
                    if (timeStamp == null) {
                        throw Util.unexpectedNull("timeStamp",
                            "timeStamp",
                            reader)
                    }

                    // -2 is every bit except bit 0, so this clears timeStamp's bit. The values -3,
                    // -5, -257, -2049 and -8193 below clear bits 1, 2, 8, 11 and 13 for the other
                    // defaulted properties.
                    mask = mask and -2
                }

                1 -> {
                    osVersion = stringAdapter.fromJson(reader)
                    if (osVersion == null) {
                        throw Util.unexpectedNull("osVersion",
                            "osVersion",
                            reader)
                    }

                    mask = mask and -3
                }

                2 -> {
                    sdkVersion = stringAdapter.fromJson(reader)
                    if (sdkVersion == null) {
                        throw Util.unexpectedNull("sdkVersion",
                            "sdkVersion",
                            reader)
                    }

                    mask = mask and -5
                }

                // Properties without a default leave the mask alone. Their absence is caught only
                // after the object ends, via Util.missingProperty.
                3 -> geoLocation = locationAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "geoLocation",
                    "geoLocation",
                    reader)

                4 -> apiKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "apiKey",
                    "apiKey",
                    reader)
                5 -> installationRef =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("installationRef",
                        "installationRef", reader)

                6 -> batteryStatus =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("batteryStatus",
                        "batteryStatus", reader)

                7 -> backLightStatus =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("backLightStatus",
                        "backLightStatus", reader)

                8 -> {
                    platform = stringAdapter.fromJson(reader)
                    if (platform == null) {
                        throw Util.unexpectedNull("platform", "platform", reader)
                    }
                    mask = mask and -257
                }
                9 -> speed =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("speed", "speed",
                        reader)

                10 -> deviceType =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceType",
                        "deviceType", reader)

                11 -> {
                    lastUpdateTime = dateAdapter.fromJson(reader)
                    if (lastUpdateTime == null) {
                        throw Util.unexpectedNull("lastUpdateTime",
                            "lastUpdateTime",
                            reader)
                    }

                    mask = mask and -2049
                }

                12 -> exceptionTraceLog =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exceptionTraceLog",
                        "exceptionTraceLog", reader)

                13 -> {
                    state = stringAdapter.fromJson(reader)
                    if (state == null) {
                        throw Util.unexpectedNull("state", "state", reader)
                    }

                    mask = mask and -8193
                }
            }
        }

        reader.endObject()
        // -10504 is -1 with bits 0, 1, 2, 8, 11 and 13 cleared (1 + 2 + 4 + 256 + 2048 + 8192 =
        // 10503). For example, if only sdkVersion is absent, bit 2 stays set, the mask is -10500,
        // and the reflective path is taken.
        if (mask == -10504) {
            // Every property with a default value was read, so the primary constructor can be used.
            @Suppress("UNCHECKED_CAST")
            timeStamp = timeStamp as Date
            @Suppress("UNCHECKED_CAST")
            osVersion = osVersion as String
            @Suppress("UNCHECKED_CAST")
            sdkVersion = sdkVersion as String
            @Suppress("UNCHECKED_CAST")
            platform = platform as String
            @Suppress("UNCHECKED_CAST")
            lastUpdateTime = lastUpdateTime as Date
            @Suppress("UNCHECKED_CAST")
            state = state as String
            // Named arguments are evaluated in the order written, so when several required
            // properties are missing, the error names the first absent one in declaration order.
            return RemoteDeviceDataLogEntry(
                timeStamp = timeStamp,
                osVersion = osVersion,
                sdkVersion = sdkVersion,
                geoLocation = geoLocation ?: throw Util.missingProperty("geoLocation",
                    "geoLocation", reader),
                apiKey = apiKey ?: throw Util.missingProperty("apiKey", "apiKey", reader),
                installationRef = installationRef ?: throw Util.missingProperty("installationRef",
                    "installationRef", reader),
                batteryStatus = batteryStatus ?: throw Util.missingProperty("batteryStatus",
                    "batteryStatus", reader),
                backLightStatus = backLightStatus ?: throw Util.missingProperty("backLightStatus",
                    "backLightStatus", reader),
                platform = platform,
                speed = speed ?: throw Util.missingProperty("speed", "speed", reader),
                deviceType = deviceType ?: throw Util.missingProperty("deviceType", "deviceType",
                    reader),
                lastUpdateTime = lastUpdateTime,
                exceptionTraceLog = exceptionTraceLog ?: throw Util.missingProperty(
                    "exceptionTraceLog", "exceptionTraceLog", reader),
                state = state
            )
        } else {
            // The synthetic defaults constructor is looked up once and cached.
            val localConstructor: Constructor<RemoteDeviceDataLogEntry> = this.constructorRef
                ?: RemoteDeviceDataLogEntry::class.java.getDeclaredConstructor(Date::class.java,
                    String::class.java, String::class.java, Location::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Date::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java).also { this.constructorRef = it }
            // Slots 0 to 13 hold the properties in declaration order, slot 14 the mask and slot 15
            // the marker, matching the sixteen parameter types looked up above. A defaulted slot
            // may hold null because its set mask bit tells the constructor to use the default
            // instead.
            val arrayOfArgs = arrayOfNulls<Any>(16)
            arrayOfArgs[0] = timeStamp
            arrayOfArgs[1] = osVersion
            arrayOfArgs[2] = sdkVersion
            // Required properties are still checked here, so a missing one throws before the
            // reflective call is made.
            arrayOfArgs[3] = geoLocation ?: throw Util.missingProperty("geoLocation",
                "geoLocation", reader)
            arrayOfArgs[4] = apiKey ?: throw Util.missingProperty("apiKey", "apiKey", reader)
            arrayOfArgs[5] = installationRef ?: throw Util.missingProperty("installationRef",
                "installationRef", reader)
            arrayOfArgs[6] = batteryStatus ?: throw Util.missingProperty("batteryStatus",
                "batteryStatus", reader)
            arrayOfArgs[7] = backLightStatus ?: throw Util.missingProperty("backLightStatus",
                "backLightStatus", reader)
            arrayOfArgs[8] = platform
            arrayOfArgs[9] = speed ?: throw Util.missingProperty("speed", "speed", reader)
            arrayOfArgs[10] = deviceType ?: throw Util.missingProperty("deviceType", "deviceType",
                reader)
            arrayOfArgs[11] = lastUpdateTime
            arrayOfArgs[12] = exceptionTraceLog ?: throw Util.missingProperty("exceptionTraceLog",
                "exceptionTraceLog", reader)
            arrayOfArgs[13] = state
            // Example: JSON lacking only state leaves bit 13 set, giving -10504 + 8192 = -2312, so
            // the constructor supplies "ACTIVE" and the other five defaulted slots keep their
            // parsed values. Bits of properties without defaults are not consulted.
            arrayOfArgs[14] = mask
            // The DefaultConstructorMarker parameter only distinguishes the defaults constructor's
            // signature, so null is passed.
            arrayOfArgs[15] = null
            val newInstance = localConstructor.newInstance(*arrayOfArgs)
            return newInstance!!
        }
    }

    override fun toJson(writer: JsonWriter, value_: RemoteDeviceDataLogEntry?) {
        // A null entry is rejected here. Wrapping this adapter with nullSafe() makes it write JSON
        // null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to " +
                    "write nullable values.")
        }

        // All fourteen properties are written without condition, in the same order as options.
        // Dates take whatever form the Moshi instance's Date adapter produces.
        writer.beginObject()
        writer.name("timeStamp")
        this.dateAdapter.toJson(writer, value_.timeStamp)
        writer.name("osVersion")
        this.stringAdapter.toJson(writer, value_.osVersion)
        writer.name("sdkVersion")
        this.stringAdapter.toJson(writer, value_.sdkVersion)
        writer.name("geoLocation")
        locationAdapter.toJson(writer, value_.geoLocation)
        writer.name("apiKey")
        this.stringAdapter.toJson(writer, value_.apiKey)
        writer.name("installationRef")
        this.stringAdapter.toJson(writer, value_.installationRef)
        writer.name("batteryStatus")
        this.stringAdapter.toJson(writer, value_.batteryStatus)
        writer.name("backLightStatus")
        this.stringAdapter.toJson(writer, value_.backLightStatus)
        writer.name("platform")
        this.stringAdapter.toJson(writer, value_.platform)
        writer.name("speed")
        this.stringAdapter.toJson(writer, value_.speed)
        writer.name("deviceType")
        this.stringAdapter.toJson(writer, value_.deviceType)
        writer.name("lastUpdateTime")
        this.dateAdapter.toJson(writer, value_.lastUpdateTime)
        writer.name("exceptionTraceLog")
        this.stringAdapter.toJson(writer, value_.exceptionTraceLog)
        writer.name("state")
        this.stringAdapter.toJson(writer, value_.state)
        writer.endObject()
    }
}
