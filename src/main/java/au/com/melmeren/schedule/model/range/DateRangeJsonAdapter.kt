/*
 * Reads and writes DateRange as a JSON object with "start" and "interval" keys, passing the Date
 * and Double values to adapters from the Moshi instance. Both keys are required, so fromJson needs
 * no default handling and builds the range with the ordinary constructor.
 */
package au.com.melmeren.schedule.model.range

import java.util.Date
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DateRangeJsonAdapter(moshi: Moshi) : JsonAdapter<DateRange>() {
    private val options: JsonReader.Options = JsonReader.Options.of("start", "interval")

    private val startAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
            "start")

    private val intervalAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
            emptySet(), "interval")

    /**
     * 31 is the exact length of the built text.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("DateRange").append(')')
    }

    override fun fromJson(reader: JsonReader): DateRange {
        var startVal: java.util.Date? = null
        // Nullable so that a missing key can be told apart from a value of 0.0.
        var intervalVal: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Keys may arrive in any order. A repeated key overwrites the earlier value, and
                // an explicit JSON null throws.
                0 -> startVal = startAdapter.fromJson(reader) ?: throw Util.unexpectedNull("start",
                        "start", reader)
                1 -> intervalVal = intervalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "interval", "interval", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If either key is absent, a missing-property error naming that key is thrown.
        return DateRange(
            start = startVal ?: throw Util.missingProperty("start", "start", reader),
            interval = intervalVal ?: throw Util.missingProperty("interval", "interval", reader)
        )
    }

    /**
     * Writes both keys on every call. As the message says, null input throws unless the adapter is
     * wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: DateRange?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("start")
        startAdapter.toJson(writer, value_.start)
        writer.name("interval")
        intervalAdapter.toJson(writer, value_.interval)
        writer.endObject()
    }
}
