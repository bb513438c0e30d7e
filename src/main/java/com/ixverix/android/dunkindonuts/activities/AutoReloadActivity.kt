package com.ixverix.android.dunkindonuts.activities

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
import org.json.JSONObject
import common.ActiveOrderRetrievedEvent
import common.AnalyticsTracker
import common.ApiError
import common.ApiResult
import common.AppConfig
import common.AutoReloadActivityViewModel
import common.AutoReloadBinding
import common.AutoReloadFragment
import common.AutoReloadFragmentViewModel
import common.AutoReloadViewModelArgs
import common.AutoReloadViewModelFactory
import common.ClearStatusPopupsEvent
import common.DataLoadFinishedEvent
import common.DataLoadInitializedEvent
import common.ErrorEvent
import common.ErrorType
import common.ForcedUpgradeEvent
import common.GooglePayDetails
import common.MaintenanceModeEvent
import common.NewVersionAvailableEvent
import o.Resource
import common.TopBarTab
import common.createPaymentDataRequest
import common.createPaymentsClient
import common.isDebugLoggingEnabled
import common.isGooglePayReady
import common.logException
import common.parseGooglePayResponse
import o.FormFieldRectangleWithButtonExternalSyntheticLambda0

/**
 * Displays auto reload settings
 */
class AutoReloadActivity : DunkinActivity() {

    private val autoReloadActivityViewModel: AutoReloadActivityViewModel by viewModels()

    private var binding: AutoReloadBinding? = null

    private var fragmentViewModel: AutoReloadFragmentViewModel? = null

    lateinit var card: GiftCard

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
            } catch (exception: IOException) {
                logException(exception)
            }
        }
        // finishes activity if card was not set
        if (!::card.isInitialized) {
            finish()
            return
        }

        val autoReload = card.autoReload
        AnalyticsTracker.getInstance(this).trackAutoReloadView(autoReload.isEnabled, autoReload.reloadType, autoReload.reloadAmount)

        val data = autoReloadActivityViewModel.data
        data.observe(this) { resource ->
            when (resource) {
                is Resource.Loading -> {
                    // Loading keeps the observer attached so the Success or Error that follows is
                    // still received.
                    showProgressDialog(getTopBarText())
                    return@observe
                }

                is Resource.Success -> (resource.data as ApiResult<AutoReloadViewModelArgs>).result?.let {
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

                is Resource.Error -> {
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

        val autoReloadFragment = AutoReloadFragment.makeInstance(card, getAutoReloadViewModelFactory(autoReloadViewModelArgs))
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // The tag "AutoReloadFragment" must match the findFragmentByTag lookup in
        // onActivityResult.
        fragmentTransaction.replace(R.id.fragment_container_view, autoReloadFragment, "AutoReloadFragment")
        // Unlike commit(), this does not throw when state has already been saved, but the
        // replacement can then be lost on restore.
        fragmentTransaction.commitAllowingStateLoss()

        fragmentViewModel?.bottomCtaEnabled()?.observe(this, { isEnabled ->
            setBottomCTAEnabled(isEnabled!!)
        })
    }

    private fun initViewModel(autoReloadViewModelArgs: AutoReloadViewModelArgs) {
        // ViewModelProvider returns the view model already stored for this activity if one exists;
        // the factory is used only when none is stored yet.
        fragmentViewModel = ViewModelProvider(this, getAutoReloadViewModelFactory(autoReloadViewModelArgs)).get(AutoReloadFragmentViewModel::class.java)
    }

    private fun getAutoReloadViewModelFactory(autoReloadViewModelArgs: AutoReloadViewModelArgs): ViewModelProvider.Factory =
            AutoReloadViewModelFactory(card, autoReloadViewModelArgs, application)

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
    fun loadGooglePay() {
        if (AppConfig.getInstance().isGooglePayAvailable() && isGooglePayReady()) {
            val fragmentViewModel = this.fragmentViewModel ?: return
            val showAccountEvent = fragmentViewModel.googlePaySelected()
            // Proceeds only when googlePaySelected() currently holds true; null or false does
            // nothing.
            showAccountEvent.value?.takeIf { it }?.let {
                val card = fragmentViewModel.giftCard().value
                // The amount comes from the view model's gift card, not from the card parsed from
                // the intent.
                val paymentDataRequest = card?.autoReload?.let { createPaymentDataRequest(it.reloadAmount) }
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
    @FormFieldRectangleWithButtonExternalSyntheticLambda0
    override fun onDataLoadInitializedEvent(event: DataLoadInitializedEvent?) {
        showDataLoadingDialog()
    }

    /**
     * Called when a data load finished event occurs
     *
     * @param event the data load done event
     */
    @FormFieldRectangleWithButtonExternalSyntheticLambda0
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
                            // The tokenization token is a JSON string; its signature,
                            // protocolVersion and signedMessage fields are read below.
                            val paymentToken = JSONObject(response.paymentMethod.tokenizationData.token)
                            val androidPayAddress = response.paymentMethod.info.billingAddress
                            val email = response.email
                            val cardNetwork = response.paymentMethod.info.cardNetwork
                            val cardDescription = response.paymentMethod.info.cardDescription

                            val androidPayDetails = GooglePayDetails(paymentToken.getString("signature"), paymentToken.getString("protocolVersion"), paymentToken.getString("signedMessage"), androidPayAddress, cardNetwork, cardDescription, email)

                            // The details are stored on the shared view model before the fragment
                            // is told to proceed.
                            fragmentViewModel?.googlePayDetails?.value = androidPayDetails
                            fragmentViewModel?.billingAddress?.value = androidPayAddress

                            val autoReloadFragment = supportFragmentManager.findFragmentByTag("AutoReloadFragment") as AutoReloadFragment
                            autoReloadFragment.androidPayProceed(androidPayDetails, androidPayAddress!!)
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
        // A null error shows the generic banner with gtmEvent; ErrorType posts an ErrorEvent on
        // the bus instead of showing a banner here.
        error?.let {
            when (error) {
                is ErrorType -> {
                    if (isDebugLoggingEnabled()) {
                        Log.e("AutoReloadActivity", "====================displayError===================")
                    }
                    bus.post(ErrorEvent())
                }
                is ApiError -> {
                    val apiError = error.apiError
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
