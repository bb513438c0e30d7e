/*
 * Hosts a single offers-and-achievements fragment inside its own layout and hides the shared top
 * and bottom bars. onCreate injects and registers the event bus and overwrites the application's
 * stored deep link with a LINK_NONE one. inflate and onNewIntent both rebuild the fragment from
 * the current intent extras. Bus events show or hide status dialogs, refresh the hamburger menu,
 * or close the screen. A finished data load recreates the activity. A main-thread handler carries
 * one delayed network-state callback per fragment build, and onDestroy clears its queue.
 */
package com.ixverix.android.dunkindonuts.activities

import common.TopBarTab
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.fragments.OffersAchievementFragment
import com.dunkinbrands.otgo.R
import common.ActiveOrderRetrievedEvent
import common.ClearStatusPopupsEvent
import common.DataLoadFinishedEvent
import common.DataLoadInitializedEvent
import common.DeepLink
import common.EventBus
import common.EventSubscriber
import common.ForcedUpgradeEvent
import common.Injected
import common.MaintenanceModeEvent
import common.NewVersionAvailableEvent
import common.UserDataRetrievedEvent
import common.ViewOffersNavigatingEvent

class PerksActivity : DunkinActivity() {

    /**
     * Filled by the injector in onCreate; nullable, so every bus call uses a safe call and is
     * skipped while it is still null.
     */
    @Injected
    @JvmField
    var bus: EventBus? = null

    /**
     * Created on first use; it only runs the delayed network-state callback posted by
     * initFragmentInContainer.
     */
    private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before register, because bus is null until the injector sets it.
        DunkinApplication.getInstance().dunkinInjector.inject(this)
        bus?.register(this)

        setTitle(R.string.offers_and_rewards)

        DunkinApplication.getInstance().setDeepLink(DeepLink(DeepLink.LinkType.LINK_NONE))
    }

    override fun onDestroy() {
        // Drops any pending network-state callback so it cannot run after the activity is gone;
        // null as the token clears every message.
        handler.removeCallbacksAndMessages(null)
        bus?.unregister(this)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent lets initFragmentInContainer read the new extras through
        // intent.extras.
        setIntent(intent)
        initFragmentInContainer()
    }

    override fun onBackPressed() {
        // Back first closes an open settings panel and only leaves the screen when none is open.
        if (isSettingsOpen) {
            showSettings(false)
        } else {
            super.onBackPressed()
        }
    }

    override fun canShowBottomCheckout() = false

    @EventSubscriber
    override fun onActiveOrderRetrievedEvent(event: ActiveOrderRetrievedEvent) {
        showOrderBanner()
    }

    @EventSubscriber
    fun onViewOffersNavigatingEvent(event: ViewOffersNavigatingEvent) {
        finish()
    }

    override fun getTopBarText(): String? = null

    override fun getTopBarExpandedBackground(): Int {
        return 0
    }

    override fun getTopBarExpandedText(): String? {
        return null
    }

    override fun onTopBarRightClick() {
        finish()
    }

    override fun getBottomBarLeftImage(): Int {
        return R.drawable.brown_lines
    }

    override fun getBottomBarRightImage(): Int {
        return 0
    }

    override fun onBottomBarLeftClicked() {
        showSettings(!isSettingsOpen)
    }

    override fun onBottomBarRightClicked() {
    }

    override fun getBottomBarRightText(): String? = null

    override fun getBottomBarLeftText(): String? = null

    override fun getTopBarTabs(): List<TopBarTab>? = null

    override fun isTopBarVisible() = false

    override fun isBotBarVisible() = false

    override fun isScrollable() = false

    override fun getTopBarBackground(): Int {
        return R.drawable.menu_header_background
    }

    override fun isDividerSmall(): Boolean {
        return true
    }

    @EventSubscriber
    override fun onDataLoadInitializedEvent(event: DataLoadInitializedEvent) {
        showDataLoadingDialog()
    }

    @EventSubscriber
    override fun onDataLoadFinishedEvent(event: DataLoadFinishedEvent) {
        hideDataLoadingDialog()
        // recreate rebuilds the activity, so inflate runs again and a fresh fragment picks up the
        // newly loaded data.
        recreate()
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

    override fun inflate(container: ViewGroup) {
        // attachToParent is true, so the layout is added to container at once and the fragment
        // container id exists before the transaction runs.
        DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, R.layout.perks_activity_layout, container, true)
        initFragmentInContainer()
    }

    @EventSubscriber
    fun onUserDataRetrievedEvent(event: UserDataRetrievedEvent) {
        updateHamburgerMenu()
    }

    private fun initFragmentInContainer() {
        val fragment = OffersAchievementFragment()
        // The fragment receives the intent extras as its arguments, or null when the intent
        // carries none.
        fragment.arguments = intent.extras

        // replace keeps one fragment in the container across repeated calls.
        // commitAllowingStateLoss lets the commit go through even after state was saved, and the
        // change is lost if that state is later restored.
        supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                        R.anim.slide_in_right, R.anim.nothing)
                .replace(R.id.perks_fragment_container, fragment, OffersAchievementFragment.TAG)
                .commitAllowingStateLoss()
        val activity = this
        // Runs 1000 ms later on the main thread, reading screenName from the fragment built in
        // this call.
        handler.postDelayed({ activity.showNetworkState(null, fragment.screenName) }, 1000)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards permission results only to the fragment currently in the container, and only
        // while it is added.
        val fragment = supportFragmentManager.findFragmentById(R.id.perks_fragment_container)
        if (null != fragment && fragment.isAdded) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    companion object
}
