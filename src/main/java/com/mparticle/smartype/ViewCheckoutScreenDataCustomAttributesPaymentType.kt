/*
 * Payment methods, written by the checkout attributes as display text such as "Gift Card".
 */
package com.mparticle.smartype

enum class ViewCheckoutScreenDataCustomAttributesPaymentType {
  CREDIT,
  DEBIT,
  GIFT_CARD,
  APPLEPAY,
  GOOGLEPAY;
}
