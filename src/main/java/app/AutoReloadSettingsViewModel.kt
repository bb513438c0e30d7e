package app

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import java.text.NumberFormat
import java.util.Locale

/**
 * The reload section of the auto-reload page: reload when the balance falls below a trigger
 * ("top": a trigger amount and a reload amount) or on a schedule ("bottom": weekly or monthly and
 * a reload amount). The choices come from [setChoices]; [reloadType], [triggerAmount],
 * [reloadAmount] and [frequency] hold what is chosen.
 */
open class AutoReloadSettingsViewModel(application: Application) : AndroidViewModel(application) {

    /** "THRESHOLD", "WEEKLY" or "MONTHLY". */
    val reloadType = MutableLiveData("THRESHOLD")
    val triggerAmount = MutableLiveData(0.0)
    val reloadAmount = MutableLiveData(0.0)
    /** Weekly: the weekday (1-7); monthly: the day of the month. */
    val frequency = MutableLiveData(1)

    protected var thresholdChoices: List<Int> = emptyList()
    protected var amountChoices: List<Int> = emptyList()

    val topVisible = MediatorLiveData<Boolean>().apply { addSource(reloadType) { value = it == "THRESHOLD" } }
    val bottomVisible = MediatorLiveData<Boolean>().apply { addSource(reloadType) { value = it != "THRESHOLD" } }
    val title: LiveData<CharSequence> = MutableLiveData(application.getString(com.dunkinbrands.otgo.R.string.autoReload))
    val topEntries = MutableLiveData<List<String>>(emptyList())
    val availableItems = MutableLiveData<List<String>>(emptyList())
    val bottomEntries = MutableLiveData<List<String>>(emptyList())
    val secondEntries = MediatorLiveData<List<String>>().apply { addSource(availableItems) { value = it } }
    val thirdEntries = MediatorLiveData<List<String>>().apply { value = listOf("WEEKLY", "MONTHLY") }
    val topSelection = MediatorLiveData<Int>().apply { addSource(triggerAmount) { value = indexOf(thresholdChoices, it) } }
    val secondSelection = MediatorLiveData<Int>().apply { addSource(reloadAmount) { value = indexOf(amountChoices, it) } }
    val secondarySelection = MediatorLiveData<Int>().apply { addSource(reloadAmount) { value = indexOf(amountChoices, it) } }
    val primarySelection = MediatorLiveData<Int>().apply { addSource(reloadType) { value = if (it == "MONTHLY") 1 else 0 } }
    val bounds = MutableLiveData<CardModel>()
    val description = MediatorLiveData<String>().apply {
        val update = { _: Any? -> value = describe() }
        addSource(reloadType, update)
        addSource(triggerAmount, update)
        addSource(reloadAmount, update)
        addSource(frequency, update)
    }

    /** The trigger and reload amounts offered. */
    fun setChoices(thresholds: List<Int>, amounts: List<Int>) {
        thresholdChoices = thresholds
        amountChoices = amounts
        topEntries.value = thresholds.map { money(it.toDouble()) }
        val labels = amounts.map { money(it.toDouble()) }
        availableItems.value = labels
        bottomEntries.value = labels
    }

    /** Reload when the balance is low. */
    fun onTopClick() {
        reloadType.value = "THRESHOLD"
    }

    /** Reload on a schedule (weekly unless monthly was chosen). */
    fun onBottomClick() {
        if (reloadType.value == "THRESHOLD") reloadType.value = "WEEKLY"
    }

    /** The reload amount at [position] of the offered amounts; other positions change nothing. */
    fun selectReloadAmount(position: Int) {
        amountChoices.getOrNull(position)?.let { reloadAmount.value = it.toDouble() }
    }

    /** The trigger amount at [position] of the offered ones; other positions change nothing. */
    fun selectTriggerAmount(position: Int) {
        thresholdChoices.getOrNull(position)?.let { triggerAmount.value = it.toDouble() }
    }

    private fun describe(): String {
        val context = getApplication<Application>()
        val amount = money(reloadAmount.value ?: 0.0)
        return when (reloadType.value) {
            "WEEKLY" -> context.getString(com.dunkinbrands.otgo.R.string.autoReloadInfoFormatWeekly, amount, frequency.value.toString())
            "MONTHLY" -> context.getString(com.dunkinbrands.otgo.R.string.autoReloadInfoFormatMonthly, amount, frequency.value.toString())
            else -> context.getString(com.dunkinbrands.otgo.R.string.autoReloadInfoFormatThreshold, amount, money(triggerAmount.value ?: 0.0))
        }
    }

    protected fun indexOf(choices: List<Int>, amount: Double?): Int =
        choices.indexOfFirst { it.toDouble() == amount }.coerceAtLeast(0)

    protected fun money(amount: Double): String = NumberFormat.getCurrencyInstance(Locale.US).format(amount)
}
