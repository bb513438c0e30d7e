/*
 * Builds the state for a tip picker from app settings and the active cart order. When the order
 * total is above zero, comma-separated preset percentages are read, shown as "N%" labels, and
 * turned into money amounts from the order subtotal. Otherwise comma-separated fixed amounts are
 * read and shown as formatted prices. The screen observes the LiveData fields, and the three
 * AmountText methods read back the label and amount slots, so updateTipOptions must have filled a
 * slot before that slot's AmountText method is called.
 */
package o


import common.CartManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.dunkinbrands.otgo.R
import java.math.BigDecimal

/**
 * ViewModel for the tip selection screen.
 *
 * Offers tip percentages when the active order has a total and fixed tip amounts otherwise,
 * and tracks whether the order total has cents.
 */
class CustomTabsClient24 : ViewModel() {

    // Tip preset values (from settings)
    var firstPercent: String? = null
        /**
         * In amount mode these hold the raw amount strings. updateTipOptions writes only the slots
         * it fills, so a slot past the current preset count keeps whatever an earlier call stored.
         */
        private set
    var secondPercent: String? = null
        private set
    var thirdPercent: String? = null
        private set

    // Observable tip amounts computed from percent presets
    val firstAmount = MutableLiveData<CharSequence>()
    /**
     * Only percent mode sets these. The value is an empty string when the order subtotal is not
     * above zero.
     */
    val secondAmount = MutableLiveData<CharSequence>()
    val thirdAmount = MutableLiveData<CharSequence>()

    // Observable tip labels (percent or price)
    val firstPercentText = MutableLiveData<CharSequence>()
    /**
     * Holds "15%"-style labels in percent mode, or priceDisplay-formatted prices in amount mode.
     */
    val secondPercentText = MutableLiveData<CharSequence>()
    val thirdPercentText = MutableLiveData<CharSequence>()

    // Mode flags
    val isPercentMode = MutableLiveData<Boolean>()
    /**
     * Set false when the settings string is empty. isPercentMode is then left unchanged.
     */
    val hasPresets = MutableLiveData<Boolean>()

    // Individual button visibility
    val showFirstTip = MutableLiveData<Boolean>()
    /**
     * Always written together through setTipVisibility, so a slot is shown only if its preset
     * index exists.
     */
    val showSecondTip = MutableLiveData<Boolean>()
    val showThirdTip = MutableLiveData<Boolean>()

    // Cents on total
    val hasCentsTotal = MutableLiveData<Boolean>(true)

    // Custom tip state
    val customTipTitle = MutableLiveData<CharSequence>()
    /**
     * Written only when a custom tip is set with isCustom true. Otherwise the previous value is
     * kept.
     */
    val customTipValue = MutableLiveData<CharSequence>()
    val customTipHint = MutableLiveData<CharSequence>()
    val isCustomTip = MutableLiveData<Boolean>()

    /**
     * Determines which presets to show based on order context.
     */
    fun updateTipOptions() {
        // The mode depends on the order total, but the percent amounts are computed from the
        // subtotal in formatPresetAmount.
        if (hasActiveOrderTotal()) {
            val percentStr = DunkinSettingsManager.Companion
                .getInstance().presetTipPercentages
            if (percentStr.isNotEmpty()) {
                // For example, "15,18,20" yields three options. split does not trim, so spaces in
                // the setting end up in the labels.
                val options = percentStr.split(",")
                if (options.isNotEmpty()) {
                    hasPresets.setValue(true)
                    isPercentMode.setValue(true)

                    // Only the first three presets are used
                    when {
                        // With four or more presets, only indexes 0 to 2 are read and the rest are
                        // ignored.
                        options.size > 2 -> {
                            firstPercent = options[0]
                            secondPercent = options[1]
                            thirdPercent = options[2]
                            firstPercentText.setValue("${options[0]}%")
                            secondPercentText.setValue("${options[1]}%")
                            thirdPercentText.setValue("${options[2]}%")
                            // With preset "18" and a subtotal of 10.0, the value passed to
                            // priceDisplay is 1.8.
                            firstAmount.setValue(formatPresetAmount(options[0]))
                            secondAmount.setValue(formatPresetAmount(options[1]))
                            thirdAmount.setValue(formatPresetAmount(options[2]))
                            setTipVisibility(true, true, true)
                        }
                        options.size == 2 -> {
                            firstPercent = options[0]
                            secondPercent = options[1]
                            firstPercentText.setValue("${options[0]}%")
                            secondPercentText.setValue("${options[1]}%")
                            firstAmount.setValue(formatPresetAmount(options[0]))
                            secondAmount.setValue(formatPresetAmount(options[1]))
                            setTipVisibility(true, true, false)
                        }
                        else -> {
                            firstPercent = options[0]
                            firstPercentText.setValue("${options[0]}%")
                            firstAmount.setValue(formatPresetAmount(options[0]))
                            setTipVisibility(true, false, false)
                        }
                    }
                } else {
                    hasPresets.setValue(false)
                    setTipVisibility(false, false, false)
                }
            } else {
                hasPresets.setValue(false)
                setTipVisibility(false, false, false)
            }
        } else {
            // Without an order total there is nothing to take a percentage of, so fixed amounts
            // are offered instead.
            val amountStr = DunkinSettingsManager.Companion
                .getInstance().presetTipAmounts
            if (amountStr.isNotEmpty()) {
                val options = amountStr.split(",")
                if (options.isNotEmpty()) {
                    hasPresets.setValue(true)
                    isPercentMode.setValue(false)

                    // Only the first three presets are used
                    when {
                        options.size > 2 -> {
                            firstPercent = options[0]
                            secondPercent = options[1]
                            thirdPercent = options[2]
                            firstPercentText.setValue(formatPrice(options[0]))
                            secondPercentText.setValue(formatPrice(options[1]))
                            thirdPercentText.setValue(formatPrice(options[2]))
                            setTipVisibility(true, true, true)
                        }
                        options.size == 2 -> {
                            firstPercent = options[0]
                            secondPercent = options[1]
                            firstPercentText.setValue(formatPrice(options[0]))
                            secondPercentText.setValue(formatPrice(options[1]))
                            setTipVisibility(true, true, false)
                        }
                        else -> {
                            firstPercent = options[0]
                            firstPercentText.setValue(formatPrice(options[0]))
                            setTipVisibility(true, false, false)
                        }
                    }
                } else {
                    hasPresets.setValue(false)
                    setTipVisibility(false, false, false)
                }
            } else {
                hasPresets.setValue(false)
                setTipVisibility(false, false, false)
            }
        }
    }

