/*
 * Serializes TriggerEvent.SdkInitEvent to and from a JSON object with applicationState, eventTime
 * and localEventTime. Delegate adapters built once from Moshi handle each value. fromJson reads
 * keys in any order and clears a mask bit for each defaulted value it sees. The mask then decides
 * between the direct constructor and a cached default-argument constructor found by reflection.
 * toJson writes the three keys back in a fixed order.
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

public class TriggerEvent_SdkInitEventJsonAdapter(moshi: Moshi) :
        JsonAdapter<TriggerEvent.SdkInitEvent>() {
    /**
     * The list position of each name is the index that selectName returns, which the when branches
     * in fromJson match on.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("applicationState", "eventTime", "localEventTime")

    private val applicationStateAdapter: JsonAdapter<AppState> =
            moshi.adapter<AppState>(AppState::class.java, emptySet(), "applicationState")

    private val eventTimeAdapter: JsonAdapter<Instant> = moshi.adapter<Instant>(Instant::class.java,
            emptySet(), "eventTime")

    private val localEventTimeAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "localEventTime")

    /**
     * Null until the first read that lacks eventTime or localEventTime; after that, the same
     * Constructor is reused by every call.
     */
    @Volatile
    private var constructorRef: Constructor<TriggerEvent.SdkInitEvent>? = null

    /**
     * 47 is the exact length: 21 for the prefix, 25 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("TriggerEvent.SdkInitEvent").append(')')
    }

    override fun fromJson(reader: JsonReader): TriggerEvent.SdkInitEvent? {
        var applicationState: AppState? = null
        var eventTime: Instant? = null
        var localEventTime: String? = null
        // Each cleared bit marks a parameter with a default value that was read from the JSON.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Names outside options are consumed with their values so that the loop can
                    // continue with the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // Only this key has no mask bit, since it has no default; its absence is caught
                // after the loop.
                0 -> applicationState = this.applicationStateAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("applicationState", "applicationState", reader)
                1 -> {
                    eventTime = this.eventTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventTime", "eventTime",
                            reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    localEventTime = this.localEventTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("localEventTime",
                            "localEventTime", reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // -7 means both bits for eventTime and localEventTime were cleared. With only
        // localEventTime present, the mask is -5 and the else branch runs.
        if (mask == -7) {
            return TriggerEvent.SdkInitEvent(
                    applicationState = applicationState ?: throw Util.missingProperty("applicationState",
                            "applicationState", reader),
                    eventTime = eventTime!!,
                    localEventTime = localEventTime!!
            )
        } else {
            // Some values are missing: the synthetic constructor fills in their defaults.
            val localConstructor: Constructor<TriggerEvent.SdkInitEvent> = this.constructorRef ?:
            TriggerEvent.SdkInitEvent::class.java.getDeclaredConstructor(
                    AppState::class.java,
                    Instant::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask tells the constructor which arguments to replace with defaults, so a null
            // passed for an absent key is not used. The last null fills the marker parameter.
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
     * Always writes all three keys, so JSON produced here carries both defaulted values when it is
     * read back.
     */
    override fun toJson(writer: JsonWriter, value: TriggerEvent.SdkInitEvent?) {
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
