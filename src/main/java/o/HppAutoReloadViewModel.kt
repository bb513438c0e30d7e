package o

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.AutoReloadSettingsViewModel
import app.PaymentMethod
import com.dunkinbrands.otgo.R
import com.ixverix.android.sdk.settings.objects.GiftCardFeatureSettings
import common.ApiCallback
import common.AutoReloadCard
import common.Event
import common.GiftCardManager
import common.GooglePayBillingInfo
import common.GooglePayCardInfo
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * State of the hosted auto-reload page, shared by the page and its sections: the card as loaded
 * ([currentAutoReload]) and as edited ([autoReloadData]), the on/off switch, the reload choices
 * (from [AutoReloadSettingsViewModel]), the payment chosen in the payment section, and the save
 * calls. [state] loads the page's defaults; [start] begins editing a card with them.
 */
open class HppAutoReloadViewModel(application: Application) : AutoReloadSettingsViewModel(application) {

    private val defaultsState = MutableLiveData<AutoReloadState>()

    /** The load of the defaults (the amounts offered); the first read starts it. */
    val state: LiveData<AutoReloadState>
        get() {
            if (defaultsState.value == null) loadDefaults()
            return defaultsState
        }

    /** The card as it was loaded (or last saved). */
    var currentAutoReload: AutoReloadCard? = null
        private set
    var defaults: AutoReloadDefaults? = null
        private set

    /** The card as edited on the page. */
    val autoReloadData = MutableLiveData<AutoReloadCard?>()
    val settingsLiveData: LiveData<AutoReloadCard?> get() = autoReloadData

    /** The on/off switch of the status section. */
    val statusToggle = ToggleModel()
    val autoReloadEnabled = MediatorLiveData<Boolean>().apply {
        addSource(statusToggle.checked) { value = it == true }
    }

    /** Whether the user gets text messages about the reloads (the notification section). */
    val mobileOptIn = MutableLiveData(false)
    val settingsChanged = MutableLiveData(false)
    val paymentChanged = MutableLiveData(false)
    val hasChanges = MutableLiveData(false)
    val googlePayAvailable = MutableLiveData(false)
    val paymentSpecData = MutableLiveData<GooglePayBillingInfo?>()
    val payerInfoData = MutableLiveData<GooglePayCardInfo?>()
    val openInfoEvent = MutableLiveData<Event<Unit>>()

    // The page's binding observes these as mediators.
    val statusVisible: LiveData<Boolean> = MediatorLiveData<Boolean>().apply { value = true }
    val paymentVisible: LiveData<Boolean> get() = autoReloadEnabled
    val ctaEnabled: LiveData<Boolean> = MediatorLiveData<Boolean>().apply { addSource(hasChanges) { value = it } }
    val ctaText = MediatorLiveData<CharSequence>().apply {
        addSource(autoReloadEnabled) {
            value = application.getString(if (it == true) R.string.saveChanges else R.string.disable)
        }
    }

    private val selectedReloadPosition = MutableLiveData<Int>()

    /** The payment chosen in the payment section. */
    val selectedPayment: PaymentMethod?
        get() = CardRepository.getInstance().selectedPayment

    private val editObserver = Observer<Any?> { applyEdits() }
    private val positionObserver = Observer<Int> { position -> position?.let { selectReloadAmount(it) } }

    fun getSelectedReloadPosition(): MutableLiveData<Int> = selectedReloadPosition

    /** The position of the chosen reload amount among the amounts offered. */
    fun getSpinnerPosition(): LiveData<Int> = secondSelection

    /** Begins editing [card] with the [defaults]' choices; later calls change nothing. */
    fun start(card: AutoReloadCard, defaults: AutoReloadDefaults) {
        if (currentAutoReload != null) return
        currentAutoReload = card
        this.defaults = defaults
        setChoices(defaults.thresholdAmounts, defaults.reloadAmounts)
        autoReloadData.value = card.deepCopy()
        showSettings(card)
        selectedReloadPosition.observeForever(positionObserver)
        statusToggle.checked.observeForever(editObserver)
        reloadType.observeForever(editObserver)
        triggerAmount.observeForever(editObserver)
        reloadAmount.observeForever(editObserver)
        frequency.observeForever(editObserver)
        mobileOptIn.observeForever(editObserver)
    }

    /** Shows the settings of [card] in the sections (defaults where the card has none). */
    private fun showSettings(card: AutoReloadCard) {
        val settings = card.settings
        val defaults = defaults
        reloadType.value = settings.reloadType ?: "THRESHOLD"
        triggerAmount.value = settings.thresholdTriggerAmount.takeIf { it > 0 }
            ?: defaults?.thresholdAmounts?.firstOrNull()?.toDouble() ?: 0.0
        reloadAmount.value = settings.reloadAmount.takeIf { it > 0 }
            ?: defaults?.reloadAmounts?.firstOrNull()?.toDouble() ?: 0.0
        frequency.value = settings.frequency.takeIf { it > 0 } ?: 1
        mobileOptIn.value = settings.mobileOptIn
        statusToggle.setChecked(settings.isAutoReloadEnabled)
    }

    /** Writes what the sections show into the edited card and works out what changed. */
    private fun applyEdits() {
        val card = autoReloadData.value ?: return
        val settings = card.settings
        settings.enabled = statusToggle.checked.value == true
        settings.active = settings.enabled
        settings.reloadType = reloadType.value
        settings.thresholdTriggerAmount = triggerAmount.value ?: 0.0
        settings.reloadAmount = reloadAmount.value ?: 0.0
        settings.mobileOptIn = mobileOptIn.value == true
        settings.frequency = if (settings.reloadType == "THRESHOLD") 0 else frequency.value ?: 1
        refreshChanges(card)
    }

