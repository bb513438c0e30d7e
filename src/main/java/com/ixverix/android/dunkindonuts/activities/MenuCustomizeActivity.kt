/*
 * Shows customization for one menu item inside a MenuCustomizeFragment, which every lookup finds
 * by the tag "MenuCustomizeFragment". A first start and each new intent build that fragment from
 * the intent after adding deeplinkVariable. A recreated activity instead passes the intent back
 * into the restored fragment. Each path then queues a network-state check one second later on a
 * main-thread handler. Back presses are offered to the fragment first, and assistant requests are
 * answered with JSON describing the fragment's current item.
 */
package com.ixverix.android.dunkindonuts.activities

import android.app.Activity
import android.app.assist.AssistContent
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.fragments.DropDownMessageFragment
import com.ixverix.android.dunkindonuts.fragments.MenuCustomizeFragment
import com.dunkinbrands.otgo.R
import common.ActiveOrderEvent
import common.AppEventBus
import common.ClearStatusPopupsEvent
import common.DataLoadFinishedEvent
import common.DataLoadInitializedEvent
import common.ErrorLogger
import common.ForcedUpgradeEvent
import javax.inject.Inject
import common.MaintenanceModeEvent
import common.ImageUrl
import common.MissionCriticalEvent
import common.NationalPDPNavigationEvent
import common.NewVersionAvailableEvent
import common.ScreenTracker
import common.TopBarTab
import common.UserDataRetrievedEvent
import org.json.JSONException
import org.json.JSONObject

class MenuCustomizeActivity : DunkinActivity() {
    /**
     * Stays null until injection in onCreate, which is why each use goes through a safe call.
     */
    @JvmField
    @Inject
    var bus: AppEventBus? = null

    /**
     * Bound to the main looper for the delayed network check; onDestroy empties its queue.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun getTopBarBackground(): Int = R.drawable.menu_header_background

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Injection must come before register; otherwise bus is still null and the safe call
        // silently skips registration.
        DunkinApplication.instance.getDunkinInjector().inject(this)
        bus?.register(this)

        // Only a first start builds the fragment; after recreation the fragment manager restores
        // the existing one, which the else branch reuses.
        if (savedInstanceState == null) {
            initFragment(intent)
        } else {
            // The restored fragment keeps no item data, so the intent is read into it again.
            intent.putExtra("deeplinkVariable", deeplinkVariable)
            (supportFragmentManager.findFragmentByTag("MenuCustomizeFragment") as MenuCustomizeFragment?)?.fetchIntentData(intent)
        }
        checkNetworkStatus()
    }

    override fun onResume() {
        super.onResume()
        ScreenTracker.trackScreen(ScreenTracker.Screen.MENU_PDP)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping pending callbacks keeps the delayed showNetworkState from running after the
        // activity is gone.
        handler.removeCallbacksAndMessages(null)
        bus?.unregister(this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Each new intent builds a fresh fragment from its extras and queues another network
        // check.
        initFragment(intent)
        checkNetworkStatus()
    }

    private fun checkNetworkStatus() {
        // Runs after 1000 ms. If the fragment is not added by then, the screen name passed is an
        // empty string.
        handler.postDelayed({
            showNetworkState(null, getScreenName())
        }, 1000)
    }

    /**
     * Yields the fragment's header text only while the fragment is added; a missing or detached
     * fragment gives "".
     */
    private fun getScreenName(): String {
        supportFragmentManager.findFragmentByTag("MenuCustomizeFragment")
            .run { this as MenuCustomizeFragment? }
            ?.takeIf { it.isAdded }
            ?.let {
                return it.getHeaderText()
            }
        return ""
    }

    override fun onBackPressed() {
        (supportFragmentManager.findFragmentByTag("MenuCustomizeFragment") as MenuCustomizeFragment?)?.let {
            // While the child MunchkinDonutFragment exists, the fragment handles back itself and
            // the activity stays open.
            if (it.childFragmentManager.findFragmentByTag("MunchkinDonutFragment") != null) {
                it.onBackPress()
                return
            }
            // Otherwise the fragment navigates to its category before the activity's own back
            // handling runs.
            it.navigateToCategory()
        }

        super.onBackPressed()

        (supportFragmentManager.findFragmentByTag("DropDownMessageFragment") as DropDownMessageFragment?)?.let {
            if (it.isVisible) {
                hideDropDownMessage()
            }
        }

        overridePendingTransition(R.anim.nothing, R.anim.slide_out_right)
    }

