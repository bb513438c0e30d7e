package common

import app.PaymentCard
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager

/**
 * The saved credit cards as the manage-cards list last showed them, so the list can be shown at
 * once and loaded again only when it is old or empty.
 */
object CardCache {

    /** Cards older than this are loaded again: five minutes. */
    private const val MAX_AGE_MILLIS = 5 * 60 * 1000L

    @JvmField
    val cardStore = CardStore()

    class CardStore {
        /** The cards as last loaded; empty until then. */
        var cards: List<PaymentCard> = ArrayList()

        private var lastUpdated = 0L

        fun setLastUpdated(time: Long) {
            lastUpdated = time
        }

        /** True when nothing is held or the cards are older than five minutes. */
        fun needsRefresh(): Boolean =
            cards.isEmpty() || System.currentTimeMillis() - lastUpdated > MAX_AGE_MILLIS

        /** Drops the card (by its id) from the held list. */
        fun removeCard(card: PaymentCard?) {
            val id = card?.cardId ?: return
            cards = cards.filter { it.cardId != id }
        }

        /** Forgets the hosted pages' recent payment when it is this card. */
        fun clearRecentPaymentIfMatch(card: PaymentCard?) {
            val id = card?.cardId ?: return
            val settings = DunkinSettingsManager.getInstance()
            val recent = settings.hppRecentPayment ?: return
            if (recent.id == id || recent.cardId == id) {
                settings.setHppRecentPayment(null as app.PaymentMethod?)
            }
        }
    }
}
