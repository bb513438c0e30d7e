/*
 * Converts URLAction to and from a JSON object keyed url and actionType, in the same way as the
 * MessageAction adapter. Fields are gathered during reading, then built through the public
 * constructor, or through the cached default-arguments constructor when actionType is absent.
 * Unknown keys are skipped and JSON nulls throw.
 */
package au.com.melmeren.ruleEngine.model.action

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter

/**
 * JSON adapter for [URLAction].
 */
public class URLActionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<URLAction>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("url", "actionType")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "url")

  @Volatile
  private var constructorCache: Constructor<URLAction>? = null

  /**
   * 31 is 21 characters of GeneratedJsonAdapter( plus 9 of URLAction plus 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = StringBuilder(31)
      .append("GeneratedJsonAdapter(").append("URLAction").append(')')
      .toString()

  public override fun fromJson(reader: JsonReader): URLAction = readURLAction(reader)

  public fun readURLAction(reader: JsonReader): URLAction {
    var urlArg: String? = null
    var actionTypeArg: String? = null
    // Bit i stands for constructor parameter i. Here bit 1 is actionType, so 0xFFFFFFFD (-3) marks
    // it as supplied, while bit 0 for url stays set but has no effect since url has no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> urlArg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url",
            "url", reader)
        1 -> {
          actionTypeArg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actionType",
              "actionType", reader)
          // actionType was read, so clear its default-value bit.
          mask0 = 0xFFFFFFFD.toInt()
        }
      }
    }
    reader.endObject()
    // Equal only after actionType was read; otherwise mask0 is still -1 and the reflective path
    // supplies the default.
    if (mask0 == 0xFFFFFFFD.toInt()) {
      return URLAction(
          url = urlArg ?: throw Util.missingProperty("url", "url", reader),
          actionType = actionTypeArg as String
      )
    }
    // A default value is needed: use the synthetic default-arguments constructor.
    return constructorCache?.newInstance(
        urlArg ?: throw Util.missingProperty("url", "url", reader),
        actionTypeArg,
        mask0,
        null
    )
        ?: URLAction::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Cached so later reads skip the getDeclaredConstructor lookup; the argument list must
          // match the parameter types listed above, including the mask and the trailing null
          // marker.
          constructorCache = it
        }.newInstance(
            urlArg ?: throw Util.missingProperty("url", "url", reader),
            actionTypeArg,
            mask0,
            null
        )
  }

  public override fun toJson(writer: JsonWriter, value_: URLAction?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("actionType")
    stringAdapter.toJson(writer, value_.actionType)
    writer.endObject()
  }
}
