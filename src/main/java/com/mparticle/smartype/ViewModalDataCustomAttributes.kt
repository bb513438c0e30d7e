/*
 * Writes the custom attributes as one flat JSON object, adding a key only for each non-null field,
 * in declaration order. String fields pass through escapeJsonQuotes. The three enum fields become
 * fixed display labels rather than their constant names. Each entry ends with a comma, and the
 * last comma is trimmed before the closing brace.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewModalDataCustomAttributes(val badgeName: String?, val platform: ViewModalDataCustomAttributesPlatform?, val distance: String?, val sku: String?, val item: String?, val storeLocation: String?, val alertType: ViewModalDataCustomAttributesAlertType?, val userType: ViewModalDataCustomAttributesUserType?, val screenName: String?, val modalName: String?): Serializable {

    override fun toJson(): String {
        var json = StringBuilder("{").apply {
            badgeName?.let{
                // Keys keep their display spelling with spaces and hyphens, such as Badge Name and
                // Store-Location, not the property names.
                append("\"Badge Name\":\"${escapeJsonQuotes(it)}\",")
            }
            platform?.let{
                // Compares the property itself rather than it. Each of the two constants matches
                // one branch, so exactly one Platform entry is written.
                if (platform == ViewModalDataCustomAttributesPlatform.MOBILE_APP) {
                    append("\"Platform\":\"Mobile App\",")
                }
                if (platform == ViewModalDataCustomAttributesPlatform.CARPLAY) {
                    append("\"Platform\":\"CarPlay\",")
                }
            }
            distance?.let{
                append("\"Distance\":\"${escapeJsonQuotes(it)}\",")
            }
            sku?.let{
                append("\"SKU\":\"${escapeJsonQuotes(it)}\",")
            }
            item?.let{
                append("\"Item\":\"${escapeJsonQuotes(it)}\",")
            }
            storeLocation?.let{
                append("\"Store-Location\":\"${escapeJsonQuotes(it)}\",")
            }
            // Each alert type maps to its own label; for example, PRICE_CHANGE becomes Price
            // Change.
            alertType?.let{
                if (alertType == ViewModalDataCustomAttributesAlertType.STORE_CLOSED) {
                    append("\"Alert-Type\":\"Store Closed\",")
                }
                if (alertType == ViewModalDataCustomAttributesAlertType.PICKUP_METHOD_CLOSED) {
                    append("\"Alert-Type\":\"Pickup Method Closed\",")
                }
                if (alertType == ViewModalDataCustomAttributesAlertType.PAYMENT_ISSUE) {
                    append("\"Alert-Type\":\"Payment Issue\",")
                }
                if (alertType == ViewModalDataCustomAttributesAlertType.PRICE_CHANGE) {
                    append("\"Alert-Type\":\"Price Change\",")
                }
                if (alertType == ViewModalDataCustomAttributesAlertType.MENU_ITEM_UNAVAILABLE) {
                    append("\"Alert-Type\":\"Menu Item Unavailable\",")
                }
            }
            // The third user type constant is emitted as Loyalty Club, a label that is not derived
            // from its name.
            userType?.let{
                if (userType == ViewModalDataCustomAttributesUserType.GUEST) {
                    append("\"User-Type\":\"Guest\",")
                }
                if (userType == ViewModalDataCustomAttributesUserType.PERKS) {
                    append("\"User-Type\":\"Perks\",")
                }
                if (userType == ViewModalDataCustomAttributesUserType.DUNKIN_REWARDS) {
                    append("\"User-Type\":\"Loyalty Club\",")
                }
            }
            screenName?.let{
                append("\"Screen-Name\":\"${escapeJsonQuotes(it)}\",")
            }
            modalName?.let{
                append("\"Modal-Name\":\"${escapeJsonQuotes(it)}\",")
            }
        }
        // When every field is null, only the opening brace is present, so there is no comma to
        // trim and the result is {}.
        if (json.endsWith(',')) json.deleteCharAt(json.lastIndex)
        return "$json}"
    }
}
