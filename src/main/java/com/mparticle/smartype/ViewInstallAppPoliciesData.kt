package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

/**
 * Screen View Properties
 */
data class ViewInstallAppPoliciesData(
    /**
     * Custom attributes sent with the screen view.
     */
    val customAttributes: ViewInstallAppPoliciesDataCustomAttributes?
): Serializable {
    /**
     * Name of the screen currently being viewed
     */
    val screenName: String = "view-install-app-policies"

    /**
     * The trailing comma after screen_name is cut by dropLast(1), so null customAttributes gives
     * {"screen_name":"view-install-app-policies"}.
     */
    override fun toJson(): String {
        return (((customAttributes?.let { "{\"custom_attributes\":" + customAttributes.toJson() + "," } ?: "{") + "\"screen_name\":\"$screenName" + "\",").dropLast(1) + "}")
    }
}
