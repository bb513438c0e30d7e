package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class NavigationConvertPointsDataCustomAttributes(val userType: NavigationConvertPointsDataCustomAttributesUserType?, val screenName: String?) : Serializable {

    override fun toJson(): String =
        (buildString {
            append("{")
            // At most one User-Type branch matches, and a null userType emits no key. Each field
            // ends with a comma for removeSuffix(",") to remove.
            if (userType == NavigationConvertPointsDataCustomAttributesUserType.GUEST) append("\"User-Type\":\"Guest\",")
            if (userType == NavigationConvertPointsDataCustomAttributesUserType.PERKS) append("\"User-Type\":\"Perks\",")
            if (userType == NavigationConvertPointsDataCustomAttributesUserType.DUNKIN_REWARDS) append("\"User-Type\":\"Dunkin' Rewards\",")
            if (screenName != null) append("\"Screen-Name\":\"" + screenName + "\",")
        }).removeSuffix(",") + "}"
}