    private fun refreshChanges(card: AutoReloadCard) {
        val settingsChange = hasSettingsChanges(card)
        val paymentChange = card.settings.isAutoReloadEnabled && hasPaymentChanges(card)
        settingsChanged.value = settingsChange
        paymentChanged.value = paymentChange
        hasChanges.value = settingsChange || paymentChange
    }

    /** The payment section changed what can be offered (Google Pay or not): re-checks the changes. */
    fun refreshPaymentOptions() {
        autoReloadData.value?.let { refreshChanges(it) }
    }

    /** The edited card is replaced by [card] (a copy the page prepared). */
    fun updateAutoReloadData(card: AutoReloadCard) {
        autoReloadData.value = card
        showSettings(card)
        applyEdits()
    }

    fun isAutoReloadEnabled(card: AutoReloadCard?): Boolean = card?.settings?.isAutoReloadEnabled == true

    /** Switches the reload of [card] on, with the default amounts where it has none. */
    fun onAutoReloadEnabled(card: AutoReloadCard) {
        val settings = card.settings
        settings.enabled = true
        settings.active = true
        if (settings.reloadType == null) settings.reloadType = "THRESHOLD"
        if (settings.reloadAmount <= 0) settings.reloadAmount = defaults?.reloadAmounts?.firstOrNull()?.toDouble() ?: 0.0
        if (settings.thresholdTriggerAmount <= 0) {
            settings.thresholdTriggerAmount = defaults?.thresholdAmounts?.firstOrNull()?.toDouble() ?: 0.0
        }
    }

    fun getPaymentId(card: AutoReloadCard?): String? = card?.settings?.paymentId

    /** Whether the reload switch or choices of [card] differ from the card as loaded. */
    fun hasSettingsChanges(card: AutoReloadCard): Boolean {
        val old = currentAutoReload?.settings ?: return true
        val new = card.settings
        if (old.isAutoReloadEnabled != new.isAutoReloadEnabled) return true
        if (!new.isAutoReloadEnabled) return false
        return old.reloadType != new.reloadType || old.reloadAmount != new.reloadAmount ||
            old.thresholdTriggerAmount != new.thresholdTriggerAmount || old.frequency != new.frequency ||
            old.mobileOptIn != new.mobileOptIn
    }

    /** Whether the payment chosen differs from the one [card] reloads from. */
    fun hasPaymentChanges(card: AutoReloadCard): Boolean {
        val chosen = selectedPayment?.paymentId ?: return false
        return chosen != (currentAutoReload?.settings?.paymentId ?: card.settings.paymentId)
    }

    /** The info link was tapped. */
    fun onInfoClick() {
        openInfoEvent.value = Event(Unit)
    }

    /** Saves the settings of [card]; the LiveData tells the progress and the outcome. */
    fun updateAutoReload(card: AutoReloadCard): LiveData<Resource<Any?>> = save(card)

    /** Saves the settings of [card] paid with Google Pay (its token is in the settings). */
    fun updateAutoReloadWithGooglePay(card: AutoReloadCard): LiveData<Resource<Any?>> {
        card.settings.paymentType = common.AutoReloadSettings.paymentTypeFor(3)
        return save(card)
    }

    private fun save(card: AutoReloadCard): LiveData<Resource<Any?>> {
        val result = MutableLiveData<Resource<Any?>>(Resource.Loading)
        val cardId = card.cardId
        if (cardId.isNullOrEmpty()) {
            result.value = Resource.Error(IllegalArgumentException("Invalid gift card id"))
            return result
        }
        PaymentManager.getInstance().updateAutoReload(cardId, card.settings.toJson().toString(), callback(result))
        return result
    }

    /** Loads [card] again (with its new settings) into the gift cards. */
    fun retrieveGiftCard(card: AutoReloadCard): LiveData<Resource<Any?>> {
        val result = MutableLiveData<Resource<Any?>>(Resource.Loading)
        GiftCardManager.getInstance().retrieveGiftCardById(card.cardId, callback(result))
        return result
    }

    /** The saved card is now the loaded one: nothing is left to save. */
    fun onGiftCardRetrieved() {
        currentAutoReload = autoReloadData.value?.deepCopy() ?: currentAutoReload
        autoReloadData.value?.let { refreshChanges(it) }
    }

    private fun callback(result: MutableLiveData<Resource<Any?>>) = object : ApiCallback<Any?> {
        override fun complete(code: Int, response: Any?) {
            result.postValue(Resource.Success(code, response))
        }

        override fun error(error: Throwable?) {
            result.postValue(Resource.Error(error))
        }
    }

    private fun loadDefaults() {
        defaultsState.value = AutoReloadState.Loading
        AppSettingsApiFactory().create().getGiftCardAutoReload().enqueue(object : Callback<GiftCardFeatureSettings> {
            override fun onResponse(call: Call<GiftCardFeatureSettings>, response: Response<GiftCardFeatureSettings>) {
                defaultsState.postValue(
                    if (response.isSuccessful) AutoReloadState.Success(ResponseWrapper(AutoReloadDefaults.from(response.body())))
                    else AutoReloadState.Error(HttpException(response))
                )
            }

            override fun onFailure(call: Call<GiftCardFeatureSettings>, t: Throwable) {
                defaultsState.postValue(AutoReloadState.Error(t))
            }
        })
    }

    override fun onCleared() {
        selectedReloadPosition.removeObserver(positionObserver)
        statusToggle.checked.removeObserver(editObserver)
        reloadType.removeObserver(editObserver)
        triggerAmount.removeObserver(editObserver)
        reloadAmount.removeObserver(editObserver)
        frequency.removeObserver(editObserver)
        mobileOptIn.removeObserver(editObserver)
        super.onCleared()
    }
}
