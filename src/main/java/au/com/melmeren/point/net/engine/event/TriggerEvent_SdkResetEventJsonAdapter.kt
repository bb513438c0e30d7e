/*
 * Reads and writes TriggerEvent.SdkResetEvent as a JSON object with keys applicationState,
 * eventTime and localEventTime, handing each value to its own Moshi adapter. fromJson records in
 * an int mask which defaulted properties appeared. It then builds the event with the primary
 * constructor or with a cached reflective constructor that applies defaults. toJson writes all
 * three keys in that order.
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

class TriggerEvent_SdkResetEventJsonAdapter(
	moshi: JsonAdapterProvider
) : JsonTypeAdapter<TriggerEvent.SdkResetEvent>() {
	/**
	 * selectName returns the position of the matched name in this list, so this order must match
	 * the when branches in fromJson.
	 */
	private val options: JsonStreamReader.Options = JsonStreamReader.Options.of("applicationState",
      "eventTime", "localEventTime")

    private val appStateAdapter: JsonTypeAdapter<AppState> =
        moshi.adapter<AppState>(AppState::class.java, AnnotationSets.empty(),
      "applicationState")

    private val eventTimeAdapter: JsonTypeAdapter<Instant> =
        moshi.adapter<Instant>(Instant::class.java, AnnotationSets.empty(),
      "eventTime")

    private val localEventTimeAdapter: JsonTypeAdapter<String> =
        moshi.adapter<String>(String::class.java, AnnotationSets.empty(),
      "localEventTime")

    @Volatile
    private var constructorRef: Constructor<TriggerEvent.SdkResetEvent>? = null

    /**
     * 48 is the exact length of the result: 21 characters for the prefix, 26 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("TriggerEvent.SdkResetEvent").append(')')
    }

    override fun fromJson(reader: JsonStreamReader): TriggerEvent.SdkResetEvent {
        var appState: AppState? = null
        var eventTime: Instant? = null
        var localEventTime: String? = null
        // A set bit asks for the default of the constructor parameter at that position. Reading
        // eventTime clears bit 1 (value 2) and reading localEventTime clears bit 2 (value 4).
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws here, even for properties that have defaults. A key
                // given twice keeps its last value.
                0 -> appState = appStateAdapter.fromJson(reader) ?:
                    throw AdapterSupport.unexpectedNull("applicationState", "applicationState",
                  reader)
                1 -> {
                    eventTime = eventTimeAdapter.fromJson(reader) ?:
                        throw AdapterSupport.unexpectedNull("eventTime", "eventTime", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    localEventTime = localEventTimeAdapter.fromJson(reader) ?:
                        throw AdapterSupport.unexpectedNull("localEventTime", "localEventTime",
                      reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // Every property with a default was read, so the primary constructor can be used directly
  		if (mask0 == 0xfffffff9.toInt()) {
  			// Example: -1 with bits 1 and 2 cleared is 0xfffffff9, so both time values were read
  			// and neither cast can meet null.
  			@Suppress("UNCHECKED_CAST") return TriggerEvent.SdkResetEvent(
  				appState ?: throw AdapterSupport.missingProperty("applicationState", "applicationState", reader),
  				eventTime as Instant,
  				localEventTime as String,
  			)
  		}
  		// Otherwise the synthetic constructor fills in the defaults marked in the mask
  		val localConstructor: Constructor<TriggerEvent.SdkResetEvent> = this.constructorRef ?:
            TriggerEvent.SdkResetEvent::class.java.getDeclaredConstructor(AppState::class.java, Instant::class.java, String::class.java,
        		Int::class.javaPrimitiveType, AdapterSupport.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
		// If localEventTime is missing, the mask is 0xfffffffd, so its null argument is replaced
		// by the class's default. The final null fills the marker parameter.
		return localConstructor.newInstance(
			appState ?: throw AdapterSupport.missingProperty("applicationState", "applicationState", reader),
			eventTime,
			localEventTime,
			mask0,
			null
		)
    }

    override fun toJson(writer: JsonStreamWriter, value_: TriggerEvent.SdkResetEvent?) {
        if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
        writer.name("applicationState")
        appStateAdapter.toJson(writer, value_.applicationState)
        writer.name("eventTime")
        eventTimeAdapter.toJson(writer, value_.eventTime)
        writer.name("localEventTime")
        localEventTimeAdapter.toJson(writer, value_.localEventTime)
        writer.endObject()
    }
}
