/*
 * Serializes TriggerEvent.SdkResetEvent to and from a JSON object with the keys applicationState,
 * eventTime and localEventTime, delegating each value to a Moshi adapter for its type. fromJson
 * clears bits in a mask as the two defaulted keys are read. It then either calls the constructor
 * directly or uses the cached Kotlin default-argument constructor so that absent keys take their
 * defaults. applicationState is required on both paths, and toJson writes all three keys in a
 * fixed order.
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
 * The generated adapter for [TriggerEvent.SdkResetEvent] used by Moshi.
 */
class TriggerEvent_SdkResetEventJsonAdapter(moshi: Moshi) :
    JsonAdapter<TriggerEvent.SdkResetEvent>() {
  /**
   * The indexes 0, 1 and 2 used in fromJson follow the order of these names.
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
   * This is cached after its first reflective lookup; a race between threads only repeats that
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<TriggerEvent.SdkResetEvent>? = null

  /**
   * 48 is the exact output length: 21 prefix characters, 26 for the type name and 1 parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("TriggerEvent.SdkResetEvent").append(')') }

  override fun fromJson(reader: JsonReader): TriggerEvent.SdkResetEvent {
    reader.beginObject()
    var applicationState: AppState? = null
    var eventTime: Instant? = null
    var localEventTime: String? = null
    // -1 sets every bit; bits 1 and 2 are cleared below for eventTime and localEventTime, and a
    // set bit makes the constructor use the default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws here, while an absent key is caught only after endObject.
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
    // This matches only when both defaulted keys were read, because 0xfffffff9 is -1 without bits
    // 1 and 2.
    if (mask0 == (0xfffffff9).toInt()) {
      return TriggerEvent.SdkResetEvent(
          applicationState = applicationState ?: throw
              Util.missingProperty("applicationState", "applicationState", reader),
          eventTime = eventTime as Instant,
          localEventTime = localEventTime as String
      )
    }
    // If neither key appears, mask0 stays -1, so both eventTime and localEventTime take their
    // defaults.
    var localConstructorRef = constructorRef
    if (localConstructorRef == null) {
      localConstructorRef = TriggerEvent.SdkResetEvent::class.java.getDeclaredConstructor(
          AppState::class.java, Instant::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructorRef
    }
    // The null passed for the marker parameter is required by this constructor's signature, and
    // applicationState must still be present.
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
   * The three keys are always written, even when the values match their defaults.
   */
  override fun toJson(writer: JsonWriter, value: TriggerEvent.SdkResetEvent?) {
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
