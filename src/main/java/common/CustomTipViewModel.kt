package common

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dunkinbrands.otgo.R
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import java.util.Locale

/**
 * The custom tip being typed: its amount, parsed and formatted.
 */
class CustomTipViewModel : ViewModel() {

    private var tipAmount = 0.0

    // What the custom tip layout shows: up to four preset tips, the labels, the typed amount and
    // the message shown when the amount is over the allowed maximum.
    val firstRadioText = MutableLiveData<CharSequence>()
    val secondRadioText = MutableLiveData<CharSequence>()
    val thirdRadioText = MutableLiveData<CharSequence>()
    val fourthRadioText = MutableLiveData<CharSequence>()
    val firstRadioChecked = MutableLiveData(false)
    val secondRadioChecked = MutableLiveData(false)
    val thirdRadioChecked = MutableLiveData(false)
    val fourthRadioChecked = MutableLiveData(false)
    val firstRadioVisible = MutableLiveData(false)
    val secondRadioVisible = MutableLiveData(false)
    val thirdRadioVisible = MutableLiveData(false)
    val fourthRadioVisible = MutableLiveData(false)
    val labelAVisible = MutableLiveData(false)
    val labelBVisible = MutableLiveData(false)
    val labelBText = MutableLiveData<String>()
    val customAmountVisible = MutableLiveData(true)
    val continueEnabled = MutableLiveData(true)
    val tipMessageLayoutVisible = MutableLiveData(false)
    val tipMessageVisible = MutableLiveData(false)
    val tipMessageText = MutableLiveData<String>()

    /** Resets the amount and shows the preset tip amounts of the settings (at most four). */
    fun initData() {
        tipAmount = 0.0
        val presets = DunkinSettingsManager.getInstance().presetTipAmounts
            .split(",").mapNotNull { it.trim().toDoubleOrNull() }.take(4)
        val texts = listOf(firstRadioText, secondRadioText, thirdRadioText, fourthRadioText)
        val visible = listOf(firstRadioVisible, secondRadioVisible, thirdRadioVisible, fourthRadioVisible)
        val checked = listOf(firstRadioChecked, secondRadioChecked, thirdRadioChecked, fourthRadioChecked)
        for (i in 0 until 4) {
            val preset = presets.getOrNull(i)
            texts[i].value = preset?.let { String.format(Locale.US, "$%.2f", it) }
            visible[i].value = preset != null
            checked[i].value = false
        }
        labelAVisible.value = presets.isNotEmpty()
        setTipAmount(0.0)
    }

    /** Keeps the amount; an amount over the allowed maximum shows the tip message. */
    fun setTipAmount(amount: Double) {
        tipAmount = amount
        val max = DunkinSettingsManager.getInstance().maxAllowedTip.toDoubleOrNull()
        val tooHigh = max != null && amount > max
        tipMessageText.value = if (tooHigh) String.format(DunkinApplication.instance.getString(R.string.tip_error_msg), String.format(Locale.US, "$%.2f", max)) else null
        tipMessageLayoutVisible.value = tooHigh
        tipMessageVisible.value = tooHigh
    }

    /** The typed text as an amount; text that is not a number gives 0. */
    fun parseTipAmount(input: String?): String =
        input?.replace("$", "")?.trim()?.toDoubleOrNull()?.let { String.format(Locale.US, "%.2f", it) } ?: "0.00"

    fun formatTipAmount(input: String?): String = parseTipAmount(input)
}
