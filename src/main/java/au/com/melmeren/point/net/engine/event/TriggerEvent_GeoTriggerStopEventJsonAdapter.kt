/*
 * Reads and writes TriggerEvent.GeoTriggerStopEvent as a JSON object with applicationState,
 * eventTime and localEventTime. Three delegate adapters, resolved from Moshi at construction,
 * handle the values. fromJson collects whichever keys appear, in any order, and records in a mask
 * which defaulted values were read. A full set goes to the normal constructor; otherwise the
 * default-argument constructor is looked up once by reflection, stored in constructorRef and
 * called with the mask. toJson emits every key in a fixed order.
 */
package au.com.melmeren.point.net.engine.event

import au.com.melmeren.point.net.engine.AppState

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import org.threeten.bp.Instant

public class TriggerEvent_GeoTriggerStopEventJsonAdapter(moshi: Moshi) :
        JsonAdapter<TriggerEvent.GeoTriggerStopEvent>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("applicationState", "eventTime", "localEventTime")

    /**
     * Each delegate comes from the Moshi instance passed in, so any adapter registered there for
     * AppState or Instant decides how that field looks on the wire.
     */
    private val applicationStateAdapter: JsonAdapter<AppState> =
            moshi.adapter<AppState>(AppState::class.java, emptySet(),
            "applicationState")

    private val eventTimeAdapter: JsonAdapter<Instant> = moshi.adapter<Instant>(Instant::
            class.java, emptySet(), "eventTime")

    private val localEventTimeAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "localEventTime")

    @Volatile
    private var constructorRef: Constructor<TriggerEvent.GeoTriggerStopEvent>? = null

    /**
     * 54 is the exact length: 21 for the prefix, 32 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("TriggerEvent.GeoTriggerStopEvent").append(')')
    }

    override fun fromJson(reader: JsonReader): TriggerEvent.GeoTriggerStopEvent? {
        var applicationState: AppState? = null
        var eventTime: Instant? = null
        var localEventTime: String? = null
        // Each cleared bit marks a parameter with a default value that was read from the JSON.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A key present with a null value throws unexpectedNull, even for the two keys
                // that have defaults.
                0 -> applicationState = this.applicationStateAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("applicationState", "applicationState", reader)
                1 -> {
                    eventTime = this.eventTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventTime",
                            "eventTime", reader)
                    // 2.inv() clears only the bit worth 2, so a mask of -1 becomes -3.
                    mask = mask and 2.inv()
                }
                2 -> {
                    localEventTime = this.localEventTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("localEventTime",
                            "localEventTime", reader)
                    // Clearing the bit worth 4 as well gives -1 and ~2 and ~4, which is -7, the
                    // value checked after the loop.
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // Holds only when both defaulted keys were read. A missing applicationState throws
        // missingProperty in either branch.
        if (mask == -7) {
            return TriggerEvent.GeoTriggerStopEvent(
                    applicationState = applicationState ?: throw Util.missingProperty("applicationState",
                            "applicationState", reader),
                    eventTime = eventTime!!,
                    localEventTime = localEventTime!!
            )
        } else {
            // Some values are missing: the synthetic constructor fills in their defaults.
            val localConstructor: Constructor<TriggerEvent.GeoTriggerStopEvent> = this.constructorRef ?:
            TriggerEvent.GeoTriggerStopEvent::class.java.getDeclaredConstructor(
                    AppState::class.java,
                    Instant::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the lookup signature: the three values, where a null stands for an
            // absent key whose set bit selects its default, then the mask, then null for the
            // marker.
            return localConstructor.newInstance(
                    applicationState ?: throw Util.missingProperty("applicationState", "applicationState", reader),
                    eventTime,
                    localEventTime,
                    mask,
                    null
            )
        }
    }

    /**
     * A null value throws instead of writing JSON null; callers wanting nulls wrap this adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: TriggerEvent.GeoTriggerStopEvent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("applicationState")
            this.applicationStateAdapter.toJson(writer, value.applicationState)
            writer.name("eventTime")
            this.eventTimeAdapter.toJson(writer, value.eventTime)
            writer.name("localEventTime")
            this.localEventTimeAdapter.toJson(writer, value.localEventTime)
            writer.endObject()
        }
    }
}
