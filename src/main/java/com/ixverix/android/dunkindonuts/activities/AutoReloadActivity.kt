package com.ixverix.android.dunkindonuts.activities

import com.ixverix.android.dunkindonuts.hpp.activities.AutoReloadHost
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.bluelinelabs.logansquare.LoganSquare
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.sdk.payment.giftcard.GiftCard
import com.dunkinbrands.otgo.R
import com.google.android.gms.wallet.AutoResolveHelper
import java.io.IOException
import common.ActiveOrderRetrievedEvent
import common.AnalyticsTracker
import common.ApiErrorException
import common.AppConfig
import common.AutoReloadCard
import o.HppAutoReloadViewModel as AutoReloadActivityViewModel
import o.ActivityAutoReloadNewBinding as AutoReloadBinding
import com.ixverix.android.dunkindonuts.hpp.fragments.HppAutoReloadFragment as AutoReloadFragment
import o.HppAutoReloadViewModel as AutoReloadFragmentViewModel
import o.AutoReloadDefaults as AutoReloadViewModelArgs
import o.AutoReloadViewModelFactory
import common.ClearStatusPopupsEvent
import common.DataLoadFinishedEvent
import common.DataLoadInitializedEvent
import common.ErrorEvent
import common.ConnectionException
import common.ForcedUpgradeEvent
import common.GooglePayBillingInfo
import common.GooglePayCardInfo
import common.MaintenanceModeEvent
import common.NewVersionAvailableEvent
import o.AutoReloadState
import o.ResponseWrapper
import common.TopBarTab
import com.google.gson.Gson
import common.GooglePayHelper.createPaymentDataRequest
import common.GooglePayHelper.createPaymentsClient
import common.LogConfig.isDebugLoggingEnabled
import common.ErrorLogger.logException
import o.GooglePayUtils.parsePaymentData as parseGooglePayResponse
import o.BusEventSubscriber

/**
 * Displays auto reload settings
 */
class AutoReloadActivity : DunkinActivity(), AutoReloadHost {

    private val autoReloadActivityViewModel: AutoReloadActivityViewModel by viewModels()

    private var binding: AutoReloadBinding? = null

    private var fragmentViewModel: AutoReloadFragmentViewModel? = null

    lateinit var card: GiftCard

    /** The same card as the auto-reload page edits it (read from the same "card" extra). */
    private lateinit var autoReloadCard: AutoReloadCard

    override fun getTopBarRightImage(): Drawable? {
        return ContextCompat.getDrawable(applicationContext, R.drawable.ic_close_large_gray)
    }

    override fun inflate(parent: ViewGroup?) {
        binding = AutoReloadBinding.inflate(layoutInflater, parent, true)
    }

