/*
 * Hosts a single DeliveryFragment with the top and bottom bars hidden, and reacts to app status
 * events from the bus with dialogs or an order banner. Creation injects dependencies and registers
 * on the bus before adding the fragment. When a data load finishes, the activity rebuilds itself
 * so the whole setup runs again.
 */
package com.ixverix.android.dunkindonuts.activities

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.fragments.DeliveryFragment
import com.dunkinbrands.otgo.R
import common.ActiveOrderRetrievedEvent
import o.Analytics
import common.ClearStatusPopupsEvent
import common.DataLoadFinishedEvent
import common.DataLoadInitializedEvent
import common.ForcedUpgradeEvent
import common.MaintenanceModeEvent
import common.NewVersionAvailableEvent
import com.squareup.otto.Subscribe
import common.TopBarTab
import java.util.ArrayList

class DeliveryActivity : DunkinActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        initContainer()
    }

    /**
     * Balances the register in init. Because recreate destroys and then creates the activity, each
     * rebuild unregisters once and registers once.
     */
    override fun onDestroy() {
        super.onDestroy()
        bus.unregister(this)
    }

    override fun inflate(parent: ViewGroup?) {
        DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, R.layout.delivery_activity, parent, true)
    }

    override fun isTopBarVisible() = false

    override fun isScrollable() = false

    override fun isBotBarVisible() = false

    override fun getBottomBarLeftText(): String? {
        return null
    }

    override fun onBottomBarLeftClicked() {
        // Toggles the settings panel, opening it when it is closed and closing it when it is open.
        showSettings(!isSettingsOpen)
    }

    override fun getBottomBarLeftImage() = 0

    override fun getBottomBarRightText(): String? {
        return null
    }

    override fun getBottomBarRightImage() = 0

    override fun onBottomBarRightClicked() {
    }

    private fun init() {
        DunkinApplication.instance.dunkinInjector.inject(this)
        bus.register(this)
    }

    /**
     * Adds the fragment under the "DeliveryFragment" tag without a back stack entry, logs the
     * screen, and one second later shows the network state with the fragment's screenName.
     */
    private fun initContainer() {
        val fragment = DeliveryFragment()
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.delivery_fragment_container, fragment, "DeliveryFragment")
        fragmentTransaction.commitAllowingStateLoss()
        Analytics.getInstance(applicationContext).logScreen()
        Handler(Looper.getMainLooper()).postDelayed({
            showNetworkState(null, fragment.screenName)
        }, 1000)
    }

    override fun getTopBarTabs(): MutableList<TopBarTab> {
        return ArrayList()
    }

    @Subscribe
    override fun onActiveOrderRetrievedEvent(event: ActiveOrderRetrievedEvent?) {
        // Shows the order banner whenever an active order is reported.
        showOrderBanner()
    }

    override fun getTopBarText() = ""

    override fun getTopBarExpandedBackground() = 0

    override fun getTopBarExpandedText(): String? {
        return null
    }

    override fun getTopBarBackground() = 0

    override fun canShowBottomCheckout() = false

    @Subscribe
    override fun onDataLoadInitializedEvent(event: DataLoadInitializedEvent?) {
        showDataLoadingDialog()
    }

    @Subscribe
    override fun onDataLoadFinishedEvent(event: DataLoadFinishedEvent?) {
        hideDataLoadingDialog()
        // recreate runs onCreate again, so a new DeliveryFragment is built once the data load has
        // finished.
        recreate()
    }

    @Subscribe
    override fun onMaintenanceModeEvent(event: MaintenanceModeEvent?) {
        showMaintenanceModeDialog(event)
    }

    @Subscribe
    override fun onForcedUpgradeEvent(event: ForcedUpgradeEvent?) {
        showForcedUpgradeDialog()
    }

    @Subscribe
    override fun onNewVersionAvailableEvent(event: NewVersionAvailableEvent?) {
        showNewVersionAvailableDialog()
    }

    @Subscribe
    override fun onClearStatusPopupsEvent(event: ClearStatusPopupsEvent?) {
        clearStatusPopups()
    }
}
