/*
 * Converts a CalendarDate to and from a JSON object with integer fields day, month and year, using
 * one Moshi Int adapter for every field. Writing always emits all three fields in that order.
 * Reading records in a bit mask which fields appeared. When all three are present, the public
 * constructor is called directly. Otherwise a cached reflective constructor that takes the mask
 * lets the constructor defaults fill the missing fields.
 */
package au.com.melmeren.schedule.model.value

import java.lang.reflect.Constructor

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

class CalendarDateJsonAdapter(moshi: Moshi) : JsonAdapter<CalendarDate>() {
  /**
   * The index order matches the branches in readCalendarDate: 0 is day, 1 is month and 2 is year.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("day", "month",
      "year")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
      emptySet(), "day")

  /**
   * The constructor is looked up by reflection on the first partial object and then reused.
   * Volatile makes the cached value visible across threads, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CalendarDate>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("CalendarDate").append(')')
  }

  override fun fromJson(reader: JsonReader): CalendarDate = readCalendarDate(reader)

  override fun toJson(writer: JsonWriter, value_: CalendarDate?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("day")
    intAdapter.toJson(writer, value_.day)
    writer.name("month")
    intAdapter.toJson(writer, value_.month)
    writer.name("year")
    intAdapter.toJson(writer, value_.year)
    writer.endObject()
  }

  fun readCalendarDate(reader: JsonReader): CalendarDate {
    var day0: Int? = 0
    var month0: Int? = 0
    var year0: Int? = 0
    // Every bit starts set, and reading a field clears its bit, so a set bit afterwards marks an
    // absent field. A key seen twice keeps its last value, and a JSON null fails the read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            day0 = intAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("day", "day", reader)
            mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
            month0 = intAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("month", "month", reader)
            mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
            year0 = intAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("year", "year", reader)
            mask0 = mask0 and 0x00000004.inv()
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When all three fields are read, the mask equals 0xfffffff8. If only day is present, the mask
    // is 0xfffffffe, so this branch is skipped and month and year take their defaults. The
    // placeholder zeros passed for absent fields are ignored.
    return if (mask0 == 0xfffffff8.toInt()) {
      CalendarDate(
        day = day0!!,
        month = month0!!,
        year = year0!!
      )
    } else {
      val localConstructor: Constructor<CalendarDate> = this.constructorRef ?:
          CalendarDate::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
          day0,
          month0,
          year0,
          mask0,
          null
      )
    }
  }
}
