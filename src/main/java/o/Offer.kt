package o

import com.ixverix.android.sdk.data.Image

/**
 * An offer or reward of the checkout offers list ([OfferAdapter]) of another version of the app:
 * its texts, images, dates (ISO text), points and state on the order.
 */
interface Offer : AppliedReward {
    fun title(): String?
    fun displayName(): String?
    fun description(): String?
    fun rewardName(): String?

    /** "REWARD" for a reward bought with points; other types are offers. */
    fun offerType(): String?
    fun primaryImages(): List<Image>?
    fun secondaryImages(): List<Image>?

    /** The date the offer expires, as ISO text. */
    fun expireDate(): String?

    /** The date by which the offer must be applied, as ISO text. */
    fun applyByDate(): String?

    /** The expiry as read out to screen readers. */
    fun expiryCode(): String?
    fun isApplied(): Boolean
    fun hasQualifyingItem(): Boolean

    /** Whether the offer carries a warning for the current order. */
    fun hasWarning(): Boolean
    fun points(): Int?
    fun remainingPoints(): Int?
}
