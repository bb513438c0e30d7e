/*
 * Shows one offer ready for redemption: its title, code and a QR code built from the code. The
 * offer arrives as JSON in the "offer_key" extra. initDataOrReturn parses it in onCreate, before
 * bus registration and UI setup; a parse failure finishes the activity early. offerType and
 * mobileCouponId feed the getters at the bottom, which choose the top bar title, the bottom-button
 * text and what a tap on the continue action does. The window is forced to full brightness between
 * onStart and onStop. Offer refreshing is cancelled on resume and started again whenever the user
 * leaves by back or by the top bar.
 */
package com.ixverix.android.dunkindonuts.activities

import common.TopBarTab
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.dunkinbrands.otgo.R
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import common.DataLoadFinishedEvent
import common.DataLoadInitializedEvent
import common.ActiveOrderRetrievedEvent
import common.ClearStatusPopupsEvent
import common.ErrorLogger
import common.EventBus
import common.EventSubscriber
import common.ForcedUpgradeEvent
import common.GiftCardManager as GiftCardStore
import common.Injected
import common.MaintenanceModeEvent
import common.NewVersionAvailableEvent
import core.NotificationHelper
import o.OfferData
import o.AppUtils as OffersRefreshHelper
import app.QrCodeUtils as QrCodeGenerator
import o.RedeemOfferBinding
import common.UserDataRetrievedEvent
import common.UserSession

class RedeemOfferActivity : DunkinActivity() {
    /**
     * Copies of the parsed offer's fields. They keep these initial values when no "offer_key"
     * extra is present.
     */
    private var offer: OfferData? = null
    private var offerTitle: String? = ""
    /**
     * Defaults to "REWARD" when parsing leaves it null. That makes isFreeBeverageReward true for
     * an offer with no type.
     */
    private var offerType: String = ""
    private var offerCode: String? = ""
    private var mobileCouponId: String? = null

    @Injected
    @JvmField
    var bus: EventBus? = null

    /**
     * Assigned in inflate; UI setup goes through safe calls, so it does nothing while this is
     * null.
     */
    private var binding: RedeemOfferBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // True only after a parse failure has already called finish, so registration and UI setup
        // are skipped.
        if (initDataOrReturn()) {
            return
        }

        registerBus()
        showNetworkState(null, topBarText)
        disableRightImageContentDescription()

