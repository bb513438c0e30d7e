package common

import androidx.lifecycle.ViewModel
import java.util.Locale

/**
 * The custom tip being typed: its amount, parsed and formatted.
 */
class CustomTipViewModel : ViewModel() {

    private var tipAmount = 0.0

    fun initData() {
        tipAmount = 0.0
    }

    fun setTipAmount(amount: Double) {
        tipAmount = amount
    }

    /** The typed text as an amount; text that is not a number gives 0. */
    fun parseTipAmount(input: String?): String =
        input?.replace("$", "")?.trim()?.toDoubleOrNull()?.let { String.format(Locale.US, "%.2f", it) } ?: "0.00"

    fun formatTipAmount(input: String?): String = parseTipAmount(input)
}
