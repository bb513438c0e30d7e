/*
 * Moshi adapter between Speed and a JSON object whose "magnitude" key carries velocityX and whose
 * "accuracy" key carries velocityY. fromJson reads the keys in any order and clears one mask bit
 * per key found. It then calls the constructor directly, or, if a key is missing, calls Speed's
 * Kotlin defaults constructor through reflection, looked up once and cached. toJson always writes
 * both keys.
 */
package au.com.melmeren.point.net.engine

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SpeedJsonAdapter(
    moshi: Moshi
  ) : JsonAdapter<Speed>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("magnitude", "accuracy")

  private val floatAdapter: JsonAdapter<Float> =
      moshi.adapter<Float>(Float::class.javaPrimitiveType, emptySet(),
      "magnitude")

  /**
   * Holds the reflective lookup after its first use; volatile so a reference stored by one thread
   * is seen by others.
   */
  @Volatile
  private var speedConstructor: Constructor<Speed>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"Speed"})"

  override fun fromJson(reader: JsonReader): Speed {
    var magnitude: Float? = 0f
    var accuracy: Float? = 0f
    // All bits start set; bit 0 stands for magnitude and bit 1 for accuracy, and a set bit tells
    // the defaults constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          magnitude = floatAdapter.fromJson(reader)
          if (magnitude == null) {
            // An explicit JSON null is rejected; only an absent key falls back to a default.
            throw Util.unexpectedNull("magnitude",
                "magnitude", reader)
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          accuracy = floatAdapter.fromJson(reader)
          if (accuracy == null) {
            throw Util.unexpectedNull("accuracy",
                "accuracy", reader)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Both bits cleared gives 0xfffffffc. With only magnitude present the mask stays 0xfffffffe,
    // so the reflective branch runs and velocityY takes its default while the 0f passed for it is
    // ignored.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Speed(
          velocityX = magnitude!!,
          velocityY = accuracy!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Speed> =
          this.speedConstructor ?: Speed::class.java.getDeclaredConstructor(Float::class.javaPrimitiveType, Float::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.speedConstructor = it
          }
      return localConstructor.newInstance(
          magnitude,
          accuracy,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Speed?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("magnitude")
    floatAdapter.toJson(writer, value.velocityX)
    writer.name("accuracy")
    floatAdapter.toJson(writer, value.velocityY)
    writer.endObject()
  }
}
