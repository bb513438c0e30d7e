/*
 * Builds the JSON object string for a receipt view's custom attributes by plain concatenation.
 * Each non-null property adds one "key":"value", pair ending in a comma, and the last comma is
 * removed before the closing brace. Enum properties become fixed display labels through one branch
 * per constant. A null property adds no key, so an object with every property null yields {}.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

/**
 * Every property is optional, and the output key order follows the order of checks in toJson, not
 * constructor order.
 */
data class ViewReceiptDataCustomAttributes(
  val pickupTimeslot: String?,
  val pickupDate: ViewReceiptDataCustomAttributesPickupDate?,
  val pickupType: ViewReceiptDataCustomAttributesPickupType?,
  val paymentMethod: ViewReceiptDataCustomAttributesPaymentMethod?,
  val status: ViewReceiptDataCustomAttributesStatus?,
  val orderType: ViewReceiptDataCustomAttributesOrderType?,
  val screenName: ViewReceiptDataCustomAttributesScreenName?,
  val userType: ViewReceiptDataCustomAttributesUserType?,
  val orderTotal: String?,
  val storeLocation: String?
) : Serializable {
  override fun toJson(): String {
    // ti collects the JSON text; each pair ends in a comma so pairs can be added in any
    // combination without tracking whether one came before.
    var ti = "{"
    if (this.pickupTimeslot!=null) {
      ti += "\"Pickup-Timeslot\":\"${this.pickupTimeslot}\","
    }
    if (this.pickupDate!=null) {
      // Labels are written literally rather than derived from constant names, so renaming a
      // constant leaves the output unchanged, while a constant with no branch here adds no key at
      // all.
      if (this.pickupDate==ViewReceiptDataCustomAttributesPickupDate.TODAY) {
        ti += "\"Pickup-Date\":\"Today\","
      }
      if (this.pickupDate==ViewReceiptDataCustomAttributesPickupDate.TOMORROW) {
        ti += "\"Pickup-Date\":\"Tomorrow\","
      }
    }
    if (this.pickupType!=null) {
      if (this.pickupType==ViewReceiptDataCustomAttributesPickupType.WALK_IN) {
        ti += "\"Pickup-Type\":\"Walk-In\","
      }
      if (this.pickupType==ViewReceiptDataCustomAttributesPickupType.DRIVE_THRU) {
        ti += "\"Pickup-Type\":\"Drive-Thru\","
      }
      if (this.pickupType==ViewReceiptDataCustomAttributesPickupType.CURBSIDE) {
        ti += "\"Pickup-Type\":\"Curbside\","
      }
      if (this.pickupType==ViewReceiptDataCustomAttributesPickupType.WALK_UP) {
        ti += "\"Pickup-Type\":\"Walk-Up\","
      }
    }
    if (this.paymentMethod!=null) {
      if (this.paymentMethod==ViewReceiptDataCustomAttributesPaymentMethod.CREDIT) {
        ti += "\"Payment-Method\":\"Credit\","
      }
      if (this.paymentMethod==ViewReceiptDataCustomAttributesPaymentMethod.DEBIT) {
        ti += "\"Payment-Method\":\"Debit\","
      }
      if (this.paymentMethod==ViewReceiptDataCustomAttributesPaymentMethod.GIFT_CARD) {
        ti += "\"Payment-Method\":\"Gift Card\","
      }
      if (this.paymentMethod==ViewReceiptDataCustomAttributesPaymentMethod.APPLEPAY) {
        ti += "\"Payment-Method\":\"ApplePay\","
      }
      if (this.paymentMethod==ViewReceiptDataCustomAttributesPaymentMethod.GOOGLEPAY) {
        ti += "\"Payment-Method\":\"GooglePay\","
      }
    }
    if (this.status!=null) {
      if (this.status==ViewReceiptDataCustomAttributesStatus.CREATED) {
        ti += "\"Status\":\"Created\","
      }
      if (this.status==ViewReceiptDataCustomAttributesStatus.LOCKED) {
        ti += "\"Status\":\"Locked\","
      }
      if (this.status==ViewReceiptDataCustomAttributesStatus.IN_PROGRESS) {
        ti += "\"Status\":\"In Progress\","
      }
      if (this.status==ViewReceiptDataCustomAttributesStatus.FULFILLED) {
        ti += "\"Status\":\"Fulfilled\","
      }
    }
    if (this.orderType!=null) {
      if (this.orderType==ViewReceiptDataCustomAttributesOrderType.MOBILE) {
        ti += "\"Order-Type\":\"Mobile\","
      }
      if (this.orderType==ViewReceiptDataCustomAttributesOrderType.IN_STORE) {
        ti += "\"Order-Type\":\"In-Store\","
      }
    }
    if (this.screenName!=null) {
      if (this.screenName==ViewReceiptDataCustomAttributesScreenName.SCHEDULED_ORDER) {
        ti += "\"Screen-Name\":\"SCHEDULED ORDER\","
      }
      if (this.screenName==ViewReceiptDataCustomAttributesScreenName.RECEIPT) {
        ti += "\"Screen-Name\":\"RECEIPT\","
      }
      if (this.screenName==ViewReceiptDataCustomAttributesScreenName.ORDER_HISTORY) {
        ti += "\"Screen-Name\":\"ORDER HISTORY\","
      }
    }
    if (this.userType!=null) {
      if (this.userType==ViewReceiptDataCustomAttributesUserType.GUEST) {
        ti += "\"User-Type\":\"Guest\","
      }
      if (this.userType==ViewReceiptDataCustomAttributesUserType.PERKS) {
        ti += "\"User-Type\":\"Perks\","
      }
      // This constant is written as "Loyalty Club", not as a label built from its name.
      if (this.userType==ViewReceiptDataCustomAttributesUserType.DUNKIN_REWARDS) {
        ti += "\"User-Type\":\"Loyalty Club\","
      }
    }
    if (this.orderTotal!=null) {
      // The total is emitted as a quoted JSON string, not as a number.
      ti += "\"Order-Total\":\"${this.orderTotal}\","
    }
    if (this.storeLocation!=null) {
      // Of all the properties, only storeLocation is passed through escapeJsonQuotes before being
      // quoted.
      ti += "\"Store-Location\":\"${escapeJsonQuotes(this.storeLocation)}\","
    }
    // Removes the comma left by the last pair; removeSuffix does nothing when no pair was added.
    // Example: pickupTimeslot "9:00" and pickupType CURBSIDE, with the rest null, give
    // {"Pickup-Timeslot":"9:00","Pickup-Type":"Curbside"}.
    ti = ti.removeSuffix(",")
    ti += "}"
    return ti
  }
}
