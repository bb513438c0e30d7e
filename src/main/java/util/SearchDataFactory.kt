package util

import app.AnalyticsAttributeMapper
import com.mparticle.smartype.SearchSearchData
import com.mparticle.smartype.SearchSearchDataCustomAttributes
import com.mparticle.smartype.SearchSearchDataCustomAttributesUserType

object SearchDataFactory {

    fun createSearchData(
        customerId: String?,
        userType: String?,
        userZone: String,
        appVersion: String?,
        deviceId: String?
    ) : SearchSearchData {
        // The user type is chosen by AnalyticsAttributeMapper from all enum values and does not depend on
        // the userType string passed in.
        val mappedUserType = AnalyticsAttributeMapper.findEnumForLoginState(SearchSearchDataCustomAttributesUserType.values())
        val customAttributes = SearchSearchDataCustomAttributes(
            deviceId,
            customerId,
            userType,
            userZone,
            appVersion,
            mappedUserType
        )
        return SearchSearchData(customAttributes)
    }
}
