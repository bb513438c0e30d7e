/*
 * Converts a BoundingBox to and from a JSON object with "northEast" and "southWest" fields, using
 * one Moshi Point adapter for both corners. fromJson accepts the fields in any order and skips
 * unknown names. It builds the box from whatever corners it found, so a missing corner stays null.
 * toJson always writes both corners, northEast first.
 */
package au.com.melmeren.model.geo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BoundingBoxJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BoundingBox>() {

    /**
     * selectName returns 0 or 1 by position in this list, so this order must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("northEast", "southWest")

    private val pointAdapter: JsonAdapter<Point> = moshi.adapter<Point>(
        Point::class.java, emptySet(), "northEast")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("BoundingBox").append(')')
    }

    override fun fromJson(reader: JsonReader): BoundingBox {
        reader.beginObject()
        var northEast: Point? = null
        var southWest: Point? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If the field is absent, the corner stays null and the box is still built.
                    // Reading north, east, south or west on such a box then throws, because those
                    // getters use !!.
                    northEast = pointAdapter.fromJson(reader)

                }
                1 -> {
                    southWest = pointAdapter.fromJson(reader)

                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BoundingBox(
            northEast = northEast,
            southWest = southWest

            )
    }

    override fun toJson(writer: JsonWriter, boundingBox: BoundingBox?) {
        if (boundingBox == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("northEast")
        pointAdapter.toJson(writer, boundingBox.northEast)
        writer.name("southWest")
        pointAdapter.toJson(writer, boundingBox.southWest)
        writer.endObject()
    }
}
