/*
 * Turns JSON objects into TriggerEvent.FenceExitedEvent values and back, using Moshi adapters for
 * each field type that are fetched once when the adapter is built. Reading fills nine nullable
 * locals from whatever keys appear and rejects explicit JSON nulls. It then builds the event
 * through the plain constructor, or, when eventTime or localEventTime was absent, through a
 * reflectively found constructor that substitutes their declared defaults. A bit mask records
 * which of those two were seen, and the reflective constructor is cached after its first lookup.
 * Writing emits all nine fields in one fixed order.
 */
package au.com.melmeren.point.model

import au.com.melmeren.point.net.engine.AppState
import java.lang.reflect.Constructor
import java.util.UUID
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util as JsonUtil
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.threeten.bp.Instant

internal class TriggerEvent_FenceExitedEventJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TriggerEvent.FenceExitedEvent>() {
  /**
   * Position in this list is the index selectName returns, so the branches in fromJson must keep
   * the same order as these names.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fenceId", "fenceName", "distance",
      "distanceRequired", "dwellTime", "locations", "applicationState", "eventTime", "localEventTime")
  private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter<UUID>(UUID::class.java, emptySet(), "fenceId")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "fenceName")
  /**
   * Shared by distance and distanceRequired, just as stringAdapter serves both fenceName and
   * localEventTime.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java, emptySet(),
      "distance")
  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
      "dwellTime")
  private val listOfRealLocationDetailsAdapter:
      JsonAdapter<List<RealLocationDetails>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      RealLocationDetails::class.java), emptySet(), "locations")
  private val appStateAdapter: JsonAdapter<AppState> = moshi.adapter<AppState>(AppState::class.java,
      emptySet(), "applicationState")
  private val instantAdapter: JsonAdapter<Instant> = moshi.adapter<Instant>(Instant::class.java,
      emptySet(), "eventTime")

  /**
   * Filled on the first read that needs defaults and reused afterwards; volatile makes a stored
   * constructor visible to other threads using this adapter.
   */
  @Volatile
  private var constructorRef: Constructor<TriggerEvent.FenceExitedEvent>? = null


  override fun toString(): String {
    // 51 is the exact length: 21 characters of prefix, 29 of class name and 1 closing parenthesis.
    return buildString(51) {
      append("GeneratedJsonAdapter(").append("TriggerEvent.FenceExitedEvent").append(')')
    }
  }

