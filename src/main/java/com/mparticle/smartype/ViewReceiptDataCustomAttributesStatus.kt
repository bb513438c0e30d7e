/*
 * Order-status choices; toJson writes IN_PROGRESS as "In Progress".
 */
package com.mparticle.smartype

enum class ViewReceiptDataCustomAttributesStatus {
	CREATED,
	LOCKED,
	IN_PROGRESS,
	FULFILLED;
}
