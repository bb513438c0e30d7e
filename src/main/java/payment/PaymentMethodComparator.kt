package payment

import android.content.Context
import app.PaymentMethod
import com.dunkinbrands.otgo.R
import common.PaymentMethodUtils
import java.util.Locale

/** How the payment list names a saved card and tells whether two payments are the same card. */
object PaymentMethodComparator {

    /** The card's brand and last digits, e.g. "VISA Ending in 1234"; the brand alone without digits. */
    @JvmStatic
    fun titleFor(context: Context, cardBrand: String?, lastDigits: String?): String {
        val brand = cardBrand?.uppercase(Locale.getDefault()) ?: ""
        if (lastDigits.isNullOrEmpty()) {
            return brand
        }
        return "$brand ${String.format(context.getString(R.string.endingIn), lastDigits)}".trim()
    }

    @JvmStatic
    fun matches(first: PaymentMethod?, second: PaymentMethod?): Boolean =
        PaymentMethodUtils.isSamePaymentMethod(first, second)
}