    /**
     * Called when the activity is created
     *
     * @param savedInstanceState the bundle
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DunkinApplication.getInstance().dunkinInjector.inject(this)

        // Registration happens before the card check, so an early finish() still reaches
        // onDestroy, which unregisters.
        bus.register(this)

        showNetworkState(null, getTopBarText())

        //grab the gift card
        val cardAsJson: String? = intent.getStringExtra("card")
        if (cardAsJson != null) {
            try {
                val card = LoganSquare.parse<GiftCard>(cardAsJson, GiftCard::class.java)
                this.card = card
                this.autoReloadCard = Gson().fromJson(cardAsJson, AutoReloadCard::class.java)
            } catch (exception: IOException) {
                logException(exception)
            } catch (exception: RuntimeException) {
                // Gson throws unchecked exceptions for malformed JSON.
                logException(exception)
            }
        }
        // finishes activity if card was not set
        if (!::card.isInitialized || !::autoReloadCard.isInitialized) {
            finish()
            return
        }

        val autoReload = card.autoReloadSettings
        AnalyticsTracker.getInstance(this).trackAutoReloadView(autoReload?.isEnabled == true, autoReload?.reloadType, autoReload?.reloadAmount ?: 0.0)

        val data = autoReloadActivityViewModel.state
        data.observe(this) { resource ->
            when (resource) {
                is AutoReloadState.Loading -> {
                    // Loading keeps the observer attached so the Success or Error that follows is
                    // still received.
                    showProgressDialog(getTopBarText())
                    return@observe
                }

                is AutoReloadState.Success -> ((resource.data as ResponseWrapper<*>).payload as AutoReloadViewModelArgs?)?.let {
                    // initViewModel must run before init: init observes fragmentViewModel, and
                    // while it is still null the bottom CTA observer is silently never attached.
                    initViewModel(it)
                    init(it)
                    // Removing the observer after the first result keeps any later emission from
                    // replacing the fragment and re-adding observers a second time.
                    data.removeObservers(this)
                    hideProgressDialogWithDelay()
                    return@observe
                } ?: run {
                    hideProgressDialog()
                    finish()
                    return@observe
                }

                is AutoReloadState.Error -> {
                    hideProgressDialog()
                    if (isDebugLoggingEnabled()) {
                        Log.e("AutoReloadActivity", "====================retrieveAutoReloadDefaultSettings Error===================")
                    }
                    displayError(resource.error, "GIFT_CARD_AUTO_RELOAD_API_ERROR")
                    data.removeObservers(this)
                    finish()
                    return@observe
                }

                else -> {
                    hideProgressDialog()
                    data.removeObservers(this)
                    finish()
                    return@observe
                }
            }
        }
    }

    /**
     * Hides the progress dialog 1000 ms later on the main thread instead of at once.
     */
    private fun hideProgressDialogWithDelay() = Handler(Looper.getMainLooper()).postDelayed({
        hideProgressDialog()
    }, 1000)

    private fun init(autoReloadViewModelArgs: AutoReloadViewModelArgs) {
        binding?.lifecycleOwner = this

        val autoReloadFragment = AutoReloadFragment.newInstance(autoReloadCard, getAutoReloadViewModelFactory(autoReloadViewModelArgs))
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // The tag "AutoReloadFragment" must match the findFragmentByTag lookup in
        // onActivityResult.
        fragmentTransaction.replace(R.id.hosted_payment_page_container, autoReloadFragment, "AutoReloadFragment")
        // Unlike commit(), this does not throw when state has already been saved, but the
        // replacement can then be lost on restore.
        fragmentTransaction.commitAllowingStateLoss()

        fragmentViewModel?.ctaEnabled?.observe(this, { isEnabled ->
            setBottomCTAEnabled(isEnabled!!)
        })
    }

    private fun initViewModel(autoReloadViewModelArgs: AutoReloadViewModelArgs) {
        // ViewModelProvider returns the view model already stored for this activity if one exists
        // (the one that loaded the defaults); the factory is used only when none is stored yet.
        // start() begins editing the card once; later calls change nothing.
        fragmentViewModel = ViewModelProvider(this, getAutoReloadViewModelFactory(autoReloadViewModelArgs)).get(AutoReloadFragmentViewModel::class.java)
            .also { it.start(autoReloadCard, autoReloadViewModelArgs) }
    }

    private fun getAutoReloadViewModelFactory(autoReloadViewModelArgs: AutoReloadViewModelArgs): ViewModelProvider.Factory =
            AutoReloadViewModelFactory(autoReloadCard, autoReloadViewModelArgs, application)

    /**
     * Tells the system what to do when the back button is pressed
     */
    override fun onBackPressed() {
        val fm = supportFragmentManager
        when {
            // The fragment replace in init adds no back stack entry, so with one entry or none,
            // back falls through to the default handling.
            fm.backStackEntryCount > 1 -> {
                fm.popBackStackImmediate()
            }
            else -> {
                super.onBackPressed()
            }
        }

    }

    /**
     * Unregisters from the event bus
     */
    override fun onDestroy() {
        super.onDestroy()
        bus.unregister(this)
    }

    /**
     * Proceeds with android pay auto reload processing
     */
    override fun showError(throwable: Throwable?, errorTag: String) = displayError(throwable, errorTag)

    override fun submitPayment() = loadGooglePay()

