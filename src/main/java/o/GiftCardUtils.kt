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

    /** Whether the signed-in user's default payment type is a gift card. */
    fun isGiftCardDefault(): Boolean {
        val code = common.UserSession.getInstance().getUserData()?.getDefaultPaymentTypeCode() ?: return false
        return code.equals(app.PaymentMethod.Type.GIFT_CARD.getCode(), ignoreCase = true)
    }

    /** Whether the card can be used to pay (its status is Active). */
    fun isCardActive(card: GiftCard?): Boolean = card?.isActive == true

    // Auto reload, as the analytics user attributes report it.

    /** 1 when any of the cards has auto reload turned on, else 0. */
    @JvmStatic
    fun getAutoReloadStatus(cards: List<GiftCard?>?): Int =
        if (cards?.any { it?.hasAutoReload() == true } == true) 1 else 0

    /** 1 when a card with auto reload also has text notifications on, else 0. */
    @JvmStatic
    fun getTextNotificationStatus(cards: List<GiftCard?>?): Int =
        if (cards?.any { it?.hasAutoReload() == true && it.autoReloadSettings.isMobileOptIn } == true) 1 else 0

    /** The reload type of the first card with auto reload; "" when none has it. */
    @JvmStatic
    fun getAutoReloadType(cards: List<GiftCard?>?): String =
        cards?.firstOrNull { it?.hasAutoReload() == true }?.autoReloadSettings?.reloadType ?: ""

    /** The payment method that reloads the card; "" without auto reload settings. */
    @JvmStatic
    fun getAutoReloadPaymentMethod(card: GiftCard?): String =
        card?.autoReloadSettings?.paymentTypeCode ?: ""
}
