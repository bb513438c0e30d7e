/*
 * Reads and writes HeartBeatConfig as a JSON object with the single key "heartbeatInterval", using
 * Moshi's Int adapter for the value. While reading, a bit mask records whether the key was seen.
 * If it was, the primary constructor is called. Otherwise a defaults constructor, found by
 * reflection, is invoked so that the class's own default applies.
 */
package au.com.melmeren.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HeartBeatConfigJsonAdapter(moshi: Moshi) :
    JsonAdapter<HeartBeatConfig>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("heartbeatInterval")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
            "heartbeatInterval")

    /**
     * Caches the defaults constructor. Two threads may both look it up, and whichever stores last
     * is kept.
     */
    @Volatile
    private var constructorRef: Constructor<HeartBeatConfig>? = null

    override fun toString(): String = "GeneratedJsonAdapter(HeartBeatConfig)"

    override fun fromJson(reader: JsonReader): HeartBeatConfig {
        // This 0 is only a placeholder. When the key is absent it is passed in, but the defaults
        // constructor uses the declared default instead.
        var heartbeatInterval: Int? = 0
        // Bit 0 is cleared once heartbeatInterval has been read
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    heartbeatInterval = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "heartbeatInterval",
                            "heartbeatInterval",
                            reader
                        )
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // Example: {"heartbeatInterval": 60} makes mask0 equal -1 and 0xfffffffe, which is
        // 0xfffffffe, so this branch is taken. With {}, mask0 stays -1, bit 0 stays set, and the
        // default 21600 is used.
        return if (mask0 == 0xfffffffe.toInt()) {
            HeartBeatConfig(heartbeatInterval!!)
        } else {
            // Missing properties are filled in by the defaults constructor
            val localConstructor = constructorRef ?: HeartBeatConfig::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            localConstructor.newInstance(
                heartbeatInterval,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: HeartBeatConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("heartbeatInterval")
        intAdapter.toJson(writer, value.heartbeatInterval)
        writer.endObject()
    }
}
