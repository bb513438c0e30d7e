/*
 * Hosts the manage-payments screen and puts a ManagePaymentsTabs fragment into its container,
 * built from the launching intent. On creation it sets up injection and the bus, tracks the
 * screen, loads view-model data, reads the requested tab and attaches the fragment. A new intent
 * goes first to that fragment as a deep link, and the tab and fragment are rebuilt only when the
 * fragment does not take it. Back, both top-bar buttons and fragment error results all leave
 * through goToHomeActivity, which acts differently depending on tabIndex.
 */
package com.ixverix.android.dunkindonuts.activities

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.fragments.managepayments.ManagePaymentsTabs
import com.dunkinbrands.otgo.R
import common.ActiveOrderEvent
import common.ClearStatusPopupsEvent
import common.DataLoadFinishedEvent
import common.DataLoadInitializedEvent
import common.DeepLink
import common.ErrorEvent
import common.ForcedUpgradeEvent
import common.MaintenanceModeEvent
import common.ManagePaymentsBinding
import common.ManagePaymentsViewModel
import common.MissionCriticalEvent
import common.NewVersionAvailableEvent
import common.ScreenTracker

class ManagePaymentsActivity : DunkinActivity() {
    var binding: ManagePaymentsBinding? = null
    /**
     * Comes from the "tab" extra and is 0 when that extra is missing; goToHomeActivity relaunches
     * HomeActivity only when it is 0.
     */
    private var tabIndex = 0
    private val viewModel: ManagePaymentsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        initViewModelData()
        initBundle()
        initContainer()
        disableLeftImageContentDescription()
    }

    override fun onDestroy() {
        super.onDestroy()
        bus.unregister(this)
    }

    private fun init() {
        DunkinApplication.instance.getDunkinInjector().inject(this)
        bus.register(this)
        ScreenTracker.trackScreen(ScreenTracker.Screen.MANAGE_PAYMENTS)
    }

    private fun initViewModelData() {
        viewModel.loadData()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // When the existing tabs fragment consumes the deep link, the current intent, tab and
        // fragment stay untouched.
        if (handleDeepLinks(intent)) {
            return
        }

        // Replacing the stored intent is needed because initBundle and initContainer read the
        // activity's intent, not the argument; without it they would see the old extras.
        setIntent(intent)
        initBundle()
        initContainer()
    }

    private fun initBundle() {
        // For example, an intent with tab=2 gives tabIndex 2, so leaving this screen skips the
        // HomeActivity launch.
        tabIndex = intent.getIntExtra("tab", 0)
    }

    private fun initContainer() {
        // Only one listener is kept per request key, so calls repeated from onNewIntent replace
        // the earlier one. A result whose showErrorPopup string is non-empty sends it to
        // goToHomeActivity; a null or empty string is ignored.
        supportFragmentManager.setFragmentResultListener("ManagePaymentsActivity", this) { _, bundle ->
            val errorPopup = bundle.getString("showErrorPopup")

            if (errorPopup.isNullOrEmpty().not()) {
                goToHomeActivity(errorPopup)
            }
        }

        val manageTabsFragment = ManagePaymentsTabs().apply {
            arguments = intent?.extras
            setUriData(intent?.data)
            screenName = topBarText
        }

        // The tag is the one handleDeepLinks looks up. commitAllowingStateLoss lets this run after
        // state is saved, as onNewIntent can, but the change may be lost on restore.
        supportFragmentManager.beginTransaction()
            .replace(R.id.manage_payments_container, manageTabsFragment, "ManagePaymentsTabs")
            .commitAllowingStateLoss()
    }

    override fun inflate(container: ViewGroup) {
        binding = ManagePaymentsBinding.inflate(layoutInflater, container, true)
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
    override fun onMaintenanceModeEvent(event: MaintenanceModeEvent) {
        showMaintenanceModeDialog(event)
    }

    override fun onForcedUpgradeEvent(versionCheckEvent: ForcedUpgradeEvent) {
        showForcedUpgradeDialog()
    }

    @MissionCriticalEvent
    @Suppress("UNUSED")
    fun onErrorEvent(event: ErrorEvent) {
        showErrorBannerForApiMessage(event.apiMessage, event.errorCode, getString(R.string.manage_payments_header))
    }

    override fun onActiveOrderRetrievedEvent(activeOrderEvent: ActiveOrderEvent) {
        //Do nothing.
    }

    override fun onNewVersionAvailableEvent(event: NewVersionAvailableEvent) {
        showNewVersionAvailableDialog()
    }

    @MissionCriticalEvent
    override fun onClearStatusPopupsEvent(event: ClearStatusPopupsEvent) {
        clearStatusPopups()
    }

    override fun canShowBottomCheckout(): Boolean = false

    override fun getBottomBarLeftImage(): Int = 0

    override fun getBottomBarLeftText(): Nothing? = null

    override fun getBottomBarRightImage(): Int = 0

    override fun getBottomBarRightText(): Nothing? = null

    override fun getTopBarBackground(): Int = R.drawable.menu_header_background

    override fun getTopBarExpandedBackground(): Int = 0

    override fun getTopBarExpandedText(): Nothing? = null

    override fun getTopBarText(): String = getString(R.string.manage_payments_header)

    override fun getTopBarTabs(): Nothing? = null

    override fun getTopBarRightImage(): Drawable? = ContextCompat.getDrawable(this, R.drawable.ic_close_large_gray)

    override fun isBotBarVisible(): Boolean = false

    override fun isScrollable(): Boolean = false

    override fun isTopBarVisible(): Boolean = true

    override fun onBottomBarLeftClicked() {
    }

    override fun onBottomBarRightClicked() {
    }

    override fun onTopBarLeftClick() {
        onBackPressed()
    }

    override fun onTopBarRightClick() {
        goToHomeActivity()
    }

    /**
     * The super.onBackPressed call inside goToHomeActivity reaches the parent implementation, not
     * this override, so routing back through it does not loop.
     */
    override fun onBackPressed() {
        goToHomeActivity()
    }

    /**
     * For tab 0 only, it clears the stored deep link and starts HomeActivity with CLEAR_TOP and
     * SINGLE_TOP, so an existing instance comes forward; any non-empty message goes along as
     * showErrorPopup. For every tab, parent back handling and finish then close this screen.
     */
    private fun goToHomeActivity(goToHomeActivity: String? = null) {
        if (tabIndex == 0) {
            // Return to the Home activity, passing along any error popup message
            DunkinApplication.instance.deepLink = DeepLink(DeepLink.LinkType.LINK_NONE)
            val intent = Intent(this, HomeActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            if (goToHomeActivity.isNullOrEmpty().not()) {
                intent.putExtra("showErrorPopup", goToHomeActivity)
            }
            startActivity(intent)
        }
        super.onBackPressed()
        finish()
    }

    private fun handleDeepLinks(intent: Intent?): Boolean {
        // When no tabs fragment exists yet, the null lookup fails the is-check and the method
        // returns false, so onNewIntent rebuilds.
        supportFragmentManager.findFragmentByTag("ManagePaymentsTabs").let { fragment ->
            if (fragment is ManagePaymentsTabs) {
                return fragment.handleDeepLinks(intent)
            }
        }
        return false
    }

    companion object
}
