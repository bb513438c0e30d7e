/*
 * Reads and writes TriggerEvent.TempoStopEvent as a JSON object. The keys destinationId and
 * stopReason map to the tempoId and reason properties, and applicationState, eventTime and
 * localEventTime are also carried. fromJson accepts keys in any order and requires the first
 * three. It tracks in an int mask whether the two time fields were supplied, which decides between
 * the primary constructor and a cached reflective constructor that fills in defaults. toJson
 * writes all five keys in a fixed order and uses one String adapter for both string fields.
 */
package au.com.melmeren.point.net.engine.event

import au.com.melmeren.point.net.engine.AppState
import com.squareup.moshi.internal.Util as AdapterSupport
import lib.AnnotationSets
import com.squareup.moshi.Moshi as JsonAdapterProvider
import com.squareup.moshi.JsonReader as JsonStreamReader
import com.squareup.moshi.JsonWriter as JsonStreamWriter
import com.squareup.moshi.JsonAdapter as JsonTypeAdapter
import org.threeten.bp.Instant
import java.lang.reflect.Constructor

class TriggerEvent_TempoStopEventJsonAdapter(
	moshi: JsonAdapterProvider
) : JsonTypeAdapter<TriggerEvent.TempoStopEvent>() {
	/**
	 * selectName returns the index of the matched name, so reordering this list shifts the meaning
	 * of every when branch in fromJson.
	 */
	private val options: JsonStreamReader.Options = JsonStreamReader.Options.of("destinationId", "stopReason",
      "applicationState", "eventTime", "localEventTime")

    /**
     * Shared by destinationId and localEventTime, because both are plain Strings.
     */
    private val stringAdapter: JsonTypeAdapter<String> = moshi.adapter<String>(String::class.java,
      AnnotationSets.empty(), "destinationId")

    private val stopReasonAdapter: JsonTypeAdapter<TriggerEvent.TempoStopEvent.StopReason> = moshi.adapter<TriggerEvent.TempoStopEvent.StopReason>(TriggerEvent.TempoStopEvent.StopReason::class.java,
      AnnotationSets.empty(), "stopReason")

    private val appStateAdapter: JsonTypeAdapter<AppState> =
        moshi.adapter<AppState>(AppState::class.java,
      AnnotationSets.empty(), "applicationState")

    private val eventTimeAdapter: JsonTypeAdapter<Instant> =
        moshi.adapter<Instant>(Instant::class.java,
      AnnotationSets.empty(), "eventTime")

    @Volatile
    private var constructorRef: Constructor<TriggerEvent.TempoStopEvent>? = null

    /**
     * 49 is the result's exact length: a 21-character prefix, a 27-character class name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("TriggerEvent.TempoStopEvent").append(')') }

    override fun fromJson(reader: JsonStreamReader): TriggerEvent.TempoStopEvent {
        var tempoId: String? = null
        var stopReason: TriggerEvent.TempoStopEvent.StopReason? = null
        var appState: AppState? = null
        var eventTime: Instant? = null
        var localEventTime: String? = null
        // All bits start set, which means every default is used. Bit 3 (value 8) is cleared when
        // eventTime is read and bit 4 (value 16) when localEventTime is read, matching their
        // constructor positions.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null throws for every known key. A key that appears twice keeps its last
                // value.
                0 -> tempoId = stringAdapter.fromJson(reader) ?:
                    throw AdapterSupport.unexpectedNull("destinationId", "destinationId", reader)
                1 -> stopReason = stopReasonAdapter.fromJson(reader) ?:
                    throw AdapterSupport.unexpectedNull("stopReason", "stopReason", reader)
                2 -> appState = appStateAdapter.fromJson(reader) ?:
                    throw AdapterSupport.unexpectedNull("applicationState", "applicationState",
                  reader)
                3 -> {
                    eventTime = eventTimeAdapter.fromJson(reader) ?:
                        throw AdapterSupport.unexpectedNull("eventTime", "eventTime", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    localEventTime = stringAdapter.fromJson(reader) ?:
                        throw AdapterSupport.unexpectedNull("localEventTime", "localEventTime",
                      reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // Every property with a default was read, so the primary constructor can be used directly
  		if (mask0 == 0xffffffe7.toInt()) {
            // Example: -1 with bits 3 and 4 cleared equals 0xffffffe7, so both time values were
            // read and the casts cannot fail.
            @Suppress("UNCHECKED_CAST") return TriggerEvent.TempoStopEvent(
  				tempoId ?: throw AdapterSupport.missingProperty("destinationId", "destinationId", reader),
  				stopReason ?: throw AdapterSupport.missingProperty("stopReason", "stopReason", reader),
  				appState ?: throw AdapterSupport.missingProperty("applicationState", "applicationState", reader),
  				eventTime as Instant,
  				localEventTime as String,
  			)
  		}
  		// Otherwise the synthetic constructor fills in the defaults marked in the mask
  		val localConstructor: Constructor<TriggerEvent.TempoStopEvent> = this.constructorRef ?:
            TriggerEvent.TempoStopEvent::class.java.getDeclaredConstructor(String::class.java,
        		TriggerEvent.TempoStopEvent.StopReason::class.java, AppState::class.java,
        		Instant::class.java, String::class.java, Int::class.javaPrimitiveType,
        		AdapterSupport.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
        // Required values are still checked on this path. With only eventTime present the mask is
        // 0xffffffef, so bit 4 tells the constructor to replace the null localEventTime with its
        // default. The trailing null fills the marker parameter.
        @Suppress("UNCHECKED_CAST")
        return localConstructor.newInstance(
            tempoId ?: throw AdapterSupport.missingProperty("destinationId", "destinationId", reader),
            stopReason ?: throw AdapterSupport.missingProperty("stopReason", "stopReason", reader),
            appState ?: throw AdapterSupport.missingProperty("applicationState", "applicationState", reader),
      		eventTime,
      		localEventTime,
      		mask0,
      		null
      	) as TriggerEvent.TempoStopEvent
    }

    /**
     * Null input throws rather than writing JSON null. Defaulted properties are written just like
     * the others.
     */
    override fun toJson(writer: JsonStreamWriter, value_: TriggerEvent.TempoStopEvent?) {
        if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
        writer.name("destinationId")
        stringAdapter.toJson(writer, value_.tempoId)
        writer.name("stopReason")
        stopReasonAdapter.toJson(writer, value_.reason)
        writer.name("applicationState")
        appStateAdapter.toJson(writer, value_.applicationState)
        writer.name("eventTime")
        eventTimeAdapter.toJson(writer, value_.eventTime)
        writer.name("localEventTime")
        stringAdapter.toJson(writer, value_.localEventTime)
        writer.endObject()
    }
}
