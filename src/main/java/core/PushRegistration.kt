/*
 * Holds an application id, device token and subscription opt-out flag. The @SerializedName keys
 * match the property names, so Gson maps JSON fields of those names onto them. Values are fixed at
 * construction and read through getters, with the flag exposed through the OptOutSetting override.
 */
package core

import com.google.gson.annotations.SerializedName

public class PushRegistration(
  @SerializedName("applicationId") private val applicationId: String,
  @SerializedName("deviceToken") private val deviceToken: String,
  @SerializedName("subscriptionOptoutFlag") private val subscriptionOptoutFlag: Boolean
) : OptOutSetting {
  public fun getApplicationId(): String {
    return applicationId
  }

  public fun getDeviceToken(): String {
    return deviceToken
  }

  override fun isSubscriptionOptedOut(): Boolean {
    return subscriptionOptoutFlag
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is PushRegistration) {
      return false
    }
    if (applicationId != other.applicationId) {
      return false
    }
    if (deviceToken != other.deviceToken) {
      return false
    }
    return subscriptionOptoutFlag == other.subscriptionOptoutFlag
  }

  /**
   * Combines the three fields with the 31 multiplier in the same order equals compares them, so
   * equal registrations hash alike.
   */
  override fun hashCode(): Int {
    return ((applicationId.hashCode() * 31 + deviceToken.hashCode()) * 31 + subscriptionOptoutFlag.hashCode())
  }

  public override fun toString(): String {
    return "setRadius(asBinder=${applicationId}, asInterface=${deviceToken}, " +
            "INotificationSideChannel=${subscriptionOptoutFlag})"
  }
}
