/*
 * Turns the optional search attributes into a flat JSON object whose keys are hyphenated display
 * names, and leaves out any null field entirely. The two enum fields are written as fixed labels
 * rather than their constant names, so renaming a constant needs its branch changed too.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class OtherClearmenusearchDataCustomAttributes(
        val searchResults: OtherClearmenusearchDataCustomAttributesSearchResults?,
        val keyword: String?,
        val screenName: String?,
        val userType: OtherClearmenusearchDataCustomAttributesUserType?
) : Serializable {

    override fun toJson() : String {
        return run{ 
        var jsonValue : String = "{"
        if (searchResults != null) {
            run{ 
                // Only one of these equality checks can match, so exactly one Search-Results pair
                // is appended; for example, NO gives "Search-Results":"No".
                if (searchResults == OtherClearmenusearchDataCustomAttributesSearchResults.YES){
                    jsonValue += "\"Search-Results\":" + "\"Yes\"" + ","
                }
                if (searchResults == OtherClearmenusearchDataCustomAttributesSearchResults.NO){
                    jsonValue += "\"Search-Results\":" + "\"No\"" + ","
                }
            }
        }
        if (keyword != null) {
        run{ 
            // The string is inserted between quotes as given, so the keyword latte yields
            // "Keyword":"latte".
            jsonValue += "\"Keyword\":" + "\"" + this.keyword + "\"" + ","
        }
        }
        if (screenName != null) {
        run{ 
            jsonValue += "\"Screen-Name\":" + "\"" + this.screenName + "\"" + ","
        }
        }
        if (userType != null) {
            run{ 
                if (userType == OtherClearmenusearchDataCustomAttributesUserType.GUEST){
                    jsonValue += "\"User-Type\":" + "\"Guest\"" + ","
                }
                if (userType == OtherClearmenusearchDataCustomAttributesUserType.PERKS){
                    jsonValue += "\"User-Type\":" + "\"Perks\"" + ","
                }
                // The third user type is written with a label that differs from its constant name.
                if (userType == OtherClearmenusearchDataCustomAttributesUserType.DUNKIN_REWARDS){
                    jsonValue += "\"User-Type\":" + "\"Acme Rewards\"" + ","
                }
            }
        }
        // With no attributes set there is no trailing comma, so the object stays "{}"
        jsonValue = jsonValue.removeSuffix(",")+"}"
            jsonValue
    }
    }
}