    override fun onProvideAssistContent(outContent: AssistContent) {
        super.onProvideAssistContent(outContent)

        // Without the fragment, no structured data is set.
        val menuCustomizeFragment =
            supportFragmentManager.findFragmentByTag("MenuCustomizeFragment") as MenuCustomizeFragment?
                ?: return
        val menuItem = menuCustomizeFragment.getMenuItem()

        if (menuItem != null) {
            val jsonObject = JSONObject()

            try {
                jsonObject.put("@type", "MenuItem")
                jsonObject.put("name", menuItem.name)
                jsonObject.put(
                    "image", ImageUrl
                        .Builder(this)
                        .setImages(menuItem.images)
                        .setType("silo")
                        .build()
                )
                jsonObject.put("url", "dunkin://orders/item/" + menuItem.id)
                jsonObject.put("identifier", menuItem.id)
            } catch (e: JSONException) {
                ErrorLogger.log(e)
            }

            outContent.structuredData = jsonObject.toString()
        }
    }

    override fun getTopBarText(): String {
        return ""
    }

    override fun getBottomBarRightText(): String {
        return ""
    }

    override fun getTopBarTabs(): List<TopBarTab> {
        return emptyList()
    }

    override fun onTopBarLeftClick() {
    }

    override fun getTopBarLeftImage(): Drawable? {
        return ContextCompat.getDrawable(applicationContext, R.drawable.ic_arrows_small_left_gray)
    }

    override fun getBotCTAText(): String {
        return ""
    }


    override fun isDividerSmall(): Boolean {
        return true
    }

    override fun isTopBarVisible(): Boolean {
        return false
    }

    override fun isBotBarVisible(): Boolean {
        return false
    }

    override fun getBottomBarRightImage(): Int {
        return 0
    }

    override fun getBottomBarLeftImage(): Int {
        return 0
    }

    override fun getBottomBarLeftText(): Nothing? {
        return null
    }

    override fun getTopBarExpandedBackground(): Int {
        return 0
    }

    override fun getTopBarExpandedText(): Nothing? {
        return null
    }

    override fun isBotCTAVisible(): Boolean {
        return false
    }

    override fun onBottomBarLeftClicked() {
    }

    override fun onBottomBarRightClicked() {
    }

    @MissionCriticalEvent
    override fun onMaintenanceModeEvent(event: MaintenanceModeEvent) {
        showMaintenanceModeDialog(event)
    }

    @MissionCriticalEvent
    override fun onDataLoadInitializedEvent(event: DataLoadInitializedEvent) {
        showDataLoadingDialog()
    }

    @MissionCriticalEvent
    override fun onDataLoadFinishedEvent(event: DataLoadFinishedEvent) {
        hideDataLoadingDialog()
    }

    @MissionCriticalEvent
    override fun onActiveOrderRetrievedEvent(activeOrderEvent: ActiveOrderEvent) {
        // Shows the order banner and removes the content layout's padding.
        showOrderBanner()
        baseBinding.contentLayout.setPadding(0, 0, 0, 0)
        baseBinding.orderBannerLayout.visibility =
            View.VISIBLE
    }

    @MissionCriticalEvent
    override fun onForcedUpgradeEvent(versionCheckEvent: ForcedUpgradeEvent) {
        showForcedUpgradeDialog()
    }

    @MissionCriticalEvent
    override fun onNewVersionAvailableEvent(event: NewVersionAvailableEvent) {
        showNewVersionAvailableDialog()
    }

    @MissionCriticalEvent
    override fun onClearStatusPopupsEvent(event: ClearStatusPopupsEvent) {
        clearStatusPopups()
    }

    @MissionCriticalEvent
    fun onUserDataRetrievedEvent(@Suppress("UNUSED_PARAMETER") event: UserDataRetrievedEvent) {
        updateHamburgerMenu()
    }

    @MissionCriticalEvent
    fun onNationalPDPNavigationEvent(event: NationalPDPNavigationEvent) {
        // A NationalPDPNavigationEvent simply closes this activity.
        finish()
    }

    override fun canShowBottomCheckout(): Boolean {
        return false
    }

    override fun itemAddedDisplayHidden() {
        super.itemAddedDisplayHidden()
        // RESULT_OK is set before finish so that an activity that started this one for a result
        // receives it.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun inflate(container: ViewGroup) {
        // The layout is attached straight into the container and the returned binding is not kept.
        DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, R.layout.menu_item_layout, container, true)
    }

    private fun initFragment(intent: Intent) {
        // deeplinkVariable goes into the intent first so that fetchIntentData, called before the
        // fragment is attached, can read it.
        intent.putExtra("deeplinkVariable", deeplinkVariable)
        val fragment = MenuCustomizeFragment().apply { fetchIntentData(intent) }
        supportFragmentManager
            .beginTransaction()
            .add(R.id.fragmentContainer, fragment, "MenuCustomizeFragment")
            .commitAllowingStateLoss()
    }
}
