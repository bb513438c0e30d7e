package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class OtherJicfdonateDataCustomAttributes(
  val screenName: String?,
  val userType: OtherJicfdonateDataCustomAttributesUserType?
) : Serializable {

  /**
   * Pairs are written only for non-null fields, each followed by a comma that removeSuffix removes.
   * The third user type is written as Loyalty Club.
   */
  override fun toJson(): String {
    return (
      (
          "{" + (
          if (screenName != null) "\"Screen-Name\":\"" + screenName + "\"," else
            "") + (
          if (userType !=
                null) (
            (
                if (userType ==
                      OtherJicfdonateDataCustomAttributesUserType.GUEST) "\"User-Type\":\"Guest\"," else
                  "") + (
                if (this.userType ==
                      OtherJicfdonateDataCustomAttributesUserType.PERKS) "\"User-Type\":\"Perks\"," else
                  "") + (
                if (this.userType ==
                      OtherJicfdonateDataCustomAttributesUserType.DUNKIN_REWARDS) "\"User-Type\":\"Loyalty Club\"," else
                  "")
              ) else
            "")) ).removeSuffix(",") + "}"
  }
}
