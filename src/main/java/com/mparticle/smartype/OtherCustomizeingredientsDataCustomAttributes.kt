/*
 * Carries the optional custom attributes of the customize-ingredients event and builds a flat JSON
 * object from them, with one key per non-null field. The Data wrapper embeds this object under
 * "custom_attributes". Key spellings differ: some are header style, such as "User-Type" and
 * "Store-Location", and others are lowercase, such as "name" and "price".
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

public data class OtherCustomizeingredientsDataCustomAttributes(
    public val userType: OtherCustomizeingredientsDataCustomAttributesUserType?,
    public val modifier: String?,
    public val name: String?,
    public val id: String?,
    public val price: Double?,
    public val storeLocation: String?,
    public val category: String?,
    public val quantity: String?,
    public val size: String?
) : Serializable {
    /**
     * Each non-null field adds a key with a trailing comma, in declaration order. removeSuffix then
     * strips the comma after the last key.
     */
    override fun toJson(): String {
        var payload = "{"
        // Each branch checks a different constant, so a user type writes at most one "User-Type"
        // key, each with its own fixed label.
        if (userType != null) {
            if (userType == OtherCustomizeingredientsDataCustomAttributesUserType.GUEST) {
                payload += "\"User-Type\":\"Guest\","
            }
            if (userType == OtherCustomizeingredientsDataCustomAttributesUserType.PERKS) {
                payload += "\"User-Type\":\"Perks\","
            }
            if (userType == OtherCustomizeingredientsDataCustomAttributesUserType.DUNKIN_REWARDS) {
                payload += "\"User-Type\":\"Acme Loyalty\","
            }
        }
        if (modifier != null) {
            payload += "\"Modifier\":\"$modifier\","
        }
        if (name != null) {
            payload += "\"name\":\"$name\","
        }
        if (id != null) {
            payload += "\"id\":\"$id\","
        }
        if (price != null) {
            // price is written as a bare number from Double's string form, so 2.5 gives
            // "price":2.5,. Every other value is quoted.
            payload += "\"price\":$price,"
        }
        if (storeLocation != null) {
            // Only Store-Location passes through escapeJsonQuotes. The other strings are inserted
            // as given.
            payload += "\"Store-Location\":\"${escapeJsonQuotes(storeLocation)}\","
        }
        if (category != null) {
            payload += "\"category\":\"$category\","
        }
        if (quantity != null) {
            payload += "\"quantity\":\"$quantity\","
        }
        if (size != null) {
            payload += "\"Size\":\"$size\","
        }
        // If every field is null, nothing follows "{", so removeSuffix leaves it and the result is
        // {}. dropLast(1) would delete the brace instead.
        payload = payload.removeSuffix(",")
        payload += "}"

        return payload
    }
}
