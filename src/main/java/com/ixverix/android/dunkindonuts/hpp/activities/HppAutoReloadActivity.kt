/*
 * Hosts the auto-reload page for one card. onCreate reads the card settings from the JSON in the
 * "card" extra. It then watches the view model's state until default settings arrive, starts the
 * shared view model and puts HppAutoReloadFragment into the container. submitPayment opens a
 * Google Pay sheet under request code 2, and onActivityResult parses the chosen card and billing
 * details, stores them on the shared view model and passes them to the fragment. The bus is
 * registered in onCreate and unregistered in onDestroy, and its events drive the loading, error
 * and status dialogs.
 */
package com.ixverix.android.dunkindonuts.hpp.activities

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
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.activities.DunkinActivity
import com.ixverix.android.dunkindonuts.hpp.fragments.HppAutoReloadFragment
import com.dunkinbrands.otgo.R
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.gson.Gson
import common.ActiveOrderRetrievedEvent
import o.ActivityAutoReloadNewBinding as ActivityHppAutoReloadBinding
import common.ApiErrorException
import common.BuildFlags as AppUtils
import o.AutoReloadDefaults
import common.AutoReloadCard as AutoReloadSettings
import common.GooglePayBillingInfo
import common.GooglePayCardInfo
import o.AutoReloadState
import o.AutoReloadViewModelFactory
import common.ClearStatusPopupsEvent
import common.ConnectionException
import common.DataLoadFinishedEvent
import common.DataLoadInitializedEvent
import common.ErrorLogger
import o.FeatureFlags
import common.ForcedUpgradeEvent
import o.HppAutoReloadViewModel
import common.MaintenanceModeEvent
import common.NewVersionAvailableEvent
import common.GooglePayHelper as PaymentHelper
import o.PaymentInfoStore
import o.ResponseWrapper
import common.SessionExpiredEvent
import common.TopBarTab
import o.BusSubscribe
import org.json.JSONObject
import java.io.IOException

class HppAutoReloadActivity : DunkinActivity(), AutoReloadHost {
    /**
     * viewModels() builds the instance with the default factory on first access, which happens in
     * onCreate when the state is observed.
     */
    private val viewModelLazy: Lazy<HppAutoReloadViewModel> = viewModels()

    private val viewModel: HppAutoReloadViewModel
        get() = viewModelLazy.value
    /**
     * Set only in inflate. It stays null until the base class calls inflate, so each use is a safe
     * call.
     */
    private var binding: ActivityHppAutoReloadBinding? = null
    /**
     * Null until the defaults load. Every use is a safe call, so a Google Pay result or a submit
     * that comes earlier leaves it untouched or does nothing.
     */
    private var autoReloadViewModel: HppAutoReloadViewModel? = null
    /**
     * Later methods read this without a check, because onCreate finishes the activity whenever it
     * stays uninitialized.
     */
    lateinit var settings: AutoReloadSettings

    override fun inflate(container: ViewGroup) {
        binding = ActivityHppAutoReloadBinding.inflate(layoutInflater, container, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DunkinApplication.getInstance().dunkinInjector.inject(this)
        bus.register(this)
        showNetworkState(null, topBarText)
        val intent = getIntent()
        // A missing extra leaves settings uninitialized, the same as malformed JSON caught below.
        val cardInfoJson = intent.getStringExtra("card")
        try {
            if (cardInfoJson != null) settings = Gson().fromJson(cardInfoJson, AutoReloadSettings::class.java)
        } catch (e: RuntimeException) {
            // Gson throws unchecked exceptions for malformed JSON.
            ErrorLogger.log(e)
        }
        // Returning here keeps the state observer from starting without settings, which
        // replaceFragment and createViewModelFactory both read.
        if (!::settings.isInitialized) {
            finish()
            return
        }
        // Only a card that carries a payment method passes its type, number and amount to the
        // store.
        settings.paymentMethod?.let { paymentMethod ->
            PaymentInfoStore.getInstance(this).setLocation(
                paymentMethod.paymentType,
                paymentMethod.cardNumber,
                paymentMethod.amount
            )
        }

        val data = viewModel.state
        // Each non-loading branch removes this observer, so the page is set up at most once and a
        // later state cannot add a second fragment.
        data.observe(this) {
            when (it) {
                is AutoReloadState.Loading -> showProgressDialog(topBarText)
                is AutoReloadState.Success -> {
                    // Both casts assume the success data is a ResponseWrapper whose payload is
                    // AutoReloadDefaults; any other type throws ClassCastException.
                    val payload = ((it.data) as ResponseWrapper<*>).payload
                    if (payload != null) {
                        (payload as AutoReloadDefaults).let { defaults ->
                            initViewModel(defaults)
                            replaceFragment(defaults)
                            data.removeObservers(this)
                            // The progress dialog stays up for one second after the fragment
                            // commit.
                            scheduleHideProgress()
                        }
                    } else {
                        // A success with no payload closes the page without showing an error.
                        hideProgressDialog()
                        finish()
                    }
                }
                is AutoReloadState.Error -> {
                    hideProgressDialog()
                    if (AppUtils.isDebugBuild()) {
                        Log.e("HppAutoReloadActivity", "====================retrieveAutoReloadDefaultSettings Error===================" )
                    }
                    showError(it.error, "GIFT_CARD_AUTO_RELOAD_API_ERROR")
                    data.removeObservers(this)
                    finish()
                }
                else -> {
                    hideProgressDialog()
                    data.removeObservers(this)
                    finish()
                }
            }
        }
    }

    private fun replaceFragment(defaults: AutoReloadDefaults) {
        binding?.lifecycleOwner = this
        // The fragment gets its own factory, built from the same settings and defaults.
        val fragment = HppAutoReloadFragment.newInstance(settings, createViewModelFactory(defaults))
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.hosted_payment_page_container, fragment, "HppAutoReloadFragment")
            .commitAllowingStateLoss()
        autoReloadViewModel?.let {
            // The bottom call-to-action button follows the view model's ctaEnabled value.
            it.ctaEnabled?.observe(this) { enabled -> setBottomCTAEnabled(enabled!!) }
        }
    }

