/*
 * Shows the redeem-reward screen. On creation it decodes a LoyaltyOffer from a JSON intent extra,
 * hands it to a RedeemMultipleRewardFragment, and places that fragment in the layout's container.
 * The remaining overrides set up the inherited top and bottom bars and pass Otto bus events to the
 * base class's dialogs, banners and menu. The activity registers on the bus in onCreate and
 * unregisters in onDestroy, so the @Subscribe handlers only run between those two calls. Both the
 * system back action and the top-left arrow report to NavigationTracker before the screen is left.
 */
package com.ixverix.android.dunkindonuts.newloyalty.redeemreward.view

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.activities.DunkinActivity
import com.dunkinbrands.otgo.R
import com.google.gson.Gson
import common.ActiveOrderRetrievedEvent
import common.ClearStatusPopupsEvent
import common.DataLoadFinishedEvent
import common.DataLoadInitializedEvent
import common.DeprecatedOverride
import common.ErrorLogger
import common.ForcedUpgradeEvent
import common.LoyaltyOffer
import common.MaintenanceModeEvent
import common.NavigationTracker
import common.NewVersionAvailableEvent
import o.LoyaltyMultipleRedeemActivityLayoutBinding as RedeemMultipleRewardActivityBinding
import com.squareup.otto.Subscribe
import common.TopBarTab
import common.UserDataRetrievedEvent

class RedeemMultipleRewardActivity : DunkinActivity() {

    /**
     * Set by loadOffer from the intent extra; it stays null when the extra is missing.
     */
    private var offer: LoyaltyOffer? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val app = DunkinApplication.getInstance()
        // Injection comes before bus registration and fragment setup, so the activity is set up
        // before any @Subscribe method can be called.
        app.dunkinInjector.inject(this)
        // Registration lets Otto deliver events to the @Subscribe methods below. onDestroy undoes
        // it, and a null bus means no events arrive.
        bus?.register(this)
        showNetworkState(null, getTopBarText())
        addRewardFragment()
    }

    override fun inflate(parent: ViewGroup?) {
        RedeemMultipleRewardActivityBinding.inflate(layoutInflater, parent, true)
    }

    override fun onResume() {
        super.onResume()
        // Every time the screen comes back to the foreground, the navigation tracker's state is
        // cleared.
        cancelAll()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (bus != null) {
            bus!!.unregister(this)
        }
    }

    private fun notifyBack() {
        // Both back paths call this before leaving, so the move is recorded as backward
        // navigation.
        NavigationTracker.trackBack(this, navigatingBack = true)
    }

    private fun cancelAll() {
        NavigationTracker.resetState()
    }

    override fun getBottomBarLeftImage(): Int {
        return R.drawable.brown_lines
    }

    override fun getBottomBarLeftText(): String? {
        return null
    }

    override fun getBottomBarRightImage(): Int {
        // Zero is not a valid resource id, so no right-hand bottom image is supplied.
        return 0
    }

    override fun getBottomBarRightText(): String? {
        return null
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

    override fun getTopBarLeftImage(): Drawable? {
        return ContextCompat.getDrawable(this, R.drawable.ic_arrows_small_left_gray)
    }

    override fun getTopBarTabs(): List<TopBarTab?>? {
        return null
    }

    public override fun isBotBarVisible(): Boolean {
        return false
    }

    public override fun isTopBarVisible(): Boolean {
        return true
    }

    override fun canShowBottomCheckout() = false

    @DeprecatedOverride
    override fun onBackPressed() {
        notifyBack()
        super.onBackPressed()
    }

    override fun onTopBarLeftClick() {
        notifyBack()
        // The arrow finishes the activity directly rather than going through onBackPressed, so
        // notifyBack runs once per exit on either path.
        finish()
    }

    override fun getTopBarText(): String {
        return getString(R.string.redeemRewardTitle)
    }

    override fun onBottomBarRightClicked() {}

    @Subscribe
    override fun onClearStatusPopupsEvent(event: ClearStatusPopupsEvent?) {
        clearStatusPopups()
    }

    override fun onBottomBarLeftClicked() {
        // Opens the settings panel when it is closed and closes it when it is open.
        showSettings(!isSettingsOpen())
    }

    @Subscribe
    override fun onDataLoadInitializedEvent(event: DataLoadInitializedEvent?) {
        showDataLoadingDialog()
    }

    @Subscribe
    override fun onNewVersionAvailableEvent(event: NewVersionAvailableEvent?) {
        showNewVersionAvailableDialog()
    }

    @Subscribe
    override fun onMaintenanceModeEvent(event: MaintenanceModeEvent?) {
        showMaintenanceModeDialog(event)
    }

    @Subscribe
    override fun onActiveOrderRetrievedEvent(event: ActiveOrderRetrievedEvent?) {
        showOrderBanner()
    }

    @Subscribe
    override fun onDataLoadFinishedEvent(event: DataLoadFinishedEvent?) {
        hideDataLoadingDialog()
    }

    @Subscribe
    override fun onForcedUpgradeEvent(event: ForcedUpgradeEvent?) {
        showForcedUpgradeDialog()
    }

    @Subscribe
    fun onUserDataRetrievedEvent(event: UserDataRetrievedEvent?) {
        updateHamburgerMenu()
    }

    private fun addRewardFragment() {
        disableRightImageContentDescription()
        // The offer has to be decoded before the fragment is built so it can be passed to setup.
        // When offer is null, the fragment is still added but without setup, so it holds neither
        // the offer nor the host activity.
        loadOffer()
        val fragment = RedeemMultipleRewardFragment()
        offer?.let {
            fragment.setup(this, it)
        }
        val fm = supportFragmentManager
        val ft = fm.beginTransaction()
        ft.replace(R.id.multipleRewardContainer, fragment)
        // commitAllowingStateLoss lets the replace go through even after the activity's state has
        // been saved, at the cost of the change not being part of that saved state.
        ft.commitAllowingStateLoss()
    }

    private fun loadOffer() {
        try {
            val offerString = intent?.extras?.getString(offerKey)
            // Gson returns null for a null string, so a missing extra leaves offer null without
            // throwing. Malformed JSON throws, is logged, and finishes the activity.
            offer = Gson().fromJson(offerString, LoyaltyOffer::class.java)
        } catch (e: Exception) {
            ErrorLogger.logException(e)
            finish()
        }
    }

    fun openOffers() {
        // Called from the fragment's view-all link, and forwards to the inherited offers action
        // with argument 0.
        onOffersClick(0)
    }

    companion object {
        /**
         * Intent extra key that carries the offer as JSON; other classes can read it, but only
         * this class can change it.
         */
        var offerKey = "offer_key"
            private set
    }
}
