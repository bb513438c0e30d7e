/*
 * Reads and writes TimeOfDayRange as a JSON object with "start" and "interval" keys, using Moshi
 * adapters for TimeOfDay and Double. Start is required and interval is optional. fromJson records
 * in a bit mask whether interval was read. When it is absent, fromJson calls the mask-taking
 * constructor, looked up once and cached, so the class default applies.
 */
package au.com.melmeren.schedule.model.range

import au.com.melmeren.schedule.model.value.TimeOfDay
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class TimeOfDayRangeJsonAdapter(moshi: Moshi) : JsonAdapter<TimeOfDayRange>() {
    private val options: JsonReader.Options = JsonReader.Options.of("start", "interval")

    private val startAdapter: JsonAdapter<TimeOfDay> = moshi.adapter(TimeOfDay::class.java,
            emptySet(), "start")

    private val intervalAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
            emptySet(), "interval")

    /**
     * Filled when the first object without "interval" is read; volatile so other threads see it.
     */
    @Volatile
    private var constructorRef: Constructor<TimeOfDayRange>? = null

    /**
     * 36 is the exact length of the built text.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("TimeOfDayRange").append(')')
    }

    override fun fromJson(reader: JsonReader): TimeOfDayRange {
        var startVal: TimeOfDay? = null
        // A placeholder only: if "interval" never appears, this 0.0 is ignored in favour of the
        // default.
        var intervalVal: Double = 0.0
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    startVal = startAdapter.fromJson(reader) ?: throw Util.unexpectedNull("start", "start", reader)
                }
                1 -> {
                    intervalVal = intervalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("interval",
                            "interval", reader)
                    // Clearing bit 1 turns -1 into 0xfffffffd, the only value the check below
                    // accepts as meaning interval was read.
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
        // Start is checked in both branches. Its absence throws, because the class gives it no
        // default.
        if (mask0 == 0xfffffffd.toInt()) {
            return TimeOfDayRange(
                    startVal ?: throw Util.missingProperty("start", "start", reader),
                interval = intervalVal
            )
        } else {
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<TimeOfDayRange> =
                    this.constructorRef ?: TimeOfDayRange::class.java.getDeclaredConstructor(TimeOfDay::class.java,
                    Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments are start, the placeholder interval, the mask with bit 1 still set,
            // and null for the marker.
            return localConstructor.newInstance(
                    startVal ?: throw Util.missingProperty("start", "start", reader),
                intervalVal,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TimeOfDayRange?) {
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
