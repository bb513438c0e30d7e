/*
 * Builds the custom attributes JSON object for the badge challenge details event, including only
 * the fields that are set. toJson appends each non-null field as a quoted key and value followed
 * by a comma. It then strips the last comma and closes the brace.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

/**
 * Custom Attributes object
 * @property userType
 * @property levelsCompleted
 * @property totalLevels
 * @property percentageCompleted
 * @property challengeName
 */
public data class ViewBadgesChallengeDetailsDataCustomAttributes(
  public val userType: ViewBadgesChallengeDetailsDataCustomAttributesUserType?,
  public val levelsCompleted: String?,
  public val totalLevels: String?,
  public val percentageCompleted: String?,
  public val challengeName: String?
) : Serializable {
  public override fun toJson(): String {
    var result: String = "{"
    if (userType != null ) {
      // The enum is written as a display label, not as its constant name. For example, PERKS
      // becomes "User-Type":"Perks", and the third constant becomes "Sample Loyalty".
      if (userType == ViewBadgesChallengeDetailsDataCustomAttributesUserType.GUEST) {
        result += "\"User-Type\":\"Guest\","
      }
      if (userType == ViewBadgesChallengeDetailsDataCustomAttributesUserType.PERKS) {
        result += "\"User-Type\":\"Perks\","
      }
      if (userType == ViewBadgesChallengeDetailsDataCustomAttributesUserType.DUNKIN_REWARDS) {
        result += "\"User-Type\":\"Sample Loyalty\","
      }
    }
    // With only levelsCompleted "3" and totalLevels "5" set, the result is
    // {"Levels-Completed":"3","Total-Levels":"5"}.
    if (levelsCompleted != null ) {
      result += "\"Levels-Completed\":\"" +
          levelsCompleted + "\","
    }
    if (totalLevels != null ) {
      result += "\"Total-Levels\":\"" +
          totalLevels + "\","
    }
    if (percentageCompleted != null ) {
      result += "\"Percentage-Completed\":\"" +
          percentageCompleted + "\","
    }
    if (challengeName != null ) {
      result += "\"Challenge-Name\":\"" +
          challengeName + "\","
    }
    // removeSuffix drops a comma only when one is present, so an object with every field null
    // still becomes {}.
    result = result.removeSuffix(",")
    result += "}"
    return result
  }
}
