/*
 * Holds a URL action's address, with actionType defaulting to the URL_ACTION value; equality, hash
 * and string form all use both fields.
 */
package au.com.melmeren.ruleEngine.model.action

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public class URLAction public  constructor(
    public val url: String,
    override val actionType: String = Action.ActionType.URL_ACTION.value
) : Action(actionType) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is URLAction) return false

    if (url != other.url) return false
    if (actionType != other.actionType) return false

    return true
  }

  /**
   * For example hash = 31 * url.hashCode() + actionType.hashCode(), matching the fields equals
   * compares.
   */
  override fun hashCode(): Int {
    var result = url.hashCode()
    result = 31 * result + actionType.hashCode()
    return result
  }

  override fun toString(): String = "URLAction(url=" + url +
      ", actionType=" + actionType +
      ")"
}
