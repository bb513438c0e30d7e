/*
 * Reads and writes a DevicePoint as a JSON object with latitude, longitude and geometryType, and
 * shares one Double adapter between both coordinates. Each field that is found clears its own bit
 * in a mask. If all three fields appeared, the primary constructor is used. Otherwise a cached
 * constructor found by reflection applies the defaults, such as the "Point" type name. An explicit
 * JSON null for any field throws.
 */
package au.com.melmeren.model.geo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DevicePointJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DevicePoint>() {

    private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude",
        "geometryType")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(
        Double::class.java, emptySet(), "latitude")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "geometryType")

    @Volatile
    private var constructorCache: Constructor<DevicePoint>? = null

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("DevicePoint").append(')')
    }

    override fun fromJson(reader: JsonReader): DevicePoint {
        // When a field is absent, the constructor ignores the value passed here and uses its
        // default, because that field's mask bit is still set.
        var latitude: Double? = 0.0
        var longitude: Double? = 0.0
        var geometryType: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude",
                        "latitude", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude",
                        "longitude", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    geometryType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("geometryType",
                        "geometryType", reader)
                    // The bits are 0 for latitude, 1 for longitude and 2 for geometryType.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with bits 0 to 2 cleared, so every field was read. Example: JSON
        // holding only latitude leaves the mask at 0xfffffffe, so longitude becomes 0.0 and
        // geometryType becomes "Point".
        return if (mask0 == 0xfffffff8.toInt()) {
            DevicePoint(
                latitude = latitude!!,
                longitude = longitude!!,
                geometryType = geometryType!!
            )
        } else {
            // The order is two primitive doubles, then the String, the mask Int and the marker. It
            // must match DevicePoint's parameter order, or the lookup fails.
            val localConstructor = constructorCache ?: DevicePoint::class.java.getDeclaredConstructor(
                Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).apply { constructorCache = this }
            // Both paths pass longitude through DevicePoint's wrapping, so 370.0 read from JSON is
            // stored as 10.0.
            localConstructor.newInstance(
                latitude,
                longitude,
                geometryType,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, devicePoint: DevicePoint?) {
        if (devicePoint == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("latitude")
        doubleAdapter.toJson(writer, devicePoint.latitude)
        writer.name("longitude")
        // Writes the stored value, which is already wrapped: an input of 370.0 is written back as
        // 10.0, and exactly 360.0 stays 360.0.
        doubleAdapter.toJson(writer, devicePoint.longitude)
        writer.name("geometryType")
        stringAdapter.toJson(writer, devicePoint.geometryType)
        writer.endObject()
    }
}
