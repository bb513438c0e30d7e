/*
 * Models the optional custom attributes of an auto-reload payments view and turns them into a flat
 * JSON object keyed by hyphenated labels. toJson appends one "key":value pair and a comma for each
 * non-null property, in declaration order, then strips the last comma and closes the brace.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewPaymentsAutoReloadDataCustomAttributes(

    val screenName: String?,

    val autoReloadAmount: Double?,

    val autoReloadStatus: Boolean?,

    val userType: ViewPaymentsAutoReloadDataCustomAttributesUserType?,

    val autoReloadType: ViewPaymentsAutoReloadDataCustomAttributesAutoReloadType?

): Serializable {

    /**
     * Null properties are left out rather than written as null, so with every property null the
     * result is "{}". For example, screenName "Pay" and autoReloadAmount 25.0 give
     * {"Screen-Name":"Pay","Auto-Reload-Amount":25.0}.
     */
    override fun toJson(): String {
        var builder = "{"
        if (screenName != null) {
            builder += "\"Screen-Name\":" + "\"" + screenName + "\"" + ","
        }
        if (autoReloadAmount != null) {
            // The Double is written unquoted in its Kotlin string form, so an amount of 10 appears
            // as 10.0.
            builder += "\"Auto-Reload-Amount\":" + autoReloadAmount + ","
        }
        if (autoReloadStatus != null) {
            builder += "\"Auto-Reload-Status\":" + autoReloadStatus + ","
        }
        if (userType != null) {
            if (userType == ViewPaymentsAutoReloadDataCustomAttributesUserType.GUEST) {
                builder += "\"User-Type\":\"Guest\","
            }
            if (userType == ViewPaymentsAutoReloadDataCustomAttributesUserType.PERKS) {
                builder += "\"User-Type\":\"Perks\","
            }
            if (userType == ViewPaymentsAutoReloadDataCustomAttributesUserType.DUNKIN_REWARDS) {
                builder += "\"User-Type\":\"Acme Loyalty\","
            }
        }
        if (autoReloadType != null) {
            if (autoReloadType == ViewPaymentsAutoReloadDataCustomAttributesAutoReloadType.WEEKLY) {
                builder += "\"Auto-Reload-Type\":\"Weekly\","
            }
            if (autoReloadType == ViewPaymentsAutoReloadDataCustomAttributesAutoReloadType.MONTHLY) {
                builder += "\"Auto-Reload-Type\":\"Monthly\","
            }
            if (autoReloadType == ViewPaymentsAutoReloadDataCustomAttributesAutoReloadType.THRESHOLD) {
                builder += "\"Auto-Reload-Type\":\"Threshold\","
            }
        }
        // strip the trailing comma before closing the object
        return builder.removeSuffix(",") + "}"
    }
}
