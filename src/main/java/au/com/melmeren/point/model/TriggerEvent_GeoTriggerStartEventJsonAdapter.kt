/*
 * Reads and writes TriggerEvent.GeoTriggerStartEvent as a JSON object of three fields through
 * adapters fetched from Moshi at construction. fromJson tracks in a bit mask whether the two
 * defaulted fields, eventTime and localEventTime, were present. It calls the plain constructor
 * when both were, and otherwise a reflectively found defaults constructor that is cached for later
 * reads. toJson writes all three fields in a fixed order.
 */
package au.com.melmeren.point.model

import au.com.melmeren.point.net.engine.AppState
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util as JsonUtil
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.threeten.bp.Instant

internal class TriggerEvent_GeoTriggerStartEventJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TriggerEvent.GeoTriggerStartEvent>() {
  /**
   * Index order here must match the branches of the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("applicationState", "eventTime",
      "localEventTime")
  private val appStateAdapter: JsonAdapter<AppState> = moshi.adapter<AppState>(AppState::class.java,
      emptySet(), "applicationState")
  private val instantAdapter: JsonAdapter<Instant> = moshi.adapter<Instant>(Instant::class.java,
      emptySet(), "eventTime")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "localEventTime")

  /**
   * Set the first time the defaults constructor is needed; volatile so that other threads see the
   * stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<TriggerEvent.GeoTriggerStartEvent>? = null


  override fun toString(): String {
    // 55 is 21 characters of prefix plus 33 of class name plus 1 closing parenthesis.
    return buildString(55) {
      append("GeneratedJsonAdapter(").append("TriggerEvent.GeoTriggerStartEvent").append(')')
    }
  }

  override fun fromJson(reader: JsonReader): TriggerEvent.GeoTriggerStartEvent {
    reader.beginObject()
    // Starts with all bits set. Only bits 1 and 2, for eventTime and localEventTime, are ever
    // cleared, since applicationState has no default and is checked with missingProperty instead.
    var mask = -1
    var applicationState: AppState? = null
    var eventTime: Instant? = null
    var localEventTime: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit null for any of the three keys throws at once, while an absent key
            // leaves the local null.
            applicationState = appStateAdapter.fromJson(reader)
            if (applicationState == null) {
              throw unexpectedNull("applicationState", "applicationState", reader)
            }
          }
        1 -> {
            eventTime = instantAdapter.fromJson(reader)
            if (eventTime == null) {
              throw unexpectedNull("eventTime", "eventTime", reader)
            }
            // Bit 1 corresponds to eventTime as the second constructor parameter.
            mask = mask and 0x2.inv()
          }
        2 -> {
            localEventTime = stringAdapter.fromJson(reader)
            if (localEventTime == null) {
              throw unexpectedNull("localEventTime", "localEventTime", reader)
            }
            mask = mask and 0x4.inv()
          }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    // 0xfffffff9 is -1 with bits 1 and 2 cleared (0x2 + 0x4 = 6), so this branch runs only when
    // both defaulted fields were read; if only eventTime appeared, the mask is 0xfffffffb and the
    // defaults constructor is used.
    if (mask == 0xfffffff9.toInt()) {
      // All parameters with reflection-compatible argument names were present.
      @Suppress("UNCHECKED_CAST")
      return TriggerEvent.GeoTriggerStartEvent(
          applicationState = applicationState ?: throw missingProperty("applicationState",
              "applicationState", reader),
          eventTime = eventTime ?: throw NullPointerException(
              "null cannot be cast to non-null type org.threeten.bp.Instant"),
          localEventTime = localEventTime ?: throw
              NullPointerException("null cannot be cast to non-null type kotlin.String")
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST", "USELESS_CAST")
      val localConstructor: Constructor<TriggerEvent.GeoTriggerStartEvent> =
          this.constructorRef ?:
          TriggerEvent.GeoTriggerStartEvent::class.java.getDeclaredConstructor(
              au.com.melmeren.point.net.engine.AppState::class.java,
              org.threeten.bp.Instant::class.java,
              kotlin.String::class.java,
              Integer.TYPE,
              JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Caches the constructor so that later reads skip the reflective lookup.
        this.constructorRef = it
      }
      // A null eventTime or localEventTime is passed through with its mask bit still set, which
      // tells the defaults constructor to use that parameter's declared default.
      return localConstructor.newInstance(
          applicationState ?: throw missingProperty("applicationState", "applicationState",
              reader),
          eventTime,
          localEventTime,
          mask,
          /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, event: TriggerEvent.GeoTriggerStartEvent?) {
    if (event == null) {
      // Null events are refused; wrap with nullSafe() to write null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All three keys are always written, in this order.
    writer.beginObject()
    writer.name("applicationState")
    appStateAdapter.toJson(writer, event.applicationState)
    writer.name("eventTime")
    instantAdapter.toJson(writer, event.eventTime)
    writer.name("localEventTime")
    stringAdapter.toJson(writer, event.localEventTime)
    writer.endObject()
  }
}
