/*
 * Builds the custom-attributes JSON object for an MFA-action navigation event by hand. It appends
 * one "key":"value", pair for each non-null property, then trims the final comma and closes the
 * brace.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class NavigationMfaActionDataCustomAttributes(val mfaAction: NavigationMfaActionDataCustomAttributesMfaAction?,val screenName: String?,val userType: NavigationMfaActionDataCustomAttributesUserType?) : Serializable{
    /**
     * Each enum value matches exactly one branch, so at most one Mfa-Action key is written. If all
     * three properties are null, nothing is appended and the result is {}, because there is no
     * comma to strip.
     */
    override fun toJson():String{
        var string  = "{"
        if(mfaAction != null){
            if(mfaAction == NavigationMfaActionDataCustomAttributesMfaAction.CHANGE_PHONE_NUMBER){
                string += "\"Mfa-Action\":\"Change Phone Number\","
            }
            if(mfaAction == NavigationMfaActionDataCustomAttributesMfaAction.CHANGE_EMAIL){
                string += "\"Mfa-Action\":\"Change Email\","
            }
            if(mfaAction == NavigationMfaActionDataCustomAttributesMfaAction.DIDN_T_RECEIVE_CODE){
                string += "\"Mfa-Action\":\"Didn't Receive Code\","
            }
            if(mfaAction == NavigationMfaActionDataCustomAttributesMfaAction.SEND_CODE){
                string += "\"Mfa-Action\":\"Send Code\","
            }
            if(mfaAction == NavigationMfaActionDataCustomAttributesMfaAction.CALL_SUPPORT){
                string += "\"Mfa-Action\":\"Call Support\","
            }
            if(mfaAction == NavigationMfaActionDataCustomAttributesMfaAction.EMAIL_SUPPORT){
                string += "\"Mfa-Action\":\"Email Support\","
            }
            if(mfaAction == NavigationMfaActionDataCustomAttributesMfaAction.RESEND_CODE){
                string += "\"Mfa-Action\":\"Resend Code\","
            }
        }
        if(screenName != null){
            string += "\"Screen-Name\":\""+screenName+"\","
        }
        if(userType != null){
            if(userType == NavigationMfaActionDataCustomAttributesUserType.GUEST){
                string += "\"User-Type\":\"Guest\","
            }
            if(userType == NavigationMfaActionDataCustomAttributesUserType.PERKS){
                string += "\"User-Type\":\"Perks\","
            }
            if(userType == NavigationMfaActionDataCustomAttributesUserType.DUNKIN_REWARDS){
                // The last user type emits a label that differs from its constant name, so the
                // JSON value cannot be derived from the enum name.
                string += "\"User-Type\":\"Example Loyalty\","
            }
        }
        // removeSuffix drops only the single trailing comma. For example, a screenName of "Home"
        // with the other properties null gives {"Screen-Name":"Home"}.
        string = string.removeSuffix(",") + "}"
        return string
    }

}