    fun loadGooglePay() {
        // Google Pay is ready when the page's payment section found it available on the device.
        if (AppConfig.getInstance().isGooglePayAvailable() && fragmentViewModel?.googlePayAvailable?.value == true) {
            val fragmentViewModel = this.fragmentViewModel ?: return
            val googlePaySelected = fragmentViewModel.selectedPayment?.paymentType.equals("Google Pay", ignoreCase = true)
            // Proceeds only when Google Pay is the payment chosen on the page.
            googlePaySelected.takeIf { it }?.let {
                val card = fragmentViewModel.settingsLiveData.value
                // The amount comes from the view model's edited card, not from the card parsed
                // from the intent.
                val paymentDataRequest = card?.settings?.let { createPaymentDataRequest(it.reloadAmount) }
                if (paymentDataRequest != null) {
                    val paymentClient = createPaymentsClient(this)
                    // The result comes back through onActivityResult with request code 4101, so
                    // both values must stay equal.
                    AutoResolveHelper.resolveTask(paymentClient.loadPaymentData(paymentDataRequest), this, 4101)
                }
            }
        }
    }

    /**
     * Called when a data load initialized event occurs
     *
     * @param event the data load init event
     */
    @BusEventSubscriber
    override fun onDataLoadInitializedEvent(event: DataLoadInitializedEvent?) {
        showDataLoadingDialog()
    }

    /**
     * Called when a data load finished event occurs
     *
     * @param event the data load done event
     */
    @BusEventSubscriber
    override fun onDataLoadFinishedEvent(event: DataLoadFinishedEvent?) {
        hideDataLoadingDialog()

        // recreate() runs onCreate again, which re-reads the card from the intent extra and
        // reloads the settings.
        recreate()
    }

    /**
     * Executed on the response of external activities
     *
     * @param requestCode the code
     * @param resultCode  the resulting code
     * @param data        the resulting intent
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when {
            requestCode == 4101 -> {
                // Only RESULT_OK is handled; a cancel or any other result code is ignored without
                // a message.
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        try {
                            val response = parseGooglePayResponse(data)
                            // The tokenization token (a JSON string) is sent as it is, with the
                            // billing name and address.
                            val paymentMethod = response.paymentMethodData
                            val androidPayAddress = paymentMethod?.info?.billingAddress
                            val cardNetwork = paymentMethod?.info?.cardNetwork
                            val cardDescription = paymentMethod?.info?.cardDetails

                            val cardInfo = GooglePayCardInfo(cardNetwork, cardDescription, paymentMethod?.type)
                            val androidPayDetails = GooglePayBillingInfo(paymentMethod?.tokenizationData?.token, androidPayAddress?.name ?: "", androidPayAddress?.address1, androidPayAddress?.locality, androidPayAddress?.postalCode)

                            // The details are stored on the shared view model before the fragment
                            // is told to proceed.
                            fragmentViewModel?.paymentSpecData?.value = androidPayDetails
                            fragmentViewModel?.payerInfoData?.value = cardInfo

                            val autoReloadFragment = supportFragmentManager.findFragmentByTag("AutoReloadFragment") as AutoReloadFragment
                            autoReloadFragment.updateWithGooglePay(cardInfo, androidPayDetails)
                        } catch (exception: IOException) {
                            if (isDebugLoggingEnabled()) {
                                Log.e("AutoReloadActivity", "====================ANDROID_PAY_REQUEST IOException===================")
                            }
                            displayError(exception, "GOOGLE_PAY_ERROR")
                        }
                    }
                }
            }
        }
    }

    /**
     * Called when a maintenance event occurs
     *
     * @param event the maintenance event
     */
    override fun onMaintenanceModeEvent(event: MaintenanceModeEvent?) {
        showMaintenanceModeDialog(event)
    }

    /**
     * Called when a forced upgrade event occurs
     *
     * @param event the forced upgrade event
     */
    override fun onForcedUpgradeEvent(event: ForcedUpgradeEvent?) {
        showForcedUpgradeDialog()
    }