    private fun initViewModel(defaults: AutoReloadDefaults) {
        val factory = createViewModelFactory(defaults)
        // The activity's view model (which loaded the defaults) is the one the page shares; it
        // starts editing the card here.
        autoReloadViewModel = ViewModelProvider(this, factory)[HppAutoReloadViewModel::class.java].also { it.start(settings, defaults) }

    }

    private fun createViewModelFactory(defaults: AutoReloadDefaults): ViewModelProvider.Factory =
        AutoReloadViewModelFactory(
            settings, defaults,
            this.application
        )

    /**
     * The hide runs on the main thread one second after it is scheduled.
     */
    private fun scheduleHideProgress() = Handler(Looper.getMainLooper()).postDelayed({
        hideProgressDialog()
    }, 1000)

    override fun onBottomBarLeftClicked() {
        // Toggles the settings panel open or closed.
        showSettings(!isSettingsOpen)
    }

    override fun onBottomBarRightClicked() {}

    override fun canShowBottomCheckout(): Boolean {
        return false
    }

    override fun getBottomBarLeftImage(): Int =
        R.drawable.brown_lines

    override fun getBottomBarLeftText(): String? =
        null

    override fun getBottomBarRightImage(): Int =
        R.drawable.pink_arrow_right

    override fun getBottomBarRightText(): String? =
        null

    override fun getTopBarBackground(): Int {
        return R.drawable.header_background
    }

    override fun getTopBarExpandedBackground(): Int =
        0

    override fun getTopBarExpandedText(): String? =
        null

    override fun getTopBarTabs(): List<TopBarTab>? =
        null

    override fun getTopBarText(): String =
        getString(R.string.autoReload)

    override fun getTopBarRightImage(): Drawable? {
        return ContextCompat.getDrawable(applicationContext, R.drawable.ic_close_large_gray)
    }

    override fun isBotBarVisible(): Boolean {
        return true
    }

    override fun isScrollable(): Boolean {
        return false
    }

    override fun isTopBarVisible(): Boolean {
        return false
    }

    override fun onTopBarRightClick() {
        finish()
    }

    override fun onBackPressed() {
        // It pops only when more than one entry exists. The fragment is committed without a back
        // stack entry, so in the usual case the base class handles back.
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStackImmediate()
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        bus.unregister(this)
    }

    @BusSubscribe
    override fun onDataLoadInitializedEvent(event: DataLoadInitializedEvent) {
        showDataLoadingDialog()
    }

    @BusSubscribe
    override fun onDataLoadFinishedEvent(event: DataLoadFinishedEvent) {
        hideDataLoadingDialog()
        // Recreating the activity runs onCreate again with the same intent, so the card JSON is
        // decoded and the defaults are requested again.
        recreate()
    }

