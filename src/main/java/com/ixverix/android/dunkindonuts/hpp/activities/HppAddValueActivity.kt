/*
 * Hosts the add-value fragment and turns what it reports into an activity result. onCreate reads
 * the launch extras (flags, optional card JSON, card design, flow type), configures an
 * HppAddValueFragment and places it in the container. The bottom-bar button and the CTA both hand
 * off to the fragment's validation, and the fragment answers through the listener and callback
 * overrides here. Three finishing paths exist: onValueAdded refreshes the card and returns reload
 * details, finishedRegisterWithCard enrolls in loyalty and chains loyalty and offer retrieval
 * before returning new-card details, and finishedPurchaseCard returns the selected card as JSON.
 * Bus events registered in onCreate drive dialogs and banners until onDestroy unregisters.
 */
package com.ixverix.android.dunkindonuts.hpp.activities

import android.content.Intent
import android.graphics.drawable.Drawable
import android.location.Location
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.activities.DunkinActivity
import com.ixverix.android.dunkindonuts.fragments.offers.model.OffersResponse
import com.ixverix.android.dunkindonuts.hpp.fragments.HppAddValueFragment
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.dunkinbrands.otgo.R
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.io.IOException
import java.text.NumberFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import common.ActiveOrderEvent
import common.AddValueCallback
import common.OnReadyListener as AddValueListener
import common.ApiCallback
import common.ApiError
import common.SessionExpiredEvent as ApiErrorEvent
import common.ApiException
import app.CardDesign
import com.ixverix.android.sdk.settings.objects.AvailableDesigns
import common.ClearStatusPopupsEvent
import common.DataLoadFinishedEvent
import common.DataLoadInitializedEvent
import common.DebugConfig
import common.DeprecatedApi
import common.ErrorReporter
import common.EventHandler
import common.AnalyticsTracker
import app.MParticleManager
import common.ForcedUpgradeEvent
import com.ixverix.android.sdk.payment.giftcard.GiftCard
import common.GiftCardManager
import common.LocationHelper
import common.LocationResultListener
import common.EnrollmentManager
import common.LoyaltyManager
import common.LoyaltyFallbackEvent as LoyaltyRestoredEvent
import common.LoyaltyUpdatedEvent
import common.MaintenanceModeEvent
import common.NewVersionAvailableEvent
import common.OffersApi
import app.OffersManager
import common.OffersUpdatedEvent
import common.ResultCallback
import common.TopBarTab
import common.UserDataRetrievedEvent
import o.UserManager
import retrofit2.Call

class HppAddValueActivity : DunkinActivity(), AddValueListener, AddValueCallback {

    /**
     * isLogin and isEnroll come from intent extras; either one marks the fragment as a register
     * flow and lets finishedRegisterWithCard continue into loyalty enrollment.
     */
    private var isLogin = false
    private var isEnroll = false
    /**
     * When true, the left bar image is hidden, the settings toggle is ignored and onValueAdded
     * finishes with a bare RESULT_OK instead of reload details.
     */
    private var isCheckoutAdd = false
    /**
     * When true, onValueAdded skips showing the progress dialog.
     */
    private var isQuickReloadEnable: Boolean = false
    /**
     * Assigned once in onCreate; every use is null-safe, so clicks before it exists have no
     * effect.
     */
    private var fragment: HppAddValueFragment? = null
    /**
     * Starts from the intent's card JSON and is replaced by the fragment's selectedCard at each
     * finishing path.
     */
    private var card: GiftCard? = null
    /**
     * Latest amount from onAmountChanged; the offer-loading path formats it into the new-card
     * message.
     */
    private var amount: Double = 0.0

    override fun getTopBarBackground(): Int {
        return R.drawable.header_background
    }

    override fun getTopBarExpandedBackground(): Int {
        return 0
    }

    override fun getTopBarExpandedText(): String? = null

    override fun getTopBarText(): String = getString(R.string.addValue)

    /**
     * Zero means no image, which is what the checkout-add flow gets.
     */
    override fun getBottomBarLeftImage(): Int = if (!isCheckoutAdd) R.drawable.brown_lines else 0

