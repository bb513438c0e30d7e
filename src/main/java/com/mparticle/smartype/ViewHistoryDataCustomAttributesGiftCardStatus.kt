/*
 * Lists the two gift-card states, which are serialized as Claimed or Unclaimed.
 */
package com.mparticle.smartype

enum class ViewHistoryDataCustomAttributesGiftCardStatus {
	CLAIMED,
	UNCLAIMED
}
