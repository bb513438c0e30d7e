/*
 * Builds a JSON object string from checkout-screen custom attributes, emitting a key only for each
 * non-null property. Enum properties map to fixed display text, and strings are interpolated into
 * the output. Every entry is appended with a trailing comma. The last comma is stripped and the
 * brace closed only after all entries are written.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

/**
 * All eleven properties are nullable, and a null property leaves its key out of the output
 * entirely.
 */
data class ViewCheckoutScreenDataCustomAttributes (
   val storeBusy: String?,
   val screenName: String?,
   val pickupDate: ViewCheckoutScreenDataCustomAttributesPickupDate?,
   val pickupTimeslot: String?,
   val availableDiscounts: String?,
   val userType: ViewCheckoutScreenDataCustomAttributesUserType?,
   val platform: ViewCheckoutScreenDataCustomAttributesPlatform?,
   val cartId: String?,
   val storeLocation: String?,
   val paymentType: ViewCheckoutScreenDataCustomAttributesPaymentType?,
   val pickupType: ViewCheckoutScreenDataCustomAttributesPickupType?	
) : Serializable {
  /**
   * The opening brace is written by whichever of the first two steps applies. For example, with
   * only screenName = "Cart" the builder holds {"Screen-Name":"Cart", and removeSuffix turns that
   * into {"Screen-Name":"Cart"}. With every property null the builder holds just {, removeSuffix
   * finds no comma, and the result is {}.
   */
  override fun toJson() = 
    StringBuilder()
      .apply {storeBusy?.let { append("""{"store-busy":"${it}",""") }}
      .apply {if (storeBusy == null) append("{") }
						
      .apply {if (screenName != null) append(""""Screen-Name":"$screenName",""") }
						
      .apply {
        // Each branch tests one distinct constant, so at most one Pickup-Date entry is appended.
        pickupDate?.let {
        		if (pickupDate == ViewCheckoutScreenDataCustomAttributesPickupDate.TODAY) append(""""Pickup-Date":"Today",""")
        		if (pickupDate == ViewCheckoutScreenDataCustomAttributesPickupDate.TOMORROW) append(""""Pickup-Date":"Tomorrow",""")
			}
      }
						
      .apply {pickupTimeslot?.let { append(""""Pickup-Timeslot":"$pickupTimeslot",""") }}
						
      .apply {availableDiscounts?.let { append(""""Available-Discounts":"$availableDiscounts",""") }}
						
      .apply {
        // The three branches cover every constant, so a non-null user type always yields exactly
        // one entry.
        userType?.let {
        		if (userType == ViewCheckoutScreenDataCustomAttributesUserType.GUEST) append(""""User-Type":"Guest",""")
        		if (userType == ViewCheckoutScreenDataCustomAttributesUserType.PERKS) append(""""User-Type":"Perks",""")
        		// The key text here, "Loyalty Club", does not follow the constant's name, so
        		// renaming the constant leaves the output unchanged.
        		if (userType == ViewCheckoutScreenDataCustomAttributesUserType.DUNKIN_REWARDS) append(""""User-Type":"Loyalty Club",""")
			}
      }
						
      .apply {
        // Platform constants become spaced display text, e.g. MOBILE_APP becomes "Mobile App".
        platform?.let {
        		if (platform == ViewCheckoutScreenDataCustomAttributesPlatform.MOBILE_APP) append(""""Platform":"Mobile App",""")
        		if (platform == ViewCheckoutScreenDataCustomAttributesPlatform.CARPLAY) append(""""Platform":"CarPlay",""")
        		if (platform == ViewCheckoutScreenDataCustomAttributesPlatform.APP_CLIP) append(""""Platform":"App Clip",""")
			}
      }
						
      .apply {cartId?.let { append(""""Cart-Id":"$cartId",""") }}
						
      .apply {storeLocation?.let { append(""""Store-Location":"${escapeJsonQuotes(it)}",""") }}
						
      .apply {
        // There is one branch per payment constant, five in all, so any non-null payment type
        // writes one Payment-Type entry.
        paymentType?.let {
        		if (paymentType == ViewCheckoutScreenDataCustomAttributesPaymentType.CREDIT) append(""""Payment-Type":"Credit",""")
        		if (paymentType == ViewCheckoutScreenDataCustomAttributesPaymentType.DEBIT) append(""""Payment-Type":"Debit",""")
        		if (paymentType == ViewCheckoutScreenDataCustomAttributesPaymentType.GIFT_CARD) append(""""Payment-Type":"Gift Card",""")
        		if (paymentType == ViewCheckoutScreenDataCustomAttributesPaymentType.APPLEPAY) append(""""Payment-Type":"ApplePay",""")
        		if (paymentType == ViewCheckoutScreenDataCustomAttributesPaymentType.GOOGLEPAY) append(""""Payment-Type":"GooglePay",""")
			}
      }
						
      .apply {
        // Pickup constants become hyphenated text, e.g. DRIVE_THRU becomes "Drive-Thru". A new
        // constant without a branch here would silently emit nothing.
        pickupType?.let {
        		if (pickupType == ViewCheckoutScreenDataCustomAttributesPickupType.WALK_IN) append(""""Pickup-Type":"Walk-In",""")
        		if (pickupType == ViewCheckoutScreenDataCustomAttributesPickupType.DRIVE_THRU) append(""""Pickup-Type":"Drive-Thru",""")
        		if (pickupType == ViewCheckoutScreenDataCustomAttributesPickupType.CURBSIDE) append(""""Pickup-Type":"Curbside",""")
        		if (pickupType == ViewCheckoutScreenDataCustomAttributesPickupType.WALK_UP) append(""""Pickup-Type":"Walk-Up",""")
			}
      }
      .toString()
	  .removeSuffix(",")	// removes trailing comma
      .plus("}") // closes the object
}