    override fun getBottomBarLeftText(): String? = null

    override fun getBottomBarRightText(): String = getString(R.string.addValueCaps)

    override fun getBottomBarRightImage(): Int = R.drawable.pink_arrow_right

    override fun getTopBarTabs(): ArrayList<TopBarTab> = ArrayList()

    override fun isTopBarVisible(): Boolean = true

    override fun isBotBarVisible(): Boolean = false

    override fun getTopBarRightImage(): Drawable? {
        return ContextCompat.getDrawable(applicationContext, R.drawable.ic_close_large_gray)
    }

    override fun canShowBottomCheckout(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        val intent = intent
        isLogin = intent.getBooleanExtra("isLogin", false)
        isEnroll = intent.getBooleanExtra("isEnroll", false)
        isCheckoutAdd = getIntent().getBooleanExtra("isCheckoutAdd", false)
        // The cast tolerates a missing extra; the design is used only for its id when building the
        // fragment's limits.
        val design = intent.getSerializableExtra("cardDesign") as CardDesign?
        val type = intent.getIntExtra("type", -1)
        isQuickReloadEnable = intent.getBooleanExtra("isQuickReloadEnable", false)
        val cardJson = intent.getStringExtra("card")

        // Parse failures are reported and leave card null, which the next check then sees.
        if (cardJson != null) {
            try {
                card = Gson().fromJson(cardJson, GiftCard::class.java)
            } catch (e: IOException) {
                ErrorReporter.report(e)
            } catch (e: JsonSyntaxException) {
                ErrorReporter.report(e)
            }
        }
        // A flow type of 5 with no usable card finishes before super.onCreate, so no layout,
        // injection or bus registration happens.
        if (card == null && type == 5) {
            finish()
            return
        }

        super.onCreate(savedInstanceState)

        DunkinApplication.getInstance().getDunkinInjector().inject(this)
        // Registration is paired with the unregister in onDestroy; without it none of the event
        // handlers below are called.
        bus.register(this)

        showNetworkState(null, topBarText)
        val scroll = findViewById<View>(R.id.rootScroller)
        (scroll as NestedScrollView).smoothScrollTo(0, 0)

        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // If newInstance returns null, nothing is replaced and the commit below runs on an empty
        // transaction.
        fragment = HppAddValueFragment.newInstance(this)?.also {
            it.isRegister = isLogin || isEnroll
            it.isReload = isCheckoutAdd
            // With no design, setLimits receives null; otherwise a fresh AvailableDesigns carrying
            // only the design id.
            it.setLimits(design?.let { d -> AvailableDesigns().apply { cardDesignId = d.cardDesignId } })
            it.setFlowType(type)
            it.selectedCard = card
            it.setAddValueListener(this)
            fragmentTransaction.replace(R.id.addValueContainer, it)
        }
        // Allowing state loss avoids an exception when state is already saved, at the cost that
        // this replace may not survive restoration.
        fragmentTransaction.commitAllowingStateLoss()

        // When paying is not allowed, the right text is dimmed to alpha 128 out of 255, about
        // half, and the CTA is disabled.
        if (!DunkinSettingsManager.getInstance().canPay()) {
            setBottomBarRightTextColor(R.color.half_trans_dark_pink)
            changeBottomBarRightOpacity(128)
            setBottomCTAEnabled(false)
        }
    }

    @DeprecatedApi
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Looks the fragment up in the container rather than using the field, so a fragment
        // re-created by the system still gets the result.
        val fragment = supportFragmentManager.findFragmentById(R.id.addValueContainer)
        fragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {

        super.onDestroy()
        bus.unregister(this)
    }

    /* Events */

    @EventHandler
    override fun onDataLoadInitializedEvent(dataLoadInitializedEvent: DataLoadInitializedEvent) {
        showDataLoadingDialog()
    }

    @EventHandler
    override fun onDataLoadFinishedEvent(dataLoadFinishedEvent: DataLoadFinishedEvent) {
        hideDataLoadingDialog()
        // Recreating reruns onCreate from the same intent, so the screen rebuilds with the freshly
        // loaded data.
        recreate()
    }

