/*
 * Reads and writes a Circle as a JSON object with "center" and "radius". While reading, a bit mask
 * records which fields appeared. If both appeared, the primary constructor is called directly.
 * Otherwise the constructor that takes the mask is found by reflection and cached, and Kotlin's
 * defaults fill the absent fields. An explicit JSON null for either field throws.
 */
package au.com.melmeren.model.geo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CircleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Circle>() {

    private val options: JsonReader.Options = JsonReader.Options.of("center", "radius")

    private val centerAdapter: JsonAdapter<Point> = moshi.adapter<Point>(
        Point::class.java, emptySet(), "center")

    private val radiusAdapter: JsonAdapter<Double> = moshi.adapter<Double>(
        Double::class.java, emptySet(), "radius")

    @Volatile
    private var constructorCache: Constructor<Circle>? = null

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Circle").append(')')
    }

    override fun fromJson(reader: JsonReader): Circle {
        var center: Point? = null
        var radius: Double? = 0.0
        // Starts with all bits set. Reading center clears bit 0 and reading radius clears bit 1. A
        // bit still set tells the defaults constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    center = centerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("center",
                        "center", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    radius = radiusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("radius",
                        "radius", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with its two lowest bits cleared, which means both fields were read.
        // Example: JSON with only a radius leaves the mask at 0xfffffffd, so bit 0 is still set
        // and the reflective path supplies the default center Point(0.0, 0.0).
        return if (mask0 == 0xfffffffc.toInt()) {
            Circle(
                center = center!!,
                radius = radius!!
            )
        } else {
            // The parameter types must follow Circle's parameters in order, then the mask and the
            // marker. The volatile cache is filled on first use, so concurrent first calls may
            // each look the constructor up.
            val localConstructor = constructorCache ?: Circle::class.java.getDeclaredConstructor(
                Point::class.java,
                Double::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).apply { constructorCache = this }
            localConstructor.newInstance(
                center,
                radius,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, circle: Circle?) {
        if (circle == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("center")
        centerAdapter.toJson(writer, circle.center)
        writer.name("radius")
        radiusAdapter.toJson(writer, circle.radius)
        writer.endObject()
    }
}
