/*
 * Checks an entered tip against a maximum from the settings and against a percentage-of-subtotal
 * threshold, then sets a group of LiveData flags and messages that the view observes. It also
 * builds up to four preset tip labels from a comma-separated settings string. Both public flows
 * read the active order from OrderManager and write with setValue, so they belong on the main
 * thread. stripDollar and formatTwoDecimals turn displayed amounts back into plain numbers.
 */
package common

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.dunkinbrands.otgo.R
import o.OrderManager
import java.util.Locale

class TipViewModel : ViewModel() {
    val priceMessage = MutableLiveData<String>()
    val tipValid = MutableLiveData<Boolean>().apply { value = true }
    val tipInvalid = MutableLiveData<Boolean>()
    val amountTipVisible = MutableLiveData<Boolean>().apply { value = true }
    val presetTip1 = MutableLiveData<CharSequence>()
    val presetTip2 = MutableLiveData<CharSequence>()
    val presetTip3 = MutableLiveData<CharSequence>()
    val presetTip4 = MutableLiveData<CharSequence>()
    val presetTip1Visible = MutableLiveData<Boolean>()
    val presetTip2Visible = MutableLiveData<Boolean>()
    val presetTip3Visible = MutableLiveData<Boolean>()
    val presetTip4Visible = MutableLiveData<Boolean>()
    val presetsVisible = MutableLiveData<Boolean>().apply { value = true }
    val presetsVisibleFlag = MutableLiveData<Boolean>()
    val presetTipGroupVisible = MutableLiveData<Boolean>()
    val presetTip3Enabled = MutableLiveData<Boolean>()
    val presetTip4Enabled = MutableLiveData<Boolean>()
    val tipErrorMessage = MutableLiveData<String>()
    val percentTipVisible = MutableLiveData<Boolean>()
    val percentTipEnabled = MutableLiveData<Boolean>().apply { value = true }

    fun applyTip(tipAmount: Double) {
        val order = OrderManager.getInstance().activeOrder
        val subtotal = order?.total ?: 0.0
        // maxAllowedTip is a String here. It is parsed for the comparison and then formatted again
        // for the error text.
        if (tipAmount > DunkinSettingsManager.settings.maxAllowedTip.toDouble()) {
            tipValid.value = false
            tipInvalid.value = true
            amountTipVisible.value = false
            percentTipVisible.value = false
            percentTipEnabled.value = false
            // The maximum goes through formatPrice without addDollar, so it is always rendered
            // with the priceDisplay format.
            tipErrorMessage.value = String.format(
                DunkinApplication.instance.getString(R.string.tip_error_msg),
                formatPrice(DunkinSettingsManager.settings.maxAllowedTip)
            )
        } else if (tipAmount > calculateTipAmount(DunkinSettingsManager.settings.thresholdTipOnSubtotal).toDouble()) {
            // This branch handles a tip above the threshold share of the subtotal but within the
            // maximum. For example, a threshold of 20 on a 10.00 subtotal gives "2.00", so a 3.00
            // tip lands here. The tip is marked not valid but not in error, and the percent view
            // replaces the amount view.
            tipValid.value = false
            tipInvalid.value = false
            amountTipVisible.value = false
            percentTipVisible.value = true
            percentTipEnabled.value = true
            priceMessage.value =
                String.format(DunkinApplication.instance.getString(R.string.priceDisplay), tipAmount + subtotal)
        } else {
            // This branch handles a tip at or below the threshold. With no subtotal the threshold
            // is "0.0", so any positive tip up to the maximum takes the branch above instead.
            tipValid.value = true
            tipInvalid.value = false
            amountTipVisible.value = true
            percentTipVisible.value = false
            percentTipEnabled.value = true
            priceMessage.value =
                String.format(DunkinApplication.instance.getString(R.string.priceDisplay), tipAmount + subtotal)
        }
    }

    fun updatePresetTips() {
        val save = DunkinSettingsManager.settings

        val presetTipAmounts = save.presetTipAmounts
        // An empty setting returns here without any change, so earlier preset values and
        // visibility stay as they were.
        if (presetTipAmounts.isNotEmpty()) {
            val tips = presetTipAmounts.split(",")

            if (tips.isNotEmpty()) {
                presetsVisible.value = true

                // The count of comma-separated entries picks the case. For example, "1,2,3" has
                // three entries and fills the first three presets.
                when (tips.size) {
                    3 -> {
                        presetTip1.value = formatPrice(tips[0], addDollar = true)
                        presetTip2.value = formatPrice(tips[1], addDollar = true)
                        presetTip3.value = formatPrice(tips[2], addDollar = true)

                        // Only visibility is reset; the fourth preset keeps whatever text an
                        // earlier call gave it.
                        setPresetVisibility(true, true, true, false)
                    }
                    2 -> {
                        presetTip1.value = formatPrice(tips[0], addDollar = true)
                        presetTip2.value = formatPrice(tips[1], addDollar = true)

                        setPresetVisibility(true, true, false, false)
                    }
                    1 -> {
                        presetTip1.value = formatPrice(tips[0], addDollar = true)

                        setPresetVisibility(true, false, false, false)
                    }
                    // Four or more presets: only the first four are shown
                    else -> {
                        presetTip1.value = formatPrice(tips[0], addDollar = true)
                        presetTip2.value = formatPrice(tips[1], addDollar = true)
                        presetTip3.value = formatPrice(tips[2], addDollar = true)
                        presetTip4.value = formatPrice(tips[3], addDollar = true)

                        setPresetVisibility(true, true, true, true)
                    }
                }
            } else {
                presetsVisible.value = false
                setPresetVisibility(false, false, false, false)
            }
        }
    }

    private fun setPresetVisibility(
        tip1: Boolean,
        tip2: Boolean,
        tip3: Boolean,
        tip4: Boolean
    ) {
        presetTip1Visible.value = tip1
        presetTip3Visible.value = tip3
        presetTip4Visible.value = tip4
        presetTip2Visible.value = tip2
    }

    private fun formatPrice(value: String, addDollar: Boolean = false): String {
        return if (addDollar && !value.contains(".")) {
            DunkinApplication.instance.getString(R.string.dollar_sign) + value
        } else {
            String.format(
                DunkinApplication.instance.getString(R.string.priceDisplay),
                value.toDouble()
            )
        }
    }

    // Converts a percentage of the active order's subtotal into an amount
    private fun calculateTipAmount(value: String): String {
        val order = OrderManager.getInstance().activeOrder
        val subtotal = order?.subtotal ?: 0.0

        // A missing order or a zero subtotal yields "0.0" instead of a computed amount.
        return if (subtotal > 0.0) {
            String.format(Locale.US, "%.2f", value.toDouble() * subtotal / 100.00)
        } else {
            "0.0"
        }
    }

    fun stripDollar(text: String): String {
        var returnString = text
        // Only one leading dollar sign is removed, so "$$5" becomes "$5".
        if (text.startsWith("\$")) {
            returnString = text.substring(1, text.length)
        }
        return returnString
    }

    fun formatTwoDecimals(text: String): String {
        return String.format("%.2f", stripDollar(text).toDouble())
    }
}
