package common

import com.ixverix.android.sdk.payment.giftcard.GiftCard

/**
 * True when none of the user's gift cards is marked as the default (primary) card, so one has to
 * be promoted, e.g. after the primary card was deleted.
 */
fun List<GiftCard>.needsPrimaryCard(): Boolean = none { it.isUsersDefaultCard }
