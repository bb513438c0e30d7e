/*
 * Reads and writes TriggerEvent.GeoTriggerStopEvent as a JSON object with the keys
 * applicationState, eventTime and localEventTime. fromJson passes each value to a per-type adapter
 * that is built once from Moshi, and it tracks in a bitmask which of eventTime and localEventTime
 * were present. If both were present, it calls the constructor directly. Otherwise it calls,
 * through reflection, the Kotlin constructor that fills omitted parameters with their defaults,
 * and it caches that constructor in constructorRef. toJson writes all three keys.
 */
package au.com.melmeren.point.model

import au.com.melmeren.point.net.engine.AppState
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.Instant
import java.lang.reflect.Constructor

/**
 * The generated adapter for [TriggerEvent.GeoTriggerStopEvent] used by Moshi.
 */
class TriggerEvent_GeoTriggerStopEventJsonAdapter(moshi: Moshi) :
    JsonAdapter<TriggerEvent.GeoTriggerStopEvent>() {
  /**
   * The order of these names sets the indexes that selectName returns in fromJson: 0 for
   * applicationState, 1 for eventTime and 2 for localEventTime.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "applicationState",
      "eventTime",
      "localEventTime")

  private val appStateAdapter: JsonAdapter<AppState> =
      moshi.adapter(AppState::class.java, emptySet(), "applicationState")

  private val instantAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java, emptySet(),
      "eventTime")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "localEventTime")

  /**
   * This is looked up on the first read that lacks a defaulted key; if threads race, each may
   * store an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<TriggerEvent.GeoTriggerStopEvent>? = null

  /**
   * 54 is the exact output length: 21 characters of prefix, 32 of type name and 1 parenthesis.
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("TriggerEvent.GeoTriggerStopEvent").append(')') }

  override fun fromJson(reader: JsonReader): TriggerEvent.GeoTriggerStopEvent {
    reader.beginObject()
    var applicationState: AppState? = null
    var eventTime: Instant? = null
    var localEventTime: String? = null
    // The mask starts with all bits set; reading eventTime clears bit 1 and reading localEventTime
    // clears bit 2, and any bit still set makes the constructor use that parameter's default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws here, while an absent key is caught only after the loop.
          applicationState = appStateAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("applicationState", "applicationState", reader)
        }
        1 -> {
          eventTime = instantAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("eventTime", "eventTime", reader)
          mask0 = mask0 and (0xfffffffd).toInt()
        }
        2 -> {
          localEventTime = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("localEventTime", "localEventTime", reader)
          mask0 = mask0 and (0xfffffffb).toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff9 is -1 with bits 1 and 2 cleared, so this matches only when both defaulted keys
    // were read, which makes the casts below non-null.
    if (mask0 == (0xfffffff9).toInt()) {
      return TriggerEvent.GeoTriggerStopEvent(
          applicationState = applicationState ?: throw
              Util.missingProperty("applicationState", "applicationState", reader),
          eventTime = eventTime as Instant,
          localEventTime = localEventTime as String
      )
    }
    // For example, with only eventTime present mask0 ends as 0xfffffffd, so bit 2 is still set and
    // localEventTime gets its default.
    var localConstructorRef = constructorRef
    if (localConstructorRef == null) {
      localConstructorRef = TriggerEvent.GeoTriggerStopEvent::class.java.getDeclaredConstructor(
          AppState::class.java, Instant::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructorRef
    }
    // applicationState has no default, so it is required on both paths; the trailing null fills
    // the marker parameter.
    return localConstructorRef.newInstance(
        applicationState ?: throw Util.missingProperty("applicationState", "applicationState",
            reader),
        eventTime,
        localEventTime,
        mask0,
        null
    )
  }

  /**
   * Every property is written, even one that equals its default.
   */
  override fun toJson(writer: JsonWriter, value: TriggerEvent.GeoTriggerStopEvent?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("applicationState")
    appStateAdapter.toJson(writer, value.applicationState)
    writer.name("eventTime")
    instantAdapter.toJson(writer, value.eventTime)
    writer.name("localEventTime")
    stringAdapter.toJson(writer, value.localEventTime)
    writer.endObject()
  }
}