        initNewLayoutUi()
    }

    private fun registerBus() {
        DunkinApplication.getInstance().dunkinInjector.inject(this)
        bus?.register(this)
    }

    override fun onResume() {
        super.onResume()
        // Offer refresh stays cancelled while this screen is in the foreground;
        // initOfferRefreshStart restarts it on the way out.
        intiOfferRefreshCancel()
    }

    override fun onStart() {
        super.onStart()
        // Set Brightness fullscreen
        val lp = window.attributes
        // 1f is maximum window brightness; onStop writes -1f, which removes the override and
        // restores the default brightness.
        lp.screenBrightness = 1f
        window.attributes = lp
    }

    override fun onDestroy() {
        super.onDestroy()
        bus?.unregister(this)
    }

    override fun onBackPressed() {
        // Restarts offer refreshing before the default back handling leaves the screen.
        initOfferRefreshStart()
        super.onBackPressed()
    }

    private fun initOfferRefreshStart() {
        // initiate offer status refresh when back to offers list
        OffersRefreshHelper.fetchLocationAndRefreshOffers(this, false, true)
    }

    private fun intiOfferRefreshCancel() {
        // cancel offer status refresh when in redeem screen
        OffersRefreshHelper.cancelOfferRefresh()
    }

    override fun onStop() {
        super.onStop()
        val lp = window.attributes
        lp.screenBrightness = -1f
        window.attributes = lp
    }

    override fun getBottomBarLeftImage(): Int {
        return R.drawable.brown_lines
    }

    override fun getBottomBarRightImage(): Int {
        return R.drawable.pink_arrow_right
    }

    override fun canShowBottomCheckout(): Boolean {
        return false
    }

    override fun getBottomBarLeftText(): String? = null

    override fun onBottomBarLeftClicked() {
        showSettings(!isSettingsOpen)
    }

    override fun getTopBarText(): String {
        return getString(R.string.redeemTitle)
    }

    override fun getTopBarLeftImage(): Drawable? {
        return ContextCompat.getDrawable(this, R.drawable.ic_arrows_small_left_gray)
    }

    override fun onTopBarRightClick() {
        navigateToPreviousPage()
    }

    override fun onTopBarLeftClick() {
        navigateToPreviousPage()
    }

    private fun navigateToPreviousPage() {
        initOfferRefreshStart()
        finish()
    }

    override fun getTopBarBackground(): Int {
        return R.drawable.header_background
    }

    override fun getTopBarExpandedBackground(): Int {
        return 0
    }

    override fun getTopBarExpandedText(): String? {
        return null
    }

    override fun getTopBarTabs(): List<TopBarTab>? {
        return null
    }

    override fun isBotBarVisible() = false

    override fun isTopBarVisible() = true

    /**
     * Guests always get "done". For members, a free-beverage reward or a coupon gets the
     * scan-pay-earn continue text. Otherwise the first eligible gift card decides: a positive
     * balance gives scanPayEarn, and zero or less gives scanEarnPoints. With cards [ineligible,
     * eligible balance 5] the result is scanPayEarn. A null or empty list gives scanEarnPoints,
     * and a non-empty list with no eligible card falls through to "done".
     */
    override fun getBottomBarRightText(): String {
        if (!UserSession.getInstance().isGuest()) {
            if (isFreeBeverageReward || isCoupon) {
                return getString(R.string.continue_to_scan_pay_earn)
            }
            val giftCards = GiftCardStore.getInstance().giftCards
            if (giftCards != null && !giftCards.isEmpty()) {
                giftCards
                        .filter { it.isEligible }
                        .forEach {
                            return if (it.balance > 0) getString(R.string.scanPayEarn) else getString(R.string.scanEarnPoints)
                        }
            } else {
                return getString(R.string.scanEarnPoints)
            }
        }
        return getString(R.string.done)
    }

    override fun onBottomBarRightClicked() {
        // A guest with no disabled-tile message goes back to PerksActivity, which is reordered to
        // the front, and this screen finishes. A non-empty message is shown as a popup instead.
        if (UserSession.getInstance().isGuest()) {
            val disabledTileText = DunkinSettingsManager.getInstance().disabledGiftCardTileError
            if (disabledTileText == null || disabledTileText.isEmpty()) {
                val returnIntent = Intent(this, PerksActivity::class.java)
                returnIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                startActivity(returnIntent)
                finish()
            } else {
                showPopupMessage(disabledTileText)
            }
        } else {
            // A free-beverage reward posts one notification and shows another. A coupon only shows
            // one. Either way, and for any other member offer, HomeActivity is started with
            // ScanPayFragment="tab1".
            if (isFreeBeverageReward) {
                NotificationHelper.getInstance(applicationContext).postNotification(getString(R.string.redeemRewardTitle), getString(R.string.continue_to_scan_pay_earn))
                otherContinueScanPay(getString(R.string.redeemRewardTitle), offer)
            } else if (isCoupon) {
                otherContinueScanPay(getString(R.string.redeemTitle), offer)
            }
            val returnIntent = Intent(this, HomeActivity::class.java)
            returnIntent.putExtra("ScanPayFragment", "tab1")
            returnIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            startActivity(returnIntent)
        }
    }

    private fun otherContinueScanPay(title: String, offer: OfferData?) {
        // The notification body is the offer description, or offerTitle when the description is
        // null or empty; nothing is shown when offer is null.
        offer?.let { NotificationHelper.getInstance(applicationContext).showNotification(title, if (it.description.isNullOrEmpty())
            offer.offerTitle else offer.description) }
    }

    @EventSubscriber
    override fun onDataLoadInitializedEvent(event: DataLoadInitializedEvent) {
        showDataLoadingDialog()
    }

    @EventSubscriber
    override fun onDataLoadFinishedEvent(event: DataLoadFinishedEvent) {
        hideDataLoadingDialog()
    }

    @EventSubscriber
    override fun onActiveOrderRetrievedEvent(event: ActiveOrderRetrievedEvent) {
        showOrderBanner()
    }

    @EventSubscriber
    override fun onMaintenanceModeEvent(event: MaintenanceModeEvent) {
        showMaintenanceModeDialog(event)
    }

    @EventSubscriber
    override fun onForcedUpgradeEvent(event: ForcedUpgradeEvent) {
        showForcedUpgradeDialog()
    }

    @EventSubscriber
    override fun onNewVersionAvailableEvent(event: NewVersionAvailableEvent) {
        showNewVersionAvailableDialog()
    }

    @EventSubscriber
    override fun onClearStatusPopupsEvent(event: ClearStatusPopupsEvent) {
        clearStatusPopups()
    }

    @EventSubscriber
    fun onUserDataRetrievedEvent(event: UserDataRetrievedEvent) {
        updateHamburgerMenu()
    }

    private fun initDataOrReturn(): Boolean {

        // A missing or empty extra returns false, so the screen still opens with empty title and
        // code and the "REWARD" type.
        val jsonString = intent?.extras?.getString("offer_key")
        if (jsonString == null || jsonString.length == 0) {
            return false
        }

        try {
            // Any parse exception is logged and closes the screen; a successful parse that yields
            // null leaves the fields at their initial values.
            offer = GsonInstrumentation.fromJson(Gson(), jsonString, OfferData::class.java)
            offer?.let {
                offerCode = it.offerCode
                mobileCouponId = it.mobileCouponId
                offerType = it.offerType ?: "REWARD"
                offerTitle = it.offerTitle ?: ""
            }

        } catch (e: Exception) {
            ErrorLogger.logException(e)
            // Close activity if we can't parse the data
            finish()
            return true
        }

        return false
    }

    override fun inflate(container: ViewGroup) {
        // The generated binding is cast to RedeemOfferBinding, so this layout must produce that
        // binding class or the cast throws.
        binding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, R.layout.offer_redeem_new_loyalty, container, true) as RedeemOfferBinding
    }

    /*******************************
     * NEW UI related code Methods
     ********************************/
    private fun initNewLayoutUi() {
        binding?.offerTitleText?.text = offerTitle ?: ""
        binding?.offerCodeText?.text = offerCode ?: ""
        binding?.offerCodeText?.visibility = View.VISIBLE

        // The REWARD check runs first, so the coupon branch applies only to other types. Only
        // rewards also change the window title. Both branches restyle the bottom button.
        if (isFreeBeverageReward) {
            setTopBarText(getString(R.string.redeemRewardTitle))
            title = getString(R.string.redeemRewardTitle)
            updateBottomBarRightUI()
        } else if (isCoupon) {
            setTopBarText(getString(R.string.redeemTitle))
            updateBottomBarRightUI()
        }

        // A null or empty code is passed as "" to the QR generator.
        setQrCode(if (!TextUtils.isEmpty(offerCode)) offerCode else "")

        // The animation starts only when the view is an ImageView whose drawable is an
        // AnimationDrawable; otherwise nothing happens.
        val drawable = (binding?.animatedImage as? android.widget.ImageView)?.drawable
        val anim = if (drawable is AnimationDrawable) drawable else null
        anim?.start()

        var scanPayBtText = getString(R.string.continue_to_scan_pay_earn)
        val ss = SpannableString(scanPayBtText)
        // The underline spans the whole text, from 0 to its length.
        ss.setSpan(UnderlineSpan(), 0, ss.length, 0)
        binding?.continueButton?.text = ss
        // The underlined link runs the same handler as the bottom bar button, which is then
        // hidden.
        binding?.continueButton?.setOnClickListener { view -> onBottomBarRightClicked() }
        hideBottomCTA()
    }

    private fun updateBottomBarRightUI() {
        // Restyles the shared bottom call-to-action for members only: centered wrap-content text,
        // a pink right arrow, 14sp and a font loaded from assets. It does nothing when
        // dunkinActivityBinding is null.
        if (!UserSession.getInstance().isGuest()) {
            dunkinActivityBinding?.let { cta ->
                cta.cardContainer.background = null
                val params = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                params.gravity = Gravity.CENTER_HORIZONTAL
                cta.bottomCtaText.layoutParams = params
                cta.bottomCtaText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_right_pink_30, 0)
                cta.bottomCtaText.setTextColor(ContextCompat.getColor(this, R.color.primary_dark))
                cta.bottomCtaText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                cta.bottomCtaText.setTypeface(Typeface.createFromAsset(resources.assets, "fonts/DunkinSansDisplay.ttf"))
                setBottomCTATalkBack(getString(R.string.continue_to_scan_pay_contentDescription))
            }
        }
    }

    private fun setQrCode(code: String?) {
        val bitmap = QrCodeGenerator.createQrCodeBitmap(this, code)
        binding?.qrCodeImage?.setImageBitmap(bitmap)
    }

    private val isLoyaltyReward: Boolean
        get() {
            return "REWARD" == offerType
        }

    private val isFreeBeverageReward: Boolean
        get() {
            return isLoyaltyReward
        }

    private val isMobileCoupon: Boolean
        get() {
            // Needs both type "OFFER" and a non-null mobileCouponId; "OFFER" with a null id is not
            // a mobile coupon.
            return "OFFER" == offerType && mobileCouponId != null
        }

    private val isCoupon: Boolean
        get() {
            // Also true for any type containing "DEVICECOUPON" in any letter case; for example
            // "offer_DeviceCoupon" counts even without a coupon id.
            return isMobileCoupon || offerType.contains("DEVICECOUPON", true)
        }

    companion object
}
