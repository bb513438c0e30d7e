/*
 * Converts a TimeOfDay to and from a JSON object with integer fields hour, minute and seconds,
 * sharing a single Moshi Int adapter across them. toJson writes the three fields in a fixed order
 * and rejects a null value. readTimeOfDay clears one mask bit per field it reads. It then either
 * calls the public constructor, when every field is present, or a reflectively found constructor
 * that takes the mask, so the constructor defaults supply whatever is missing.
 */
package au.com.melmeren.schedule.model.value

import java.lang.reflect.Constructor

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

class TimeOfDayJsonAdapter(moshi: Moshi) : JsonAdapter<TimeOfDay>() {
  /**
   * selectName returns the position in this list, which the when branches in readTimeOfDay rely
   * on: 0 is hour, 1 is minute and 2 is seconds.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hour", "minute",
      "seconds")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
      emptySet(), "hour")

  /**
   * The constructor is found by reflection only when a partial object is first read, then cached.
   * Volatile publishes it to other threads, and concurrent first reads just repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<TimeOfDay>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("TimeOfDay").append(')')
  }

  override fun fromJson(reader: JsonReader): TimeOfDay = readTimeOfDay(reader)

  override fun toJson(writer: JsonWriter, value_: TimeOfDay?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hour")
    intAdapter.toJson(writer, value_.hour)
    writer.name("minute")
    intAdapter.toJson(writer, value_.minute)
    writer.name("seconds")
    intAdapter.toJson(writer, value_.seconds)
    writer.endObject()
  }

  fun readTimeOfDay(reader: JsonReader): TimeOfDay {
    var hour0: Int? = 0
    var minute0: Int? = 0
    var seconds0: Int? = 0
    // The mask starts as all ones. Hour clears bit 0, minute clears bit 1 and seconds clears bit
    // 2. Repeated keys overwrite the earlier value, unknown keys are skipped, and a JSON null
    // aborts the read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            hour0 = intAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("hour", "hour", reader)
            mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
            minute0 = intAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("minute", "minute", reader)
            mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
            seconds0 = intAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("seconds", "seconds", reader)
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
    // The value 0xfffffff8 means all three bits were cleared. For example, reading only hour
    // leaves 0xfffffffe, which takes the reflective path so minute and seconds use their defaults.
    // The constructor also applies the remainder operator to values read from JSON.
    return if (mask0 == 0xfffffff8.toInt()) {
      TimeOfDay(
        hour = hour0!!,
        minute = minute0!!,
        seconds = seconds0!!
      )
    } else {
      val localConstructor: Constructor<TimeOfDay> = this.constructorRef ?:
          TimeOfDay::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
          hour0,
          minute0,
          seconds0,
          mask0,
          null
      )
    }
  }
}