    @EventHandler
    override fun onActiveOrderRetrievedEvent(activeOrderEvent: ActiveOrderEvent) {
        showOrderBanner()
    }

    override fun onTopBarRightClick() {
        AnalyticsTracker.getInstance(applicationContext).trackScreen(MParticleManager.Screen.ADD_VALUE.screenName)
        // Closing from the top bar reports RESULT_CANCELED, after an analytics screen hit.
        setResult(RESULT_CANCELED)
        finish()
    }

    override fun onBottomBarLeftClicked() {
        if (!isCheckoutAdd) {
            showSettings(!isSettingsOpen)
        }
    }

    override fun onCTAClick() {
        onBottomBarRightClicked()
    }

    override fun onBottomBarRightClicked() {
        // Validation lives in the fragment, which later calls back into onValueAdded,
        // finishedPurchaseCard or finishedRegisterWithCard.
        fragment?.validateAndProceed()
    }

    @EventHandler
    override fun onMaintenanceModeEvent(maintenanceModeEvent: MaintenanceModeEvent) {
        showMaintenanceModeDialog(maintenanceModeEvent)
    }

    @EventHandler
    override fun onForcedUpgradeEvent(forcedUpgradeEvent: ForcedUpgradeEvent) {
        showForcedUpgradeDialog()
    }

    @EventHandler
    override fun onNewVersionAvailableEvent(newVersionAvailableEvent: NewVersionAvailableEvent) {
        showNewVersionAvailableDialog()
    }

    @EventHandler
    fun onUserDataRetrievedEvent(userDataRetrievedEvent: UserDataRetrievedEvent?) {
        updateHamburgerMenu()
    }

    @EventHandler
    override fun onClearStatusPopupsEvent(clearStatusPopupsEvent: ClearStatusPopupsEvent) {
        clearStatusPopups()
    }

    override fun onSelectedReloadCard(cardId: String) {
        //do nothing so far
    }

