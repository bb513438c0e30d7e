/*
 * Builds the data payload for the verified screen view: optional custom attributes nested as an
 * object, plus a constant screen name.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewMfaVerifiedData (
    val customAttributes: ViewMfaVerifiedDataCustomAttributes?,
): Serializable {
    val screenName: String = "view-mfa-verified"    
    override fun toJson():String {
        var toReturn = "{"
        if (this.customAttributes != null) {
            toReturn += "\"custom_attributes\":${this.customAttributes.toJson()},"
        }
        toReturn += "\"screen_name\":\"${this.screenName}\","
        // The last character is always the comma after screen_name.
        toReturn = toReturn.dropLast(1) + "}"
        
        return toReturn
    }
}
