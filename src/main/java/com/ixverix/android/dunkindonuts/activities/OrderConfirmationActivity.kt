/*
 * Receipt screen shown after an order. On creation it either sends the user home when there is no
 * active order, or hosts HppOrderConfirmationFragment with the intent's extras and schedules
 * receipt screen tracking. Permission and activity results are forwarded to that hosted fragment.
 * Back, the close button and a destroy that is not a configuration change all wipe the order state
 * through clearingData. The two navigation paths then start HomeActivity with OrderAgainKey in a
 * fresh task. Bus-annotated handlers turn app-wide events into dialogs, banners and menu
 * refreshes.
 */
package com.ixverix.android.dunkindonuts.activities

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.hpp.fragments.HppOrderConfirmationFragment
import com.dunkinbrands.otgo.R
import common.ActiveOrderRetrievedEvent
import common.ClearStatusPopupsEvent
import common.MaintenanceModeEvent
import common.AnalyticsManager
import app.MoEngageHelper
import o.OrderManager
import o.BusSubscribe
import common.ScreenViewTracker as IatTracker
import common.DataLoadInitializedEvent
import common.OrderSessionManager
import common.DataLoadFinishedEvent
import common.UserDataRetrievedEvent
import common.ForcedUpgradeEvent
import common.NewVersionAvailableEvent

class OrderConfirmationActivity : DunkinActivity() {
    /**
     * Main-looper handler for the delayed tracking posts; onDestroy drops everything still queued
     * on it.
     */
    private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DunkinApplication
            .getInstance()
            .dunkinInjector
            .inject(this)
        // The object passed here is handed to bus.asBinder again in onDestroy.
        bus.asInterface(this)

        // When there is no active order, the helper has already cleared state and finished the
        // activity, so no fragment is added and no tracking is scheduled; showNetworkState still
        // runs either way.
        if (!moveHomeScreenIfOrderNull()) {
            initContainer()
            showIATOrMoEngage()
        }

        showNetworkState(null, getTopBarText())
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // initContainer reads this.intent, so the new intent must be set first for the fragment to
        // get the new extras.
        this.setIntent(intent)

