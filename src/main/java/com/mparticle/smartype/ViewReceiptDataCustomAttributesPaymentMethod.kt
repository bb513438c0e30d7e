/*
 * Payment choices; toJson writes each as its own label, e.g. GIFT_CARD as "Gift Card".
 */
package com.mparticle.smartype

enum class ViewReceiptDataCustomAttributesPaymentMethod {
	CREDIT,
	DEBIT,
	GIFT_CARD,
	APPLEPAY,
	GOOGLEPAY;
}