    override fun inflate(parent: ViewGroup) {
        DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, R.layout.add_value_activity, parent, true)
    }

    override fun setIsReady(ready: Boolean) {
        // Fragment readiness directly toggles the CTA; onReady goes through here too.
        setBottomCTAEnabled(ready)
    }

    override fun onAmountChanged(card: GiftCard?, amount: Double) {
        // Only the amount is kept; the card argument is ignored because the card is re-read from
        // the fragment when finishing.
        this.amount = amount
    }

    override fun showError(message: String?, id: String?) {
        showErrorBannerForApiMessage(message, id, topBarText)
    }

    /* Helpers */

    private fun finishWithNewCard(amount: Double) {
        // Builds the new-card success dialog arguments; e.g. an amount of 25.0 is formatted with
        // the US currency format as "$25.00" inside the yourNewCard string.
        val data = Intent()
        val args = Bundle().apply {
            putString("title", getString(R.string.welcomeToClubDunkinHeader))
            putString("message", String.format(getString(R.string.yourNewCard), NumberFormat.getCurrencyInstance(Locale.US).format(amount)))
            putString("button1", getString(R.string.autoReloadCaps))
            putString("button2", getString(R.string.addValue))
        }

        data.putExtra("addValueResultArgs", args)
        // A null card puts a null newCardId extra.
        data.putExtra("newCardId", card?.getCardId())
        setResult(RESULT_OK, data)
        finish()
    }

    private fun finishWithReload(amount: Double) {
        val data = Intent()
        val args = Bundle()

        card?.let { giftCard ->
            giftCard.getAvailableBalance()?.setAmount(giftCard.getBalanceAmount() + amount)
            giftCard.getAvailableBalance()?.setAsOfDate(Date())
            args.putString("reloaded_card", giftCard.toJson().toString())
            data.putExtra("reloadCardId", giftCard.getCardId())
        }

        args.putString("title", getString(R.string.success))
        NumberFormat.getNumberInstance(Locale.US).isParseIntegerOnly = true
        // toInt truncates, so 25.75 appears as "25" in the message, while reload_amount keeps
        // 25.75 as a double and reload_amount_key as the string "25.75".
        args.putString("message", String.format(getString(R.string.successfullyAddedWithCurrencySum), amount.toInt().toString()))
        args.putDouble("reload_amount", amount)
        args.putString("reload_amount_key", amount.toString())
        data.putExtra("addValueResultArgs", args)
        setResult(RESULT_OK, data)
        finish()
    }

    private fun loadOffers() {
        // With location permission, fetches a location, then offers for it; success and error both
        // end in finishWithNewCard. Without permission it finishes immediately.
        if (LocationHelper.hasLocationPermission()) {
            LocationHelper.requestLocationUpdate(this, object : LocationResultListener {
                override fun onComplete(location: Location?) {
                    OffersApi.getInstance().apiGetRetrieveOffers(true, location, LocationHelper.getRadius(), object : ApiCallback<OffersResponse> {
                        override fun complete(i: Int, response: OffersResponse?) {
                            // On success the location and the offers manager's current offers are
                            // stored in settings and OffersUpdatedEvent tells listeners before the
                            // screen closes.
                            DunkinApplication.getInstance().offerLocation = location
                            DunkinSettingsManager.getInstance().setUserOffers(OffersManager.getInstance().offers)
                            bus.post(OffersUpdatedEvent())
                            finishWithNewCard(amount)
                        }

                        override fun error(e: ApiError?, e1: Call<OffersResponse>?) {
                            hideProgressDialog()
                            if (DebugConfig.isLoggingEnabled()) {
                                LogInstrumentation.e("HppAddValueActivity", "====================apiGetRetrieveOffers error 1(finishRegisterWithCard)===================")
                            }
                            // The error path hides the progress dialog and shows the token error,
                            // but still finishes with the new-card result.
                            handleAndShowTokenError(e)
                            finishWithNewCard(amount)
                        }
                    })
                }
            })
        } else {
            finishWithNewCard(amount)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 8193 leads to requestLocationForOffers and 8194 to loadOffers; other codes
        // only reach the superclass.
        when (requestCode) {
            8193 -> requestLocationForOffers()
            8194 -> loadOffers()
        }
    }

    private fun requestLocationForOffers() {
        // Same offer refresh as loadOffers, but every outcome ends in finishedPurchaseCard with
        // the stored card and checkout flag.
        if (!LocationHelper.hasLocationPermission()) {
            LocationHelper.requestLocationUpdate(this, object : LocationResultListener {
                override fun onComplete(location: Location?) {
                    OffersApi.getInstance().apiGetRetrieveOffers(true, location, LocationHelper.getRadius(), object : ApiCallback<OffersResponse> {
                        override fun complete(i: Int, response: OffersResponse?) {
                            DunkinApplication.getInstance().offerLocation = location
                            DunkinSettingsManager.getInstance().setUserOffers(OffersManager.getInstance().offers)
                            bus.post(OffersUpdatedEvent())
                            finishedPurchaseCard(card, isCheckoutAdd)
                        }

                        override fun error(e: ApiError?, e1: Call<OffersResponse>?) {
                            hideProgressDialog()
                            if (DebugConfig.isLoggingEnabled()) {
                                LogInstrumentation.e("HppAddValueActivity", "====================apiGetRetrieveOffers error 1(finishPurchaseCard)===================")
                            }
                            handleAndShowTokenError(e)
                            finishedPurchaseCard(card, isCheckoutAdd)
                        }
                    })
                }
            })
        } else {
            finishedPurchaseCard(card, isCheckoutAdd)
        }
    }

    override fun finishedPurchaseCard(card: GiftCard?, isCheckoutAdd: Boolean) {
        showProgressDialog(topBarText)
        // The result card is taken from the fragment's selection; the card and isCheckoutAdd
        // arguments are not read.
        this.card = fragment?.selectedCard
        val data = Intent().apply {
            try {
                // The whole card is returned to the caller as JSON under "ddCard"; an IOException
                // here is reported and the extra is skipped.
                putExtra("ddCard", Gson().toJson(this@HppAddValueActivity.card))
            } catch (e: IOException) {
                ErrorReporter.report(e)
            }

        }
        setResult(RESULT_OK, data)
        finish()
    }

    override fun finishedRegisterWithCard() {
        showProgressDialog(topBarText)
        this.card = fragment?.selectedCard
        // Clears redeemed offer data before closing; only the login and enroll flows go on to
        // loyalty enrollment.
        DunkinSettingsManager.getInstance().setRedeemedOfferData(null)
        if (isLogin || isEnroll) {
            enrollLoyalty()
        }
    }

    private fun enrollLoyalty() {
        // Enrolls the user, then on success fetches loyalty and offers, ending in
        // finishWithNewCard; every failure along the way ends in finishedPurchaseCard instead.
        EnrollmentManager.getInstance().enroll(object : ResultCallback<String> {
            override fun complete(i: Int, enroled: String?) {
                val user = UserManager.getInstance().userData
                if (user != null) {
                    // Marks the cached user enrolled and saves it before any loyalty fetch, so
                    // later screens see enrollment even if that fetch fails.
                    user.isEnrolledInLoyalty = true
                    DunkinSettingsManager.getInstance().setUserData(user)
                }

                if (LocationHelper.hasLocationPermission()) {
                    UserManager.getInstance().userLoyalty.retrieveLoyalty(object : ResultCallback<Any?> {
                        override fun complete(resultCode: Int, userLoyalty: Any?) {
                            // Loyalty refreshed: listeners are told, then loadOffers decides how
                            // the screen closes.
                            bus.post(LoyaltyUpdatedEvent())
                            loadOffers()
                        }

                        override fun error(error: Throwable) {
                            // An ApiException posts ApiErrorEvent; any other error restores
                            // loyalty from the saved settings data and posts LoyaltyRestoredEvent.
                            if (error is ApiException) {
                                if (DebugConfig.isLoggingEnabled()) {
                                    LogInstrumentation.e("HppAddValueActivity", "====================retrieveLoyalty error (apiEnroll)===================")
                                }
                                bus.post(ApiErrorEvent())
                            } else {
                                LoyaltyManager.getInstance().setLoyalty(DunkinSettingsManager.getInstance().userLoyaltyData)
                                bus.post(LoyaltyRestoredEvent())
                            }
                            finishedPurchaseCard(card, isCheckoutAdd)
                        }
                    })
                } else {
                    finishedPurchaseCard(card, isCheckoutAdd)
                }
            }

            override fun error(e: ApiError?, e1: Call<String>?) {
                if (DebugConfig.isLoggingEnabled()) {
                    LogInstrumentation.e("HppAddValueActivity", "====================apiEnroll error===================")
                }
                // Enrollment failure shows the token error and still closes with the purchase
                // result.
                handleAndShowTokenError(e)
                finishedPurchaseCard(card, isCheckoutAdd)
            }
        })
    }

    override fun onValueAdded(amount: Double) {
        // Quick reload skips the progress dialog; all other flows show it while the card is
        // refreshed.
        if (!isQuickReloadEnable) {
            showProgressDialog(topBarText)
        }
        this.card = fragment?.selectedCard
        // Runs only when the selected card has an id; the refresh result itself is not read, and
        // success and error finish the same way.
        card?.getCardId()?.let {
            GiftCardManager.getInstance().retrieveGiftCardById(it, object : ResultCallback<Any?> {
                override fun complete(status: Int, card: Any?) {
                    if (isCheckoutAdd) {
                        setResult(RESULT_OK)
                        finish()
                    } else {
                        finishWithReload(amount)
                    }
                }

                override fun error(error: Throwable) {
                    // Only ApiException posts ApiErrorEvent; other errors fall straight through to
                    // finishing.
                    if (error is ApiException) {
                        if (DebugConfig.isLoggingEnabled()) {
                            LogInstrumentation.e("HppAddValueActivity", "====================retrieveGiftCardById error===================")
                        }
                        this@HppAddValueActivity.bus.post(ApiErrorEvent())
                    }

                    if (isCheckoutAdd) {
                        setResult(RESULT_OK)
                        finish()
                    } else {
                        finishWithReload(amount)
                    }
                }
            })
        }
    }

    override fun onReady(ready: Boolean) {
        // Readiness from the listener interface takes the same path as setIsReady.
        setIsReady(ready)
    }

    companion object
}
