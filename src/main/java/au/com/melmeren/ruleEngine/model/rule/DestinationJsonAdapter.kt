/*
 * Converts Destination to and from a JSON object with name, address, destinationId and location,
 * where only address may be null or absent. Reading fills a local for each known key and then
 * calls the constructor, throwing when a required key is missing. Writing emits all four keys in a
 * fixed order.
 */
package au.com.melmeren.ruleEngine.model.rule

import au.com.melmeren.model.geo.Point
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

class DestinationJsonAdapter(moshi: Moshi) : JsonAdapter<Destination>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "address", "destinationId", "location")

    private val nameAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Typed as nullable so a JSON null for address reads as null instead of throwing.
     */
    private val addressAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "address")

    private val locationAdapter: JsonAdapter<Point> =
            moshi.adapter(Point::class.java, emptySet(), "location")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("Destination").append(')')
    }

    override fun fromJson(reader: JsonReader): Destination? {
        reader.beginObject()

        var name: String? = null
        var address: String? = null
        var destinationId: String? = null
        var location: Point? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Unknown keys are skipped along with their values. For a repeated key, the
                    // last value wins.
                    reader.skipValue()
                }

                0 -> name = nameAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)

                // There is no null check, so a JSON null and an absent key both leave address
                // null.
                1 -> address = addressAdapter.fromJson(reader)

                // destinationId reuses nameAdapter because both are plain strings.
                2 -> destinationId = nameAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("destinationId", "destinationId",
                                reader)

                3 -> location = locationAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("location", "location", reader)
            }
        }
        reader.endObject()
        // An explicit null for a required key fails earlier with unexpectedNull. A key that never
        // appeared fails here with missingProperty, for example an object without location.
        return Destination(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                address = address,
                destinationId = destinationId ?: throw Util.missingProperty("destinationId",
                        "destinationId", reader),
                location = location ?: throw Util.missingProperty("location", "location",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Destination?) {
        if (value_ == null) {
            // Nullable values must be written through nullSafe(), which deals with null before
            // this method runs.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value_.name)
        writer.name("address")
        addressAdapter.toJson(writer, value_.address)
        writer.name("destinationId")
        nameAdapter.toJson(writer, value_.destinationId)
        writer.name("location")
        locationAdapter.toJson(writer, value_.location)
        writer.endObject()
    }
}
