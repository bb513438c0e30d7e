package com.ixverix.android.dunkindonuts.newloyalty.receipt.view

import android.text.Spannable
import android.widget.TextView
import com.ixverix.android.sdk.payment.giftcard.GiftCard
import com.ixverix.android.sdk.store.StoreAddress
import core.AppUtils

/**
 * Text of the receipt's store address and the payment types a receipt can name.
 */
object ReceiptUtils {

    /** The payment types of a receipt, as its paymentType field names them. */
    enum class PaymentType(val value: String) {
        GIFT_CARD("GiftCard"),
        CREDIT_DEBIT_CARD("CreditCard"),
        PAZE("Paze")
    }

    /**
     * Appends the address's unit (its additional address info) to [builder] and returns the
     * result; "" when there is none.
     */
    @JvmStatic
    fun formatAddressUnit(address: StoreAddress, builder: StringBuilder): String {
        address.adlAddInfo?.trim()?.takeIf { it.isNotEmpty() }?.let { builder.append(it) }
        return builder.toString()
    }

    /**
     * Appends the street line to [builder] and returns the result. Without a unit the second
     * address line follows the first, separated by ", ".
     */
    @JvmStatic
    fun formatStreetAddress(address: StoreAddress, builder: StringBuilder, noUnit: Boolean): String {
        address.line1?.trim()?.takeIf { it.isNotEmpty() }?.let { builder.append(it) }
        if (noUnit) {
            address.line2?.trim()?.takeIf { it.isNotEmpty() }?.let {
                if (builder.isNotEmpty()) builder.append(", ")
                builder.append(it)
            }
        }
        return builder.toString()
    }
}

/* Text helpers of the receipt screen. */

/** Applies [span] to [part] of [text] and shows it in [textView]; nothing without a view or part. */
fun applySpanToText(textView: TextView?, text: Spannable, span: Any, part: String?) {
    if (textView != null && part != null) {
        AppUtils.applySpanToText(textView, text, span, part)
    }
}

/** The icon of a card brand ("VISA", "MC", ...), or -1 when there is none. */
fun cardBrandIconRes(brand: String): Int = AppUtils.getCardBrandIcon(brand)

/** The display name of a card brand, "" for an unknown one. */
fun getCardBrandName(brand: String): String = AppUtils.getCardBrandName(brand)

/** The last four digits of the card's number, as receipts show the card's ending. */
fun GiftCard.cardNumberOf(): String {
    val number = cardNumber ?: return ""
    return if (number.length > 4) number.substring(number.length - 4) else number.padStart(4, '0')
}

/** The text of one Unicode code point, for example an emoji. */
fun codePointToString(codePoint: Int): String = String(Character.toChars(codePoint))
