/*
 * Serializes six optional search attributes into a flat JSON object in declaration order, skipping
 * nulls and mapping the User-Type enum to fixed labels.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class SearchSearchDataCustomAttributes(
    val name: String?,
    val radius: String?,
    val availableOptions: String?,
    val screenName: String?,
    val zipCode: String?,
    val userType: SearchSearchDataCustomAttributesUserType?) : Serializable {
    override fun toJson() =buildString {
        // Each written field ends in a comma. removeSuffix strips only the last one, and when all
        // six fields are null the result is "{}".
        append("{")
        if(name != null) {
            append("\"Name\":\"")
            // Only name goes through escapeJsonQuotes; the other string values are appended
            // unchanged.
            append ( escapeJsonQuotes(this@SearchSearchDataCustomAttributes.name))
            append("\",")
            }
        if(radius != null) {
            append("\"Radius\":\"")
            append ( this@SearchSearchDataCustomAttributes.radius)
            append("\",")
            }
        if(availableOptions != null) {
            append("\"Available-Options\":\"")
            append ( this@SearchSearchDataCustomAttributes.availableOptions)
            append("\",")
            }
        if(screenName != null) {
            append("\"Screen-Name\":\"")
            append ( this@SearchSearchDataCustomAttributes.screenName)
            append("\",")
            }
        if(zipCode != null) {
            append("\"Zip-Code\":\"")
            append ( this@SearchSearchDataCustomAttributes.zipCode)
            append("\",")
            }
        // The three ifs are independent, but a non-null userType equals exactly one constant, so
        // only one User-Type pair is written.
        if(userType != null) {
            if(this@SearchSearchDataCustomAttributes.userType == SearchSearchDataCustomAttributesUserType.GUEST){
                append("\"User-Type\":\"")
                    
            append ("Guest")
                append("\",")
            }
            if(this@SearchSearchDataCustomAttributes.userType == SearchSearchDataCustomAttributesUserType.PERKS){
                append("\"User-Type\":\"")
                    
            append ("Perks")
                append("\",")
            }
            // This constant's label is "Sample Loyalty". For example, radius "5", zipCode "12345"
            // and PERKS give {"Radius":"5","Zip-Code":"12345","User-Type":"Perks"}.
            if(this@SearchSearchDataCustomAttributes.userType == SearchSearchDataCustomAttributesUserType.DUNKIN_REWARDS){
                append("\"User-Type\":\"")
                    
            append ("Sample Loyalty")
                append("\",")
            }
        }
        }.removeSuffix(",") + "}"
}
