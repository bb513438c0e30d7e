package o

import android.content.Context
import com.dunkinbrands.otgo.R
import com.ixverix.android.sdk.payment.giftcard.GiftCard
import java.text.NumberFormat
import java.util.Locale

/**
 * What the gift card screens show of a card: its balance, its number and its title, and whether
 * it can be used.
 */
object GiftCardUtils {

    /** The balance as money, e.g. "$42.00"; empty for no card. */
    fun formatBalance(card: GiftCard?): CharSequence =
        if (card == null) "" else NumberFormat.getCurrencyInstance(Locale.US).format(card.balance)

    /** The card number as the card shows it, by its last four digits; empty when unknown. */
    fun buildCardNumber(card: GiftCard?, context: Context?): CharSequence {
        val number = card?.cardNumber
        if (number.isNullOrEmpty() || context == null) return ""
        return String.format(context.getString(R.string.dunkinCardNum), number.takeLast(4))
    }

    /** The card's nickname, else the default gift card title. */
    fun buildCardTitle(card: GiftCard?, context: Context?): CharSequence {
        val nickname = card?.nickname
        if (!nickname.isNullOrBlank()) return nickname
        return context?.getString(R.string.dunkinDonutsGiftCard) ?: ""
    }

    /** Whether the card can be used to pay (its status is Active). */
    fun isCardActive(card: GiftCard?): Boolean = card?.isActive == true
}