    override fun showError(throwable: Throwable?, errorTag: String) {
        // A null throwable falls through to the generic banner.
        if (throwable != null) {
            when (throwable) {
                is ConnectionException -> {
                    if (AppUtils.isDebugBuild()) {
                        Log.e("HppAutoReloadActivity", "====================displayError===================" )
                    }
                    // A connection failure posts a session-expired event instead of showing a
                    // banner.
                    bus.post(SessionExpiredEvent())
                }
                is ApiErrorException -> {
                    val apiErrorDetail = throwable.firstChannel
                    val apiMessage = apiErrorDetail?.message
                    // Only the first channel's detail is used. A missing or empty message gives
                    // the generic banner; otherwise its message and code are shown.
                    if (apiMessage.isNullOrEmpty()) {
                        showErrorBannerForGeneric(getString(R.string.errorGeneric), errorTag, topBarText)
                    } else {
                        apiErrorDetail?.let { apiErrorDetail ->
                            showErrorBannerForApiMessage(apiErrorDetail.message, apiErrorDetail.code, topBarText)
                        }
                    }
                }
                else -> showErrorBannerForGeneric(getString(R.string.errorGeneric), errorTag, topBarText)
            }
        } else {
            showErrorBannerForGeneric(getString(R.string.errorGeneric), errorTag, topBarText)
        }
    }

    @Suppress("UNUSED_PARAMETER")
    override fun onMaintenanceModeEvent(event: MaintenanceModeEvent) {
        showMaintenanceModeDialog(event)
    }

    @Suppress("UNUSED_PARAMETER")
    override fun onForcedUpgradeEvent(event: ForcedUpgradeEvent) {
        showForcedUpgradeDialog()
    }

    @Suppress("UNUSED_PARAMETER")
    override fun onNewVersionAvailableEvent(event: NewVersionAvailableEvent) {
        showNewVersionAvailableDialog()
    }

    @BusSubscribe
    @Suppress("UNUSED_PARAMETER")
    override fun onClearStatusPopupsEvent(event: ClearStatusPopupsEvent) {
        clearStatusPopups()
    }

    @Suppress("UNUSED_PARAMETER")
    override fun onActiveOrderRetrievedEvent(event: ActiveOrderRetrievedEvent) {
        showOrderBanner()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 2 is the request code used when loading Google Pay payment data
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            try {
                // If parsing yields null, the method returns with nothing changed.
                val paymentInformation = PaymentHelper.parsePaymentData(data) ?: return
                // The card Google Pay chose, and its token with the billing name and address.
                val methodData = paymentInformation.paymentMethodData
                val billingAddress = methodData?.info?.billingAddress
                val cardInfo = GooglePayCardInfo(methodData?.info?.cardNetwork, methodData?.info?.cardDetails, methodData?.type)
                val billingInfo = GooglePayBillingInfo(
                    methodData?.tokenizationData?.token, billingAddress?.name ?: "",
                    billingAddress?.address1, billingAddress?.locality, billingAddress?.postalCode
                )
                // Billing info goes to paymentSpecData and card info to payerInfoData, and both
                // writes are skipped if the defaults never loaded.
                autoReloadViewModel?.paymentSpecData?.value = billingInfo
                autoReloadViewModel?.payerInfoData?.value = cardInfo
                // The cast relies on replaceFragment having added the fragment under this tag.
                val autoReloadFragment = supportFragmentManager.findFragmentByTag("HppAutoReloadFragment") as HppAutoReloadFragment
                autoReloadFragment.updateWithGooglePay(cardInfo, billingInfo)

            } catch (e: IOException) {
                if (AppUtils.isDebugBuild()) {
                    Log.e("HppAutoReloadActivity", "====================ANDROID_PAY_REQUEST IOException===================" )
                }
                // The IOException goes through showError, which shows the generic banner for it
                // unless it is one of the two handled types.
                showError(e, "GOOGLE_PAY_ERROR")
            }
        }
    }

    override fun submitPayment() {
        // Both the flag and the view model's autoReloadEnabled must be true; a null value counts
        // as off.
        val showAutoReloadCard = FeatureFlags.hppAutoReloadEnabled()
        val enabled = autoReloadViewModel?.autoReloadEnabled?.value
        if (showAutoReloadCard && enabled != null && enabled && enabled) {
            // The amount comes from the view model's current settings, not from the settings
            // field. With no payment method, no request is built and nothing opens.
            val paymentRequest = autoReloadViewModel?.settingsLiveData?.value?.paymentMethod?.let {
                PaymentHelper.createPaymentDataRequest(it.amount)
            }
            paymentRequest?.let {
                // resolveTask shows the Google Pay sheet, and its result returns to
                // onActivityResult with request code 2.
                AutoResolveHelper.resolveTask(PaymentHelper.getPaymentsClient(this).loadPaymentData(it), this, 2)

            }
        }
    }
}
