/*
 * Builds the custom attributes JSON object for the badges challenges screen and skips any null
 * field. Each set field adds a quoted key and value plus a comma in a fixed order. The final comma
 * is then trimmed before the closing brace.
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
public data class ViewBadgesChallengesDataCustomAttributes(
  public val userType: ViewBadgesChallengesDataCustomAttributesUserType?,
  public val levelsCompleted: String?,
  public val totalLevels: String?,
  public val percentageCompleted: String?,
  public val challengeName: String?
) : Serializable {
  public override fun toJson(): String {
    var result: String = "{"
    if (userType != null ) {
      // Each enum constant maps to a display label. GUEST gives "Guest", PERKS gives "Perks", and
      // the third constant gives "Sample Loyalty".
      if (userType == ViewBadgesChallengesDataCustomAttributesUserType.GUEST) {
        result += "\"User-Type\":\"Guest\","
      }
      if (userType == ViewBadgesChallengesDataCustomAttributesUserType.PERKS) {
        result += "\"User-Type\":\"Perks\","
      }
      if (userType == ViewBadgesChallengesDataCustomAttributesUserType.DUNKIN_REWARDS) {
        result += "\"User-Type\":\"Sample Loyalty\","
      }
    }
    // If only challengeName "Daily" is set, the output is {"Challenge-Name":"Daily"}.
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
    // Trimming is conditional, so when every field is null the opening brace survives and the
    // result is {}.
    result = result.removeSuffix(",")
    result += "}"
    return result
  }
}
