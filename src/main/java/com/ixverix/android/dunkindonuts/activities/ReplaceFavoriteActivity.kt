/*
 * Shows the favorite-orders list in a screen whose top bar is visible, titled with
 * R.string.replaceMyFavorite and fitted with a close icon that finishes the activity, while the
 * bottom bar and bottom checkout stay hidden. onCreate injects dependencies, passes the activity
 * to bus.asInterface, shows the network state, scrolls the root scroller to the top and then
 * commits a FavoriteOrdersFragment. onDestroy passes the activity to bus.asBinder. Each
 * @BusSubscribe method forwards one event type to a dialog, banner or menu helper of
 * DunkinActivity.
 */
package com.ixverix.android.dunkindonuts.activities

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.fragments.FavoriteOrdersFragment
import com.dunkinbrands.otgo.R
import common.ActiveOrderRetrievedEvent
import common.ClearStatusPopupsEvent
import common.DataLoadFinishedEvent
import common.DataLoadInitializedEvent
import common.ForcedUpgradeEvent
import common.MaintenanceModeEvent
import common.NewVersionAvailableEvent
import common.UserDataRetrievedEvent
import o.ScreenEventBus
import o.BusSubscribe
import javax.inject.Inject

class ReplaceFavoriteActivity : DunkinActivity(), View.OnClickListener {

    @Inject
    @JvmField
    var bus: ScreenEventBus? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerBus()
        initNetworkState()
        initScroller()
        initFragment()
    }

    private fun registerBus(){
        // Injection fills bus. Until it runs, bus stays null and the safe call on the next line
        // would skip asInterface, so this must come first.
        DunkinApplication.getInstance().getDunkinInjector().inject(this)
        bus?.asInterface(this)
    }

    private fun initNetworkState(){
        // topBarText resolves through getTopBarText below, so the network state is labelled with
        // the replaceMyFavorite string.
        showNetworkState(null, topBarText)
    }

    private fun initScroller() {
        // rootScroller must exist in the layout added by inflate. If findViewById returns null,
        // the cast to NestedScrollView throws.
        val rootScroller = findViewById<View>(R.id.rootScroller) as NestedScrollView
        rootScroller.smoothScrollTo(0, 0)
    }

    private fun initFragment(){
        val fragment = FavoriteOrdersFragment.makeInstance(this, 1)
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // replace first removes whatever fragment sits in fragmentContainer, so on recreation the
        // fragment restored by super.onCreate gives way to a fresh one. commitAllowingStateLoss
        // commits even after state has been saved, but the transaction is then not part of that
        // saved state.
        transaction.replace(R.id.fragmentContainer, fragment)
        transaction.commitAllowingStateLoss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy, mirroring asInterface in onCreate, and is skipped if
        // injection left bus null.
        bus?.asBinder(this)
    }

    override fun onClick(v: View?) {

    }

    override fun getTopBarText(): String {
        return getString(R.string.replaceMyFavorite)
    }

    override fun canShowBottomCheckout(): Boolean {
        return false
    }

    override fun getTopBarRightImage(): Drawable? {
        return ContextCompat.getDrawable(applicationContext, R.drawable.ic_close_large_gray)
    }

    override fun getTopBarBackground(): Int {
        return R.drawable.header_background
    }

    override fun getTopBarExpandedBackground(): Int {
        return 0
    }

    override fun getBottomBarLeftText(): Nothing? {
        return null
    }

    override fun getBottomBarRightText(): Nothing? {
        return null
    }

    override fun getBottomBarLeftImage(): Int {
        return R.drawable.brown_lines
    }

    override fun getBottomBarRightImage(): Int {
        return 0
    }

    override fun onTopBarRightClick() {
        // Closes the screen without setting a result.
        finish()
    }

    override fun onBottomBarLeftClicked() {
        // Toggles the settings panel: it opens when closed and closes when open.
        showSettings(!isSettingsOpen)
    }

    override fun onBottomBarRightClicked() {}

    override fun isTopBarVisible(): Boolean {
        return true
    }

    override fun isBotBarVisible(): Boolean {
        return false
    }

    override fun getTopBarExpandedText(): Nothing? {
        return null
    }

    override fun getTopBarTabs(): Nothing? {
        return null
    }

    @BusSubscribe
    override fun onDataLoadInitializedEvent(event: DataLoadInitializedEvent?) {
        showDataLoadingDialog()
    }

    @BusSubscribe
    override fun onDataLoadFinishedEvent(event: DataLoadFinishedEvent?) {
        hideDataLoadingDialog()
    }

    @BusSubscribe
    override fun onMaintenanceModeEvent(event: MaintenanceModeEvent) {
        showMaintenanceModeDialog(event)
    }

    @BusSubscribe
    override fun onForcedUpgradeEvent(event: ForcedUpgradeEvent?) {
        showForcedUpgradeDialog()
    }

    @BusSubscribe
    override fun onNewVersionAvailableEvent(event: NewVersionAvailableEvent?) {
        showNewVersionAvailableDialog()
    }

    @BusSubscribe
    override fun onActiveOrderRetrievedEvent(event: ActiveOrderRetrievedEvent?) {
        showOrderBanner()
    }

    @BusSubscribe
    override fun onClearStatusPopupsEvent(event: ClearStatusPopupsEvent?) {
        clearStatusPopups()
    }

    override fun inflate(parent: ViewGroup?) {
        // attachToRoot is true, so the layout is added straight to parent and the returned binding
        // is not kept.
        DataBindingUtil.inflate<ViewDataBinding>(
            layoutInflater,
            R.layout.fragment_display_activity_layout,
            parent, true)
    }

    @BusSubscribe
    fun onUserDataRetrievedEvent(event: UserDataRetrievedEvent?) {
        updateHamburgerMenu()
    }

}