  override fun fromJson(reader: JsonReader): TriggerEvent.FenceExitedEvent {
    reader.beginObject()
    // All bits start set, and a bit is cleared when the parameter at that position is read, but
    // only for the two parameters that have defaults: bit 7 for eventTime and bit 8 for
    // localEventTime.
    var mask = -1
    var fenceId: UUID? = null
    var fenceName: String? = null
    var distance: Double? = null
    var distanceRequired: Double? = null
    var dwellTime: Long? = null
    var locations: List<RealLocationDetails>? = null
    var applicationState: AppState? = null
    var eventTime: Instant? = null
    var localEventTime: String? = null
    // Keys may arrive in any order, and a repeated key overwrites the value read earlier.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            fenceId = uUIDAdapter.fromJson(reader)
            // An explicit JSON null is rejected here, while an absent key is caught only after the
            // loop, by missingProperty.
            if (fenceId == null) {
              throw unexpectedNull("fenceId", "fenceId", reader)
            }
          }
        1 -> {
            fenceName = stringAdapter.fromJson(reader)
            if (fenceName == null) {
              throw unexpectedNull("fenceName", "fenceName", reader)
            }
          }
        2 -> {
            distance = doubleAdapter.fromJson(reader)
            if (distance == null) {
              throw unexpectedNull("distance", "distance", reader)
            }
          }
        3 -> {
            distanceRequired = doubleAdapter.fromJson(reader)
            if (distanceRequired == null) {
              throw unexpectedNull("distanceRequired", "distanceRequired", reader)
            }
          }
        4 -> {
            dwellTime = longAdapter.fromJson(reader)
            if (dwellTime == null) {
              throw unexpectedNull("dwellTime", "dwellTime", reader)
            }
          }
        5 -> {
            locations = listOfRealLocationDetailsAdapter.fromJson(reader)
            if (locations == null) {
              throw unexpectedNull("locations", "locations", reader)
            }
          }
        6 -> {
            applicationState = appStateAdapter.fromJson(reader)
            if (applicationState == null) {
              throw unexpectedNull("applicationState", "applicationState", reader)
            }
          }
        7 -> {
            eventTime = instantAdapter.fromJson(reader)
            if (eventTime == null) {
              throw unexpectedNull("eventTime", "eventTime", reader)
            }
            // Clears bit 7, matching eventTime's place as the eighth constructor parameter.
            mask = mask and 0x80.inv()
          }
        8 -> {
            localEventTime = stringAdapter.fromJson(reader)
            if (localEventTime == null) {
              throw unexpectedNull("localEventTime", "localEventTime", reader)
            }
            mask = mask and 0x100.inv()
          }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // skipName and skipValue together discard an unknown key along with its whole value,
            // including any nested object or array.
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    // 0xfffffe7f is -1 with bits 7 and 8 cleared, so this matches only when both eventTime and
    // localEventTime were read; with only eventTime present the mask is 0xfffffeff and the
    // reflective path runs. In this branch the NullPointerException fallbacks cannot fire, since
    // both values were read and nulls were already rejected in the loop.
    if (mask == 0xfffffe7f.toInt()) {
      // All parameters with reflection-compatible argument names were present.
      @Suppress("UNCHECKED_CAST")
      return TriggerEvent.FenceExitedEvent(
          fenceId = fenceId ?: throw missingProperty("fenceId", "fenceId", reader),
          fenceName = fenceName ?: throw missingProperty("fenceName", "fenceName", reader),
          distance = distance ?: throw missingProperty("distance", "distance", reader),
          distanceRequired = distanceRequired ?: throw missingProperty("distanceRequired",
              "distanceRequired", reader),
          dwellTime = dwellTime ?: throw missingProperty("dwellTime", "dwellTime", reader),
          locations = locations ?: throw missingProperty("locations", "locations", reader),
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
      val localConstructor: Constructor<TriggerEvent.FenceExitedEvent> =
          this.constructorRef ?: TriggerEvent.FenceExitedEvent::class.java.getDeclaredConstructor(
              java.util.UUID::class.java,
          kotlin.String::class.java,
              Double::class.java,
              Double::class.java,
              Long::class.java,
              java.util.List::class.java,
          au.com.melmeren.point.net.engine.AppState::class.java,
              org.threeten.bp.Instant::class.java,
              String::class.java, Integer.TYPE,
              JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Caches the looked-up constructor so that later reads skip getDeclaredConstructor.
        this.constructorRef = it
      }
      // Arguments follow the declared parameter order, then the mask and a null marker. eventTime
      // or localEventTime may be null here, and its still-set mask bit tells the synthetic
      // constructor to use the declared default instead. Required fields still throw
      // missingProperty if absent.
      return localConstructor.newInstance(
          fenceId ?: throw missingProperty("fenceId", "fenceId", reader),
          fenceName ?: throw missingProperty("fenceName", "fenceName", reader),
          distance ?: throw missingProperty("distance", "distance", reader),
          distanceRequired ?: throw missingProperty("distanceRequired", "distanceRequired",
              reader),
          dwellTime ?: throw missingProperty("dwellTime", "dwellTime", reader),
          locations ?: throw missingProperty("locations", "locations", reader),
          applicationState ?: throw missingProperty("applicationState", "applicationState", reader),
          eventTime,
          localEventTime,
          mask,
          /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, event: TriggerEvent.FenceExitedEvent?) {
    if (event == null) {
      // Null events are refused; callers that must write null wrap this adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written, including the defaulted ones, so output always holds all nine keys
    // in this order, whatever order they were read in.
    writer.beginObject()
    writer.name("fenceId")
    uUIDAdapter.toJson(writer, event.fenceId)
    writer.name("fenceName")
    stringAdapter.toJson(writer, event.fenceName)
    writer.name("distance")
    doubleAdapter.toJson(writer, event.distance)
    writer.name("distanceRequired")
    doubleAdapter.toJson(writer, event.distanceRequired)
    writer.name("dwellTime")
    longAdapter.toJson(writer, event.dwellTime)
    writer.name("locations")
    listOfRealLocationDetailsAdapter.toJson(writer, event.locations)
    writer.name("applicationState")
    appStateAdapter.toJson(writer, event.applicationState)
    writer.name("eventTime")
    instantAdapter.toJson(writer, event.eventTime)
    writer.name("localEventTime")
    stringAdapter.toJson(writer, event.localEventTime)
    writer.endObject()
  }
}
