/*
 * Order-type choices; toJson writes MOBILE as "Mobile" and IN_STORE as "In-Store".
 */
package com.mparticle.smartype

enum class ViewReceiptDataCustomAttributesOrderType {
	MOBILE,
	IN_STORE;
}
