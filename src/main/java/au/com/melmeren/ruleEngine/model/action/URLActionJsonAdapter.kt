package au.com.melmeren.ruleEngine.model.action

import java.lang.reflect.Constructor
import o.PathUtilsApi26Impl
import o.StoreInfoViewExternalSyntheticLambda1
import o.accessgetCipherSuitesAsStringp
import o.getHintTextColor
import o.getThreadName
import o.postUpdateFocusedState

/**
 * JSON adapter for [URLAction].
 */
public class URLActionJsonAdapter(
    moshi: getThreadName,
) : postUpdateFocusedState<URLAction>() {
  private val options: accessgetCipherSuitesAsStringp.TransactionCoordinates =
      accessgetCipherSuitesAsStringp.TransactionCoordinates.TransactionCoordinates("url", "actionType")

  private val stringAdapter: postUpdateFocusedState<String> =
      moshi.isCompatVectorFromResourcesEnabled(String::class.java, getHintTextColor.isCompatVectorFromResourcesEnabled(), "url")

  @Volatile
  private var constructorCache: Constructor<URLAction>? = null

  /**
   * Capacity 31 is the exact length: 21 for "GeneratedJsonAdapter(", 9 for "URLAction", 1 for ")".
   */
  override fun toString(): String = StringBuilder(31)
      .append("GeneratedJsonAdapter(").append("URLAction").append(')')
      .toString()

  public override fun fromJson(reader: accessgetCipherSuitesAsStringp): URLAction = readURLAction(reader)

  public fun readURLAction(reader: accessgetCipherSuitesAsStringp): URLAction {
    var urlArg: String? = null
    var actionTypeArg: String? = null
    // All bits set means actionType, bit 1 and the second constructor parameter, still takes its
    // default.
    var mask0 = -1
    reader.TransactionCoordinates()
    while (reader.getPurchaseDetailsMap()) {
      when (reader.isCompatVectorFromResourcesEnabled(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.printStackTrace()
          reader.DynamicAnimationViewProperty()
        }
        // A key present with a null value fails here; a repeated key keeps its last value.
        0 -> urlArg = stringAdapter.fromJson(reader) ?: throw PathUtilsApi26Impl.accessgetALLcp("url",
            "url", reader)
        1 -> {
          actionTypeArg = stringAdapter.fromJson(reader) ?: throw PathUtilsApi26Impl.accessgetALLcp("actionType",
              "actionType", reader)
          // actionType was read, so clear its default-value bit.
          mask0 = 0xFFFFFFFD.toInt()
        }
      }
    }
    reader.accessgetALLcp()
    // 0xFFFFFFFD is -1 with bit 1 (value 2) cleared, true only when actionType was read.
    if (mask0 == 0xFFFFFFFD.toInt()) {
      return URLAction(
          url = urlArg ?: throw PathUtilsApi26Impl.RequestMethod("url", "url", reader),
          actionType = actionTypeArg as String
      )
    }
    // A default value is needed: use the synthetic default-arguments constructor.
    return constructorCache?.newInstance(
        urlArg ?: throw PathUtilsApi26Impl.RequestMethod("url", "url", reader),
        actionTypeArg,
        mask0,
        null
    )
        ?: URLAction::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            Int::class.javaPrimitiveType, PathUtilsApi26Impl.accessgetALLcp).also {
          // Two threads may both look the constructor up; either stored result is the same
          // constructor.
          constructorCache = it
        }.newInstance(
            urlArg ?: throw PathUtilsApi26Impl.RequestMethod("url", "url", reader),
            actionTypeArg,
            mask0,
            null
        )
  }

  /**
   * A null value throws instead of being written; fields go out as url, then actionType.
   */
  public override fun toJson(writer: StoreInfoViewExternalSyntheticLambda1, value_: URLAction?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.accessgetALLcp()
    writer.isCompatVectorFromResourcesEnabled("url")
    stringAdapter.toJson(writer, value_.url)
    writer.isCompatVectorFromResourcesEnabled("actionType")
    stringAdapter.toJson(writer, value_.actionType)
    writer.tracklambda_0_4()
  }
}
