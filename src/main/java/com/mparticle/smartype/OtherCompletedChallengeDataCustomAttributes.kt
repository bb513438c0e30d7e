/*
 * Writes the challenge attributes as a flat JSON object with hyphenated keys, omitting any null
 * field. userType is mapped to a fixed label per constant, while the three strings are quoted as
 * given.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class OtherCompletedChallengeDataCustomAttributes(
        val userType: OtherCompletedChallengeDataCustomAttributesUserType?,
        val badgeEarned: String?,
        val dateCompleted: String?,
        val challengeName: String?
) : Serializable {

    override fun toJson() : String {
        return run{ 
        var jsonValue : String = "{"
        if (userType != null) {
            run{ 
                // At most one branch matches, so a non-null userType contributes a single
                // User-Type pair; for example, PERKS gives "User-Type":"Perks".
                if (userType == OtherCompletedChallengeDataCustomAttributesUserType.GUEST){
                    jsonValue += "\"User-Type\":" + "\"Guest\"" + ","
                }
                if (userType == OtherCompletedChallengeDataCustomAttributesUserType.PERKS){
                    jsonValue += "\"User-Type\":" + "\"Perks\"" + ","
                }
                if (userType == OtherCompletedChallengeDataCustomAttributesUserType.DUNKIN_REWARDS){
                    jsonValue += "\"User-Type\":" + "\"Acme Rewards\"" + ","
                }
            }
        }
        if (badgeEarned != null) {
        run{ 
            jsonValue += "\"Badge-Earned\":" + "\"" + this.badgeEarned + "\"" + ","
        }
        }
        if (dateCompleted != null) {
        run{ 
            // The date text is copied between quotes without any parsing or format check.
            jsonValue += "\"Date-Completed\":" + "\"" + this.dateCompleted + "\"" + ","
        }
        }
        if (challengeName != null) {
        run{ 
            // With only challengeName set to Streak, the whole result is
            // {"Challenge-Name":"Streak"} once the trailing comma is dropped below.
            jsonValue += "\"Challenge-Name\":" + "\"" + this.challengeName + "\"" + ","
        }
        }
        // With no attributes set there is no trailing comma, so the object stays "{}"
        jsonValue = jsonValue.removeSuffix(",")+"}"
            jsonValue
    }
    }
}
