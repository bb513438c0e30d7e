/*
 * Reads and writes CrossedFenceDetails as a JSON object with the keys location and crossTime,
 * delegating each nested value to an adapter taken from the Moshi instance. fromJson collects both
 * fields into nullable locals while scanning keys, then builds the object only after the closing
 * brace, so key order does not matter. A key present with a null value or a key absent altogether
 * both end in a thrown exception. toJson always writes both keys, location first.
 */
package au.com.melmeren.point.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.Instant

internal class CrossedFenceDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<CrossedFenceDetails>() {
    /**
     * selectName returns the index in this list, so 0 means location and 1 means crossTime,
     * matching the when branches below; anything else gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("location", "crossTime")
    private val locationDetailsAdapter: JsonAdapter<LocationDetails> =
        moshi.adapter(LocationDetails::class.java, emptySet(), "location")
    private val instantAdapter: JsonAdapter<Instant> =
        moshi.adapter(Instant::class.java, emptySet(), "crossTime")

    override fun toString(): String = "GeneratedJsonAdapter(${"CrossedFenceDetails"})"

    override fun fromJson(reader: JsonReader): CrossedFenceDetails {
        var location: LocationDetails? = null
        var crossTime: Instant? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key appears twice, the later value overwrites the earlier one.
                0 -> location = locationDetailsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("location", "location", reader)
                1 -> crossTime = instantAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("crossTime", "crossTime", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, input holding only a location object passes the loop but throws
        // missingProperty here for crossTime.
        return CrossedFenceDetails(
            location = location ?: throw Util.missingProperty("location", "location", reader),
            crossTime = crossTime ?: throw Util.missingProperty("crossTime", "crossTime", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CrossedFenceDetails?) {
        // Null is rejected rather than written as JSON null; the adapter must be wrapped with
        // nullSafe to accept it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("location")
        locationDetailsAdapter.toJson(writer, value.location)
        writer.name("crossTime")
        instantAdapter.toJson(writer, value.crossTime)
        writer.endObject()
    }
}
