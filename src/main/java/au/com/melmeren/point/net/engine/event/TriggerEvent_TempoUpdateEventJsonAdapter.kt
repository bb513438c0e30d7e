/*
 * Reads and writes TriggerEvent.TempoUpdateEvent as a JSON object. The key destinationId feeds the
 * tempoId property and locations holds a list of LocationDetails, alongside applicationState,
 * eventTime and localEventTime. fromJson requires the first three keys and notes in an int mask
 * which of the two time fields arrived. It builds the event with the primary constructor when both
 * arrived, and otherwise with a cached reflective constructor that supplies defaults. toJson emits
 * all five keys in one fixed order.
 */
package au.com.melmeren.point.net.engine.event

import au.com.melmeren.point.model.LocationDetails
import au.com.melmeren.point.net.engine.AppState
import com.squareup.moshi.internal.Util as AdapterSupport
import lib.AnnotationSets
import com.squareup.moshi.Types
import com.squareup.moshi.Moshi as JsonAdapterProvider
import com.squareup.moshi.JsonReader as JsonStreamReader
import com.squareup.moshi.JsonWriter as JsonStreamWriter
import com.squareup.moshi.JsonAdapter as JsonTypeAdapter
import org.threeten.bp.Instant
import java.lang.reflect.Constructor

class TriggerEvent_TempoUpdateEventJsonAdapter(
	moshi: JsonAdapterProvider
) : JsonTypeAdapter<TriggerEvent.TempoUpdateEvent>() {
	/**
	 * Positions in this list are the values selectName returns, so they must stay aligned with the
	 * when branches in fromJson.
	 */
	private val options: JsonStreamReader.Options =
        JsonStreamReader.Options.of("destinationId", "locations", "applicationState",
            "eventTime", "localEventTime")

    /**
     * Used for both destinationId and localEventTime.
     */
    private val stringAdapter: JsonTypeAdapter<String> = moshi.adapter<String>(String::class.java,
      AnnotationSets.empty(), "destinationId")

    /**
     * Requested for the parameterized type List<LocationDetails>, so Moshi supplies an adapter
     * that decodes each element as LocationDetails.
     */
    private val locationsAdapter: JsonTypeAdapter<List<LocationDetails>> =
        moshi.adapter<List<LocationDetails>>(Types.newParameterizedType(List::class.java,
		LocationDetails::class.java), AnnotationSets.empty(), "locations")

    private val appStateAdapter: JsonTypeAdapter<AppState> =
        moshi.adapter<AppState>(AppState::class.java,
      AnnotationSets.empty(), "applicationState")

    private val eventTimeAdapter: JsonTypeAdapter<Instant> =
        moshi.adapter<Instant>(Instant::class.java,
      AnnotationSets.empty(), "eventTime")

    @Volatile
    private var constructorRef: Constructor<TriggerEvent.TempoUpdateEvent>? = null

    /**
     * 51 is the exact length of the result: 21 for the prefix, 29 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("TriggerEvent.TempoUpdateEvent").append(')') }

    override fun fromJson(reader: JsonStreamReader): TriggerEvent.TempoUpdateEvent {
        var tempoId: String? = null
        var locations: List<LocationDetails>? = null
        var appState: AppState? = null
        var eventTime: Instant? = null
        var localEventTime: String? = null
        // Bit 3 (value 8) stands for eventTime and bit 4 (value 16) for localEventTime, their
        // constructor positions. A set bit means the default is used, so reading a field clears
        // its bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> tempoId = stringAdapter.fromJson(reader) ?:
                    throw AdapterSupport.unexpectedNull("destinationId", "destinationId", reader)
                // A null locations value throws like any other known key, while an empty array
                // decodes to an empty list.
                1 -> locations = locationsAdapter.fromJson(reader) ?:
                    throw AdapterSupport.unexpectedNull("locations", "locations", reader)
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
            // Example: reading both time fields gives -1 & 0xfffffff7 & 0xffffffef = 0xffffffe7,
            // so this branch runs and the casts see non-null values.
            @Suppress("UNCHECKED_CAST") return TriggerEvent.TempoUpdateEvent(
  				tempoId ?: throw AdapterSupport.missingProperty("destinationId", "destinationId", reader),
  				locations ?: throw AdapterSupport.missingProperty("locations", "locations", reader),
  				appState ?: throw AdapterSupport.missingProperty("applicationState", "applicationState", reader),
  				eventTime as Instant,
  				localEventTime as String,
  			)
  		}
  		// Otherwise the synthetic constructor fills in the defaults marked in the mask
  		val localConstructor: Constructor<TriggerEvent.TempoUpdateEvent> = this.constructorRef ?:
            TriggerEvent.TempoUpdateEvent::class.java.getDeclaredConstructor(String::class.java, List::class.java,
        		AppState::class.java, Instant::class.java, String::class.java, Int::class.javaPrimitiveType,
        		AdapterSupport.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
        // Example: with neither time field in the JSON the mask stays -1, so bits 3 and 4 both ask
        // for defaults in place of the two nulls. The raw List class was used in the lookup
        // because generic types are erased at runtime.
        @Suppress("UNCHECKED_CAST")
        return localConstructor.newInstance(
            tempoId ?: throw AdapterSupport.missingProperty("destinationId", "destinationId", reader),
            locations ?: throw AdapterSupport.missingProperty("locations", "locations", reader),
            appState ?: throw AdapterSupport.missingProperty("applicationState", "applicationState", reader),
      		eventTime,
      		localEventTime,
      		mask0,
      		null
      	) as TriggerEvent.TempoUpdateEvent
    }

    /**
     * Throws on null input instead of writing JSON null. Otherwise every property is written, with
     * locations going through the list adapter.
     */
    override fun toJson(writer: JsonStreamWriter,
		value_: TriggerEvent.TempoUpdateEvent?) {
        if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
        writer.name("destinationId")
        stringAdapter.toJson(writer, value_.tempoId)
        writer.name("locations")
        locationsAdapter.toJson(writer, value_.locations)
        writer.name("applicationState")
        appStateAdapter.toJson(writer, value_.applicationState)
        writer.name("eventTime")
        eventTimeAdapter.toJson(writer, value_.eventTime)
        writer.name("localEventTime")
        stringAdapter.toJson(writer, value_.localEventTime)
        writer.endObject()
    }
}