    /**
     * Called when a new version available event occurs
     *
     * @param event the new version available event
     */
    override fun onNewVersionAvailableEvent(event: NewVersionAvailableEvent?) {
        showNewVersionAvailableDialog()
    }

    /**
     * Called when a clear status popups event occurs
     *
     * @param event the new clear popups event
     */
    @BusEventSubscriber
    override fun onClearStatusPopupsEvent(event: ClearStatusPopupsEvent?) {
        clearStatusPopups()
    }

    /**
     * Called when a active order event occurs
     *
     * @param event the active order event
     */
    override fun onActiveOrderRetrievedEvent(event: ActiveOrderRetrievedEvent?) {
        showOrderBanner()
    }

    /**
     * {@inheritDoc}
     */
    override fun isTopBarVisible(): Boolean = false

    /**
     * {@inheritDoc}
     */
    override fun isBotBarVisible(): Boolean = true

    /**
     * {@inheritDoc}
     */
    override fun getTopBarText(): String = getString(R.string.autoReload)

    /**
     * {@inheritDoc}
     */
    override fun getTopBarExpandedText(): String? {
        return null
    }

    /**
     * {@inheritDoc}
     */
    override fun getTopBarExpandedBackground(): Int = 0

    /**
     * {@inheritDoc}
     */
    override fun getTopBarTabs(): List<TopBarTab>? = null

    /**
     * {@inheritDoc}
     */
    override fun canShowBottomCheckout(): Boolean = false

    /**
     * {@inheritDoc}
     */
    override fun getBottomBarLeftImage() = R.drawable.brown_lines

    /**
     * {@inheritDoc}
     */
    override fun onBottomBarLeftClicked() {
        // Toggles the settings panel between open and closed.
        showSettings(!this.isSettingsOpen)
    }

    /**
     * {@inheritDoc}
     */
    override fun getBottomBarLeftText(): String? {
        return null
    }

    /**
     * {@inheritDoc}
     */
    override fun getBottomBarRightImage(): Int = R.drawable.pink_arrow_right

    /**
     * {@inheritDoc}
     */
    override fun onBottomBarRightClicked() {
    }

    /**
     * {@inheritDoc}
     */
    override fun getBottomBarRightText(): String? {
        return null
    }

    /**
     * {@inheritDoc}
     */
    override fun getTopBarBackground(): Int = R.drawable.header_background

    /**
     * {@inheritDoc}
     */
    override fun onTopBarRightClick() {
        finish()
    }

    /**
     * {@inheritDoc}
     */
    override fun isScrollable(): Boolean = false

    /**
     * Displays a standard error message based on whether or not the error is an API error, ErrorType error, or a generic error
     *
     * @param error the error
     * @param gtmEvent         the gtm event
     */
    fun displayError(error: Throwable?, gtmEvent: String) {
        // A null error shows the generic banner with gtmEvent; a ConnectionException posts an ErrorEvent on
        // the bus instead of showing a banner here.
        error?.let {
            when (error) {
                is ConnectionException -> {
                    if (isDebugLoggingEnabled()) {
                        Log.e("AutoReloadActivity", "====================displayError===================")
                    }
                    bus.post(ErrorEvent())
                }
                is ApiErrorException -> {
                    val apiError = error.apiError()
                    val apiErrorMessage = apiError?.message

                    when {
                        // A null or empty API message falls back to the generic banner; otherwise
                        // the API message and code are shown and gtmEvent is not passed on.
                        apiErrorMessage == null || apiErrorMessage.isEmpty() -> {
                            showErrorBannerForGeneric(getString(R.string.errorGeneric), gtmEvent, getTopBarText())
                        }
                        else -> {
                            showErrorBannerForApiMessage(apiError.message, apiError.code, getTopBarText())
                        }
                    }
                }
                else -> {
                    showErrorBannerForGeneric(getString(R.string.errorGeneric), gtmEvent, getTopBarText())
                }
            }
        } ?: showErrorBannerForGeneric(getString(R.string.errorGeneric), gtmEvent, getTopBarText())

    }
}
