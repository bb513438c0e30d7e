/*
 * Hosts a location screen as a single fragment in a container, with both bars hidden. Event-bus
 * callbacks are routed to the base activity's dialogs and banner. The activity registers with the
 * injected bus after injection in onCreate and unregisters at the end of onDestroy. Each inflate
 * or new intent replaces the container's content with a fresh LocationFragment built from the
 * intent extras. Permission and activity results are forwarded to whatever fragment the container
 * holds.
 */
package com.ixverix.android.dunkindonuts.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.fragments.stores.LocationFragment
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.dunkinbrands.otgo.R
import javax.inject.Inject
import common.ActiveOrderRetrievedEvent
import com.ixverix.android.sdk.cart.menu.MenuManager
import common.ClearStatusPopupsEvent
import common.DataLoadFinishedEvent
import common.DataLoadInitializedEvent
import common.EventBus
import common.ForcedUpgradeEvent
import common.MaintenanceModeEvent
import common.NewVersionAvailableEvent
import com.squareup.otto.Subscribe

class LocationActivity : DunkinActivity() {

    /**
     * Filled by the application injector in onCreate and null until then, so every use goes
     * through a safe call.
     */
    @JvmField
    @Inject
    var bus: EventBus? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DunkinApplication.instance
            .dunkinInjector
            .inject(this)
        // Must come after inject, since bus is still null before it; from here the @Subscribe
        // methods receive events.
        bus?.register(this)
    }

    /**
     * When an intent reaches a running instance, a new fragment is built from that intent's extras
     * in place of the old one.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        initFragmentInContainer(intent)
    }

    @Subscribe
    override fun onActiveOrderRetrievedEvent(event: ActiveOrderRetrievedEvent) {
        showOrderBanner()
    }

    /**
     * Zero resources and null texts give this screen no bar artwork or labels of its own.
     */
    override fun getTopBarBackground(): Int = 0
    override fun getTopBarExpandedBackground(): Int = 0
    override fun getTopBarExpandedText(): String? = null
    override fun getBottomBarLeftImage(): Int = 0
    override fun getBottomBarLeftText(): String? = null
    override fun onBottomBarLeftClicked() {
        showSettings(!isSettingsOpen())
    }

    override fun getTopBarText(): String = ""

    @Subscribe
    override fun onDataLoadInitializedEvent(event: DataLoadInitializedEvent) {
        showDataLoadingDialog()
    }

    @Subscribe
    override fun onDataLoadFinishedEvent(event: DataLoadFinishedEvent) {
        hideDataLoadingDialog()
        // recreate runs inflate again, which builds a new fragment from the same intent;
        // isFinishing stays false, so onDestroy keeps the filters and the cache.
        recreate()
    }

    @Subscribe
    override fun onMaintenanceModeEvent(event: MaintenanceModeEvent) {
        showMaintenanceModeDialog(event)
    }

    @Subscribe
    override fun onForcedUpgradeEvent(event: ForcedUpgradeEvent) {
        showForcedUpgradeDialog()
    }

    @Subscribe
    override fun onNewVersionAvailableEvent(event: NewVersionAvailableEvent) {
        showNewVersionAvailableDialog()
    }

    @Subscribe
    override fun onClearStatusPopupsEvent(event: ClearStatusPopupsEvent) {
        clearStatusPopups()
    }

    override fun getBottomBarRightImage(): Int = 0

    override fun getBottomBarRightText(): String? = null

    override fun canShowBottomCheckout(): Boolean = false

    override fun onBottomBarRightClicked() {}

    override fun getTopBarTabs(): List<common.TopBarTab>? = null

    override fun isTopBarVisible(): Boolean = false

    override fun isBotBarVisible(): Boolean = false

    override fun isScrollable(): Boolean = false

    override fun inflate(parent: ViewGroup) {
        DataBindingUtil.inflate<ViewDataBinding>(
            layoutInflater,
            R.layout.location_activity,
            parent,
            true
        )
        // The layout is attached to parent directly (last argument true), so the container exists
        // before the fragment is placed in it.
        val intent = intent
        initFragmentInContainer(intent)
    }

    private fun initFragmentInContainer(intent: Intent) {
        val fragment = LocationFragment()
        fragment.arguments = intent.extras
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(
            R.anim.slide_in_right, R.anim.nothing
        )
        transaction.replace(R.id.location_fragment_container, fragment)
        // Allows the replace even after state has been saved, as can happen via onNewIntent; the
        // change may then be lost on state restore.
        transaction.commitAllowingStateLoss()

        // After 1000 ms on the main thread, shows the network state using the fragment's screen
        // name, or an empty name if it has none.
        Handler(Looper.getMainLooper()).postDelayed({
            showNetworkState(
                null,
                fragment.screenName ?: ""
            )
        }, 1000)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarded only to the fragment now in the container, and only while it is added;
        // otherwise only the base class sees the result.
        val fragment = supportFragmentManager.findFragmentById(R.id.location_fragment_container)
        if (fragment != null && fragment.isAdded) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Same forwarding rule as for permission results.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fragment = supportFragmentManager.findFragmentById(R.id.location_fragment_container)
        if (fragment != null && fragment.isAdded) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroy() {
        // Leaving this screen clears every quick-filter flag and the cached menu item; a rotation
        // or recreate() keeps the user here, so both stay then. Nothing happens to the flags when
        // there is no filter list.
        if (isFinishing && DunkinSettingsManager.getSettings().filter?.items != null) {
            for (filterItem in DunkinSettingsManager.getSettings().filter?.items!!) {
                filterItem.isQuickFilter = false
            }
        }
        if (isFinishing) {
            MenuManager.getInstance().removeFromCache("national_menu_order_item")
        }
        super.onDestroy()
        // Unregistered last, after the cache and filters have been reset when leaving.
        bus?.unregister(this)
    }
}
