/*
 * Writes optional User-Type and Screen-Name values as a flat JSON object, mapping each enum
 * constant to a fixed label.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class OtherTopTierMemberDataCustomAttributes(
    val userType: OtherTopTierMemberDataCustomAttributesUserType?,
    val screenName: String?) : Serializable {
    /**
     * User-Type comes before Screen-Name. Null fields are skipped, and removeSuffix removes the
     * comma after the last written field.
     */
    override fun toJson() =buildString {
        append("{")
        // The three checks are separate ifs, but userType equals exactly one constant, so only one
        // label is written: GUEST gives "Guest" and PERKS gives "Perks".
        if(userType != null) {
            if(this@OtherTopTierMemberDataCustomAttributes.userType == OtherTopTierMemberDataCustomAttributesUserType.GUEST){
                append("\"User-Type\":\"")
                    
            append ("Guest")
                append("\",")
            }
            if(this@OtherTopTierMemberDataCustomAttributes.userType == OtherTopTierMemberDataCustomAttributesUserType.PERKS){
                append("\"User-Type\":\"")
                    
            append ("Perks")
                append("\",")
            }
            // The third constant becomes "Sample Loyalty". For example, PERKS with screenName
            // "Menu" gives {"User-Type":"Perks","Screen-Name":"Menu"}.
            if(this@OtherTopTierMemberDataCustomAttributes.userType == OtherTopTierMemberDataCustomAttributesUserType.DUNKIN_REWARDS){
                append("\"User-Type\":\"")
                    
            append ("Sample Loyalty")
                append("\",")
            }
        }
        // When both fields are null, only "{" is built and the result is "{}".
        if(screenName != null) {
            append("\"Screen-Name\":\"")
            append ( this@OtherTopTierMemberDataCustomAttributes.screenName)
            append("\",")
            }
        }.removeSuffix(",") + "}"
}
