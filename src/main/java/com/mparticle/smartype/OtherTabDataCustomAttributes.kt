/*
 * Writes three optional attributes as a flat JSON object, in the order Screen-Name, User-Type,
 * Tab-Name.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class OtherTabDataCustomAttributes(
    val screenName: String?,
    val userType: OtherTabDataCustomAttributesUserType?,
    val tabName: String?) : Serializable {
    /**
     * Null fields are skipped. Each written field ends in a comma, which removeSuffix strips before
     * "}", so screenName "Home" alone gives {"Screen-Name":"Home"}.
     */
    override fun toJson() =buildString {
        append("{")
        if(screenName != null) {
            append("\"Screen-Name\":\"")
            append ( this@OtherTabDataCustomAttributes.screenName)
            append("\",")
            }
        if(userType != null) {
            // Any non-null userType is the enum's one constant, which is written as the fixed
            // label "Sample Loyalty" rather than its name.
            if(this@OtherTabDataCustomAttributes.userType == OtherTabDataCustomAttributesUserType.DUNKIN_REWARDS){
                append("\"User-Type\":\"")
                    
            append ("Sample Loyalty")
                append("\",")
            }
        }
        // When every field is null, only "{" is built, removeSuffix finds no comma, and the result
        // is "{}".
        if(tabName != null) {
            append("\"Tab-Name\":\"")
            append ( this@OtherTabDataCustomAttributes.tabName)
            append("\",")
            }
        }.removeSuffix(",") + "}"
}
