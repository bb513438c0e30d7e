package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

/**
 * JSON keys are the hyphenated names in toJson, not these property names.
 */
data class OtherJailbrokenDataCustomAttributes(
  val appVersion: String?,
  val operatingSystemVersion: String?,
  val operatingSystem: String?,
  val model: String?,
  val deviceIdentifier: String?,
  val userType: OtherJailbrokenDataCustomAttributesUserType?
) : Serializable {

  /**
   * A null field is left out rather than written as null. Each emitted pair ends with a comma that
   * removeSuffix strips, so the order here is the output order. User-Type gets a fixed label per
   * constant, and the third constant is written as Loyalty Club.
   */
  override fun toJson(): String {
    return (
      (
          "{" + (
          if (appVersion != null) "\"App-Version\":\"" + appVersion + "\"," else
            "") + (
          if (operatingSystemVersion != null) "\"Operating-System-Version\":\"" +
                operatingSystemVersion + "\"," else
            "") + (
          if (operatingSystem != null) "\"Operating-System\":\"" + operatingSystem + "\"," else
            "") + (
          if (model != null) "\"Model\":\"" + model + "\"," else
            "") + (
          if (deviceIdentifier != null) "\"Device-Identifier\":\"" +
                deviceIdentifier + "\"," else
            "") + (
          if (userType !=
                null) (
            (
                if (userType ==
                      OtherJailbrokenDataCustomAttributesUserType.GUEST) "\"User-Type\":\"Guest\"," else
                  "") + (
                if (this.userType ==
                      OtherJailbrokenDataCustomAttributesUserType.PERKS) "\"User-Type\":\"Perks\"," else
                  "") + (
                if (this.userType ==
                      OtherJailbrokenDataCustomAttributesUserType.DUNKIN_REWARDS) "\"User-Type\":\"Loyalty Club\"," else
                  "")
              ) else
            "")) ).removeSuffix(",") + "}"
  }
}
