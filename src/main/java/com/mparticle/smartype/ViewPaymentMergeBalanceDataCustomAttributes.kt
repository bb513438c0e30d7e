/*
 * Builds the custom_attributes JSON object for the merge-balance screen, writing Amount,
 * Screen-Name and User-Type only when each is non-null, in that fixed order.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewPaymentMergeBalanceDataCustomAttributes(
  val amount: Double?,
  public val screenName: String?,
  public val userType: ViewPaymentMergeBalanceDataCustomAttributesUserType?,
) : Serializable {
  public override fun toJson(): String {
    var json = "{"
    amount?.let {
      // The Double is written unquoted via its string form, so 12.5 becomes "Amount":12.5.
      json = json + "\"Amount\":${it},"
    }
    screenName?.let {
      json = json + "\"Screen-Name\":\"${it}\","
    }
    userType?.let {
      // Each enum value maps to a display label; DUNKIN_REWARDS is written as "Loyalty Program".
      if (userType == ViewPaymentMergeBalanceDataCustomAttributesUserType.GUEST) {
        json = json + "\"User-Type\":\"Guest\","
      }
      if (userType == ViewPaymentMergeBalanceDataCustomAttributesUserType.PERKS) {
        json = json + "\"User-Type\":\"Perks\","
      }
      if (userType == ViewPaymentMergeBalanceDataCustomAttributesUserType.DUNKIN_REWARDS) {
        json = json + "\"User-Type\":\"Loyalty Program\","
      }
    }
    // With every field null the result is "{}", because there is no trailing comma to remove.
    return json.removeSuffix(",") + "}"
  }
}
