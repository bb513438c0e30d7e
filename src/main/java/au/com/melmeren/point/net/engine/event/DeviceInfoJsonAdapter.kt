/*
 * Converts DeviceInfo to and from JSON with the keys os, osVersion and deviceType. Because every
 * DeviceInfo parameter has a default, fromJson records which keys it actually read in a bit mask.
 * If all three were read, it calls the constructor directly. Otherwise it calls the Kotlin
 * default-arguments constructor by reflection so that the missing ones take their declared
 * defaults. That constructor is looked up once and cached. toJson always writes all three keys.
 */
package au.com.melmeren.point.net.engine.event

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeviceInfoJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceInfo>() {

    /**
     * Index 0, 1 and 2 here become the bits 1, 2 and 4 that fromJson clears in mask0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("os", "osVersion", "deviceType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "os")

    /**
     * The constructor is cached across calls and may be read from several threads. If two threads
     * race, the lookup is only repeated and both get the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<DeviceInfo>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("DeviceInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): DeviceInfo {
        var os: String? = null
        var osVersion: String? = null
        var deviceType: String? = null
        // Starts with all bits set. Each key that is read clears its bit, so any bit still set
        // marks a parameter that needs its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    os = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("os", "os",
                    reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    osVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "osVersion", "osVersion", reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    deviceType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "deviceType", "deviceType", reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three properties were present: no defaults needed.
        return if (mask0 == -8) {
            @Suppress("UNCHECKED_CAST")
            DeviceInfo(
                os = os as String,
                osVersion = osVersion as String,
                deviceType = deviceType as String
            )
        } else {
            // The lookup signature is the three Strings, then the Int mask, then the marker type.
            // This is the shape of the constructor Kotlin emits for default arguments.
            val localConstructor: Constructor<DeviceInfo> = this.constructorRef ?:
                DeviceInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Null arguments for absent keys are ignored because their mask bits select the
            // defaults. The trailing null fills the marker parameter.
            localConstructor.newInstance(
                os,
                osVersion,
                deviceType,
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws, so nullable use needs the nullSafe() wrapper.
     */
    override fun toJson(writer: JsonWriter, value: DeviceInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("os")
        stringAdapter.toJson(writer, value.os)
        writer.name("osVersion")
        stringAdapter.toJson(writer, value.osVersion)
        writer.name("deviceType")
        stringAdapter.toJson(writer, value.deviceType)
        writer.endObject()
    }

}