        // A fresh fragment replaces the old one; receipt tracking is not scheduled again on this
        // path.
        initContainer()
        showNetworkState(null, getTopBarText())
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
        )

        // Results go only to a fragment that is in the container and added; otherwise they are
        // dropped after the superclass call.
        val fragment: Fragment? = supportFragmentManager.findFragmentById(R.id.order_conformation_container)
        if ((fragment != null) && fragment.isAdded) {
            fragment.onRequestPermissionsResult(
                requestCode,
                permissions,
                grantResults,
            )
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        val fragment: Fragment? = supportFragmentManager.findFragmentById(R.id.order_conformation_container)
        if ((fragment != null) && fragment.isAdded) {
            fragment.onActivityResult(
                requestCode,
                resultCode,
                data,
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        bus?.asBinder(this)
        // A null token removes every pending post, so tracking scheduled less than a second
        // earlier never runs after destroy.
        handler.removeCallbacksAndMessages(null)
        // Order state is wiped when this screen is destroyed, except for a configuration change.
        if (!isChangingConfigurations) {
            clearingData()
        }
    }

    override fun onBackPressed() {
        // An open settings panel is closed first, and the screen stays.
        if (isSettingsOpen()) {
            showSettings(false)
        } else {
            // finish below leads to onDestroy, which calls clearingData again, so on this path it
            // runs twice.
            clearingData()
            val homeIntent = Intent(this, HomeActivity::class.java)
            homeIntent.putExtra("OrderAgainKey", true)
            // NEW_TASK with CLEAR_TASK empties the task, leaving HomeActivity as its only
            // activity.
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(homeIntent)
            finish()
        }
    }

    private fun initContainer() {
        disableLeftImageContentDescription()

        val fragment = HppOrderConfirmationFragment()

        // Null intent extras give the fragment null arguments.
        fragment.arguments = this.intent?.extras

        supportFragmentManager.beginTransaction().apply {
            replace(
                R.id.order_conformation_container,
                fragment,
                "OrderConfirmationFragment",
            )
        }.commitAllowingStateLoss()
    }

    private fun showIATOrMoEngage() {
        val activity = this
        // Both posts use the same 1000 ms delay, so receipt tracking and the in-app message are
        // queued for the same moment, in this order.
        handler.postDelayed(
            {
                IatTracker.trackScreenView(
                    activity,
                    IatTracker.Screen.RECEIPT.screenName,
                )
            },
            1000L,
        )

        handler.postDelayed(
            {
                MoEngageHelper
                    .showInApp(
                        activity,
                        MoEngageHelper.Screen.RECEIPT.screenName,
                    )
            },
            1000L,
        )
    }

    override fun getTopBarRightImage(): Drawable? = ContextCompat.getDrawable(applicationContext, R.drawable.ic_close_large_gray)

    override fun isScrollable(): Boolean = false

    /**
     * The close button logs the receipt screen, then clears order state and goes home the same way
     * back does.
     */
    override fun onTopBarRightClick() {
        AnalyticsManager
            .getInstance(applicationContext)
            .track(AnalyticsManager.Screen.RECEIPT)

        clearingData()
        val homeIntent = Intent(applicationContext, HomeActivity::class.java)
        homeIntent.putExtra("OrderAgainKey", true)
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(homeIntent)
        finish()
    }

    override fun getTopBarText(): String = getString(R.string.receiptCaps)

    override fun getTopBarTabs(): Nothing? = null

    override fun getBottomBarLeftText(): Nothing? = null

    override fun getBottomBarRightText(): Nothing? = null

    override fun getBottomBarRightImage(): Int = 0

    override fun getBottomBarLeftImage(): Int = R.drawable.brown_lines

    override fun onBottomBarRightClicked() {
    }

    override fun onBottomBarLeftClicked() {
        // Toggles the settings panel open or closed.
        showSettings(isSettingsOpen().not())
    }

    @BusSubscribe
    override fun onActiveOrderRetrievedEvent(event: ActiveOrderRetrievedEvent) {
        showOrderBanner()
    }

    @BusSubscribe
    override fun onDataLoadInitializedEvent(event: DataLoadInitializedEvent) {
        showDataLoadingDialog()
    }

    @BusSubscribe
    override fun onDataLoadFinishedEvent(event: DataLoadFinishedEvent) {
        hideDataLoadingDialog()
    }

    @BusSubscribe
    override fun onMaintenanceModeEvent(event: MaintenanceModeEvent) {
        showMaintenanceModeDialog(event)
    }

    @BusSubscribe
    override fun onForcedUpgradeEvent(event: ForcedUpgradeEvent) {
        showForcedUpgradeDialog()
    }

    @BusSubscribe
    override fun onNewVersionAvailableEvent(event: NewVersionAvailableEvent) {
        showNewVersionAvailableDialog()
    }

    @BusSubscribe
    override fun onClearStatusPopupsEvent(event: ClearStatusPopupsEvent) {
        clearStatusPopups()
    }

    @BusSubscribe
    fun onUserDataRetrievedEvent(event: UserDataRetrievedEvent?) {
        updateHamburgerMenu()
    }

    override fun canShowBottomCheckout(): Boolean = false

    override fun isTopBarVisible(): Boolean = true

    override fun isBotBarVisible(): Boolean = false

    override fun getTopBarBackground(): Int = R.drawable.header_background

    override fun getTopBarExpandedBackground(): Int = 0

    override fun getTopBarExpandedText(): Nothing? = null

    override fun isDividerSmall(): Boolean = true

    override fun inflate(parent: ViewGroup) {
        DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, R.layout.order_confirmation_layout, parent, true)
    }

    /**
     * Resets the cart, the active order, the cart timer to 0, the stored active-order JSON and the
     * last known order id. Callers may run it more than once in a row, so each step must be
     * harmless to repeat.
     */
    private fun clearingData() {
        OrderManager.getInstance().apply {
            clearCart()
            activeOrder = null
            setTimeForShoppingCart(0, applicationContext)
            setActiveOrderJson(applicationContext, "")
            clearLastKnownOrderId()

            // This call goes to a separate singleton; it sits inside the apply block but is not a
            // member of OrderManager.
            OrderSessionManager.getInstance().clear()
        }
    }

    /**
     * Returns true after it has redirected home and finished the activity, which tells onCreate to
     * skip building the screen.
     */
    private fun moveHomeScreenIfOrderNull(): Boolean {
        if (OrderManager.getInstance().activeOrder == null) {
            clearingData()

            val homeIntent = Intent(this, HomeActivity::class.java)
            homeIntent.putExtra("OrderAgainKey", true)
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(homeIntent)
            finish()

            return true
        }

        return false
    }
}
