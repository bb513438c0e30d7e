/*
 * Screen choices; toJson writes them in uppercase with spaces, e.g. "ORDER HISTORY".
 */
package com.mparticle.smartype

enum class ViewReceiptDataCustomAttributesScreenName {
	SCHEDULED_ORDER,
	RECEIPT,
	ORDER_HISTORY;
}
