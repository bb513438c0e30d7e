package common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.Locale

/**
 * The tip choices of checkout: three percentages of the subtotal, keep the change, or a custom
 * amount.
 */
class CheckoutTipViewModel : ViewModel() {

    private val customTip = MutableLiveData(false)
    private var customAmount: String? = null
    private var subtotal = 0.0
    private val rates = doubleArrayOf(0.10, 0.15, 0.20)

    fun loadTipState() {
        customTip.value = customAmount != null
    }

    /** Recomputes the amounts from the current subtotal. */
    fun refreshTipValues() {
        subtotal = subtotal.coerceAtLeast(0.0)
    }

    fun setCustomTip(custom: Boolean, amount: String? = null) {
        customTip.value = custom
        customAmount = if (custom) amount else null
    }

    fun customTipFlag(): LiveData<Boolean> = customTip

    fun radio2Label(): String = label(0)

    fun radio3Label(): String = label(1)

    fun radio4Label(): String = label(2)

    fun radio2Amount(): String = amount(0)

    fun radio3Amount(): String = amount(1)

    fun radio4Amount(): String = amount(2)

    /** The fraction of a dollar left when the total is rounded up. */
    fun keepTheChangeRate(): Double = subtotal - Math.floor(subtotal)

    fun formatTipLabel(amount: String?): String = "$" + (amount ?: "0.00")

    private fun label(index: Int): String = "${(rates[index] * 100).toInt()}%"

    private fun amount(index: Int): String = String.format(Locale.US, "%.2f", subtotal * rates[index])
}
