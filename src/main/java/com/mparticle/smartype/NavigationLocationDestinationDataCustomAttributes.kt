/*
 * Builds a flat JSON object of optional location-destination attributes by string concatenation.
 * Each non-null field appends one key and value followed by a comma. Free-text fields are wrapped
 * in quotes after passing through escapeJsonQuotes. Enum fields are written as fixed display
 * labels, not as their constant names. Null fields are left out, so an instance with every field
 * null serializes to {}.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

@Suppress("SpellCheckingInspection")
public data class NavigationLocationDestinationDataCustomAttributes (
    public val selectedLocationTab: String?,
    public val storeBusy: String?,
    public val storeLocation: String?,
    public val platform: NavigationLocationDestinationDataCustomAttributesPlatform?,
    public val screenName: String?,
    public val userType: NavigationLocationDestinationDataCustomAttributesUserType?,
    public val pickupType: NavigationLocationDestinationDataCustomAttributesPickupType?,
) : Serializable {
    /**
     * Keys mix casing styles, such as selected-location-tab and Store-Location. These exact
     * spellings are what consumers receive, so renaming one changes the output. Keys appear in the
     * order the fields are declared.
     */
    override fun toJson(): String {
        var message = "{"
        if (this.selectedLocationTab != null) {
            message += "\"selected-location-tab\":\"${escapeJsonQuotes(this.selectedLocationTab)}\","
        }
        if (this.storeBusy != null) {
            message += "\"store-busy\":\"${escapeJsonQuotes(this.storeBusy)}\","
        }
        if (this.storeLocation != null) {
            message += "\"Store-Location\":\"${escapeJsonQuotes(this.storeLocation)}\","
        }
        // Each enum constant gets its own if block with its label. A constant with no matching
        // block writes no key at all.
        if (this.platform != null) {
            if (this.platform == NavigationLocationDestinationDataCustomAttributesPlatform.MOBILE_APP) {
                message += "\"Platform\":\"Mobile App\","
            }
            if (this.platform == NavigationLocationDestinationDataCustomAttributesPlatform.CARPLAY) {
                message += "\"Platform\":\"CarPlay\","
            }
            if (this.platform == NavigationLocationDestinationDataCustomAttributesPlatform.APP_CLIP) {
                message += "\"Platform\":\"App Clip\","
            }
        }
        if (this.screenName != null) {
            message += "\"Screen-Name\":\"${escapeJsonQuotes(this.screenName)}\","
        }
        if (this.userType != null) {
            if (this.userType == NavigationLocationDestinationDataCustomAttributesUserType.GUEST) {
                message += "\"User-Type\":\"Guest\","
            }
            if (this.userType == NavigationLocationDestinationDataCustomAttributesUserType.PERKS) {
                message += "\"User-Type\":\"Perks\","
            }
            // The third user-type constant is written as Loyalty Club, which is not derived from
            // its constant name.
            if (this.userType == NavigationLocationDestinationDataCustomAttributesUserType.DUNKIN_REWARDS) {
                message += "\"User-Type\":\"Loyalty Club\","
            }
        }
        if (this.pickupType != null) {
            // For example, pickupType WALK_UP with every other field null yields
            // {"Pickup-Type":"Walk-Up"}, because the comma after Walk-Up is removed below.
            if (this.pickupType == NavigationLocationDestinationDataCustomAttributesPickupType.WALK_IN) {
                message += "\"Pickup-Type\":\"Walk-In\","
            }
            if (this.pickupType == NavigationLocationDestinationDataCustomAttributesPickupType.DRIVE_THRU) {
                message += "\"Pickup-Type\":\"Drive-Thru\","
            }
            if (this.pickupType == NavigationLocationDestinationDataCustomAttributesPickupType.CURBSIDE) {
                message += "\"Pickup-Type\":\"Curbside\","
            }
            if (this.pickupType == NavigationLocationDestinationDataCustomAttributesPickupType.WALK_UP) {
                message += "\"Pickup-Type\":\"Walk-Up\","
            }
        }
        // Drop the trailing comma, keeping the opening brace when no attribute was written
        message = message.removeSuffix(",")
        message += "}"
        return message
    }
}