    /**
     * p0..p2 map in order to the first, second and third tip buttons.
     */
    private fun setTipVisibility(p0: Boolean, p1: Boolean, p2: Boolean) {
        showFirstTip.setValue(p0)
        showSecondTip.setValue(p1)
        showThirdTip.setValue(p2)
    }

    /**
     * Updates whether the order total has cents.
     */
    fun updateHasCents() {
        // hasCentsTotal starts as true and only changes when this method runs. A whole-dollar
        // total such as 4.0 gives a fraction of 0 and sets it false.
        hasCentsTotal.setValue(orderCentsFraction() > 0.0)
    }

    /**
     * Sets the custom tip amount.
     */
    fun setCustomTip(isCustom: Boolean = false, amount: String = "0.00") {
        // With isCustom true and amount "2.50", the value becomes "$2.50" and the hint becomes the
        // edit string followed by " $2.50".
        if (isCustom) {
            val editString = DunkinApplication.Companion
                .getInstance().getString(R.string.edit_custom_tip)
            customTipTitle.setValue(editString)
            customTipValue.setValue("\$$amount")
            customTipHint.setValue(editString + " \$$amount")
        } else {
            val enterString = DunkinApplication.Companion
                .getInstance().getString(R.string.enter_custom_tip)
            customTipTitle.setValue(enterString)
            customTipHint.setValue(enterString)
        }
        // This is set last, after the title and hint, so observers of isCustomTip already see the
        // matching text.
        isCustomTip.setValue(isCustom)
    }

    /** Returns the fractional part of the order total (e.g. about 0.05 for $1.05). */
    fun orderCentsFraction(): Double {
        // A missing order counts as a total of 0.0, which gives a fraction of 0.
        val total = CartManager.getInstance().getActiveOrder()?.total ?: 0.0
        // BigDecimal(Double) keeps the exact binary value, so 1.05 yields a fraction very close to
        // 0.05 but not exactly 0.05. The integer part comes from toInt, which truncates toward
        // zero.
        val decimal = BigDecimal(total)
        return decimal.subtract(BigDecimal(decimal.toInt())).toDouble()
    }

    private fun formatPresetAmount(percent: String): String {
        val subtotal = CartManager.getInstance().getActiveOrder()?.subtotal ?: 0.0
        // The empty result marks "no amount"; the AmountText methods then fall back to the label.
        return if (subtotal > 0) {
            val format = DunkinApplication.Companion
                .getInstance().getString(R.string.priceDisplay)
            // The result is the percent of the subtotal, for example 15 × 20.0 / 100 = 3.0.
            String.format(format, percent.toDouble() * subtotal / 100.0)
        } else {
            ""
        }
    }

    private fun formatPrice(amount: String): String {
        val format = DunkinApplication.Companion
            .getInstance().getString(R.string.priceDisplay)
        return String.format(format, amount.toDouble())
    }

    fun firstAmountText(): String {
        // The amount is used when it is non-empty. Otherwise the label is used, which is always
        // the case in amount mode because the amount LiveData is never set there. If both are
        // null, the !! below throws, so this slot must have been filled by updateTipOptions.
        val text = if (firstAmount.getValue()?.isEmpty() != false) firstPercentText.getValue() else firstAmount.getValue()
        // Only "$" is removed. A percent label such as "15%" keeps its "%" sign.
        return text!!.toString().replace("$", "")
    }

    fun secondAmountText(): String {
        val text = if (secondAmount.getValue()?.isEmpty() != false) secondPercentText.getValue() else secondAmount.getValue()
        return text!!.toString().replace("$", "")
    }

    fun thirdAmountText(): String {
        val text = if (thirdAmount.getValue()?.isEmpty() != false) thirdPercentText.getValue() else thirdAmount.getValue()
        return text!!.toString().replace("$", "")
    }

    private fun hasActiveOrderTotal(): Boolean {
        // A null order or a total of zero or less means percent mode is not used.
        return (CartManager.getInstance().getActiveOrder()?.total ?: 0.0) > 0.0
    }

    fun formatTip(tip: String?): String {
        // Percent mode appends "%" to the raw value. Amount mode prints two decimals, so "5"
        // becomes "$5.00" and null becomes "$0.00".
        return if (isPercentMode.getValue() == true) {
            "$tip%"
        } else {
            val dollars = String.format("%.2f", tip?.toDouble() ?: 0.0)
            "\$$dollars"
        }
    }
}
