/*
 * Reads and writes CalendarDateRange as a JSON object with "start" and "interval" keys, using
 * value adapters from the Moshi instance. fromJson accepts the keys in any order and records in a
 * bit mask whether "interval" appeared. It then builds the range directly, or through a cached
 * reflective constructor so that an absent interval takes the class default.
 */
package au.com.melmeren.schedule.model.range

import au.com.melmeren.schedule.model.value.CalendarDate
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CalendarDateRangeJsonAdapter(moshi: Moshi) : JsonAdapter<CalendarDateRange>() {
    /**
     * The key order here fixes the indices selectName returns: 0 for "start" and 1 for "interval".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("start", "interval")

    private val startAdapter: JsonAdapter<CalendarDate> = moshi.adapter(CalendarDate::class.java,
            emptySet(), "start")

    private val intValAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "interval")

    /**
     * Cached after the first lookup and volatile so other threads see it; a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CalendarDateRange>? = null

    /**
     * 39 is the exact length of the built text.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("CalendarDateRange").append(')')
    }

    override fun fromJson(reader: JsonReader): CalendarDateRange {
        var startVal: CalendarDate? = null
        var intVal: Int = 0
        // Every bit starts set, meaning "use the default"; clearing bit 1 marks interval as
        // supplied.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    startVal = startAdapter.fromJson(reader) ?: throw Util.unexpectedNull("start", "start",
                            reader)
                }
                1 -> {
                    intVal = intValAdapter.fromJson(reader) ?: throw Util.unexpectedNull("interval",
                            "interval", reader)
                    // Clears bit 1, the second constructor parameter, so -1 becomes 0xfffffffd. A
                    // repeated key simply overwrites the earlier value.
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
        // Interval was read, so the plain constructor is enough. Start has no default, so a
        // missing start throws in either branch.
        if (mask0 == 0xfffffffd.toInt()) {
            return CalendarDateRange(
                    startVal ?: throw Util.missingProperty("start", "start", reader),
                intVal
            )
        } else {
            // Interval is absent here, so the constructor that takes a bit mask and a marker is
            // used. The set bit 1 makes Kotlin use the default of 1 in place of the placeholder
            // intVal of 0.
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<CalendarDateRange> =
                    this.constructorRef ?: CalendarDateRange::class.java.getDeclaredConstructor(
                    CalendarDate::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            return localConstructor.newInstance(
             startVal ?: throw Util.missingProperty("start", "start", reader),
                intVal,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CalendarDateRange?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("start")
        startAdapter.toJson(writer, value_.start)
        writer.name("interval")
        intValAdapter.toJson(writer, value_.interval)
        writer.endObject()
    }
}
