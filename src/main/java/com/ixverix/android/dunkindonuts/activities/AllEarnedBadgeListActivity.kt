/*
 * Shows the user's earned badges on a screen with two tabs, challenges and milestones. On create
 * it injects and registers itself on the bus, then reads challenge sections from BadgeDataSource,
 * flattens and filters them through the view model, and either asks the view model to load badges
 * (empty case) or builds the tabs and preselects one after a delay. Tab clicks swap the matching
 * badge fragment into the container and update accessibility descriptions. LiveData flags from the
 * view model trigger navigation home or the order flow. Bus events are forwarded to the base
 * activity's dialog and banner helpers.
 */
package com.ixverix.android.dunkindonuts.activities

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.fragments.ChallengesBadgeListFragment
import com.ixverix.android.dunkindonuts.fragments.DunkinFragment
import com.ixverix.android.dunkindonuts.fragments.MilestonesBadgeListFragment
import com.dunkinbrands.otgo.R
import common.ActiveOrderRetrievedEvent
import common.AllEarnedBadgeListBinding
import common.AppBus
import common.AnalyticsTracker
import common.BadgeDataSource
import app.Badge
import common.ClearStatusPopupsEvent
import common.DataLoadFinishedEvent
import common.DataLoadInitializedEvent
import common.DeprecatedOverride
import common.BadgeListViewModel as EarnedBadgesViewModel
import common.ForcedUpgradeEvent
import common.Injected
import common.MaintenanceModeEvent
import common.NewVersionAvailableEvent
import common.OnBusEvent
import o.OnTabClickListener
import o.OrderAlertListener
import common.OrderFlowParams as OrderFlowHandler
import common.OrderNavigator as OrderFlowLauncher
import common.ScheduledOrderState
import common.TabItem
import common.UserDataRetrievedEvent
import java.util.Locale

class AllEarnedBadgeListActivity : DunkinActivity(), OnTabClickListener {

    /**
     * Created only on the empty path of emptyListCheck; startOTGOFlow falls back to a fresh
     * handler when this is still null.
     */
    private var orderDialog: OrderFlowHandler? = null
    /**
     * Set in inflate; every use goes through ?. or a null check, because it is null before
     * inflation.
     */
    private var binding: AllEarnedBadgeListBinding? = null
    /**
     * Flattened, filtered badge list from initUI; it is read only by emptyListCheck to choose
     * between loading and showing tabs.
     */
    private var badges: List<Badge>? = null

    private val viewModel: EarnedBadgesViewModel by viewModels()

    /**
     * Filled by the injector in registerBus, so the ?. calls on it do nothing until injection has
     * run.
     */
    @Injected
    @JvmField
    var bus: AppBus? = null

    /**
     * Tab order fixes the indices used elsewhere: 0 is challenges and 1 is milestones, matching
     * onTabClicked and the index passed to setUpTab.
     */
    private fun buildTopBarTabs(): java.util.ArrayList<TabItem> {
        val topBarTabs = java.util.ArrayList<TabItem>()
        topBarTabs.add(TabItem(getString(R.string.challenges_caps), this))
        topBarTabs.add(TabItem(getString(R.string.milestones), this))
        return topBarTabs
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before initUI so that bus is already injected when emptyListCheck passes it to
        // OrderFlowHandler.
        registerBus()
        showNetworkState(null, topBarText)

        initUI()
        initObserver()
    }

    private fun registerBus() {
        DunkinApplication.instance.dunkinInjector.inject(this)
        bus?.register(this)
    }

    private fun initObserver() {
        // When the flag is true, HomeActivity is opened with the "ScanPayFragment" extra set to
        // "tab1"; the flags clear activities above an existing HomeActivity instead of stacking a
        // new one.
        viewModel.navigateHome.observe(this, Observer {
            if (it == true) {
                val intent = Intent(this, HomeActivity::class.java)
                intent.putExtra("ScanPayFragment", "tab1")
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                startActivity(intent)
            }
        })

        // Only a true value starts the order flow; false or null values are ignored.
        viewModel.startOtgoFlow.observe(this, Observer {
            if (it == true) {
                startOTGOFlow()
            }

        })
    }


    private fun initUI() {
        // flatMapTo merges every section's badges into one list; if fetchChallenges or its
        // challenges is null, null is passed to filterBadges instead.
        badges = viewModel.filterBadges(BadgeDataSource.fetchChallenges()?.challenges?.flatMapTo(ArrayList()) { it.badges })
        emptyListCheck()
    }


    private fun initTabs() {
        // Tabs are installed before any selection so that the delayed selectTab has targets.
        binding?.container?.setTabs(buildTopBarTabs())
        val loadedBadges = BadgeDataSource.fetchChallenges()


        val badgeSections = loadedBadges?.challenges

        // Preselect the first tab whose section has badges
        if (badgeSections != null) {
            // With two or more sections, only the first two are checked: for example, if section 0
            // filters to empty and section 1 keeps 3 badges, tab 1 is selected; if both are empty,
            // no tab is preselected.
            if (badgeSections.size > 1) {

                val orderOneItems = badgeSections[0].badges
                val orderTwoItems = badgeSections[1].badges

                val orderOneFiltered = viewModel.filterBadges(orderOneItems)
                val orderTwoFiltered = viewModel.filterBadges(orderTwoItems)

                if (orderOneFiltered != null && !orderOneFiltered.isEmpty()) {
                    setUpTab(0)
                } else if (orderTwoFiltered != null && !orderTwoFiltered.isEmpty()) {
                    setUpTab(1)
                }


            } else {
                // With a single section, the tab is chosen by its name: "MOST RECENT" selects tab
                // 0, and any other name selects tab 1, as long as the section has badges after
                // filtering.
                val orderOneItems = badgeSections[0].badges

                val orderOneFiltered = viewModel.filterBadges(orderOneItems)

                if (orderOneFiltered != null && !orderOneFiltered.isEmpty()) {
                    if (badgeSections[0].section == "MOST RECENT") {
                        setUpTab(0)
                    } else {
                        setUpTab(1)
                    }
                }
            }
        }
    }

    // Selects the tab after a short delay on the main thread
    private fun setUpTab(value: Int) {
        // The posted runnable reads binding when it runs, so if binding is null by then, nothing
        // is selected.
        Handler(Looper.getMainLooper()).postDelayed({
            setBadgeTabSelected(value)
        }, 500)
    }

    private fun setBadgeTabSelected(value: Int) {
        binding?.container?.selectTab(value)
    }


    private fun emptyListCheck() {
        // Empty path: shows the loading and empty states and starts loadBadges; tabs are not built
        // here.
        if (badges == null || badges!!.isEmpty()) {
            orderDialog = OrderFlowHandler(this, null, bus)
            viewModel.loading.value = true
            viewModel.emptyState.value = true
            viewModel.loadBadges(this)
        } else {

            // Non-empty path: clears both flags, then builds tabs and preselects one.
            viewModel.loading.value = false
            viewModel.emptyState.value = false


            initTabs()
        }
    }



    /**
     * Public entry used by the startOtgoFlow observer. The negative button on an existing
     * scheduled order goes to order details and resets ScheduledOrderState; the negative button on
     * adding to an existing order, and onElse, go to details only; the other two callbacks do
     * nothing.
     */
    fun startOTGOFlow() {
        OrderFlowLauncher.showOrderFlow(AnalyticsTracker.CancelAction.HOME, this, orderDialog ?: OrderFlowHandler(this, null, bus), object :
                OrderAlertListener {
                override fun onExistingScheduleOrderAlertNegativeBtnClick() {
                    onDetailsOrderClick()
                    ScheduledOrderState.reset()
                }

                override fun onScheduleOrderAlertNegativeBtnClick() {}

                override fun onAddItemToExistingOrderAlertPositiveBtnClick() {}

                override fun onAddItemToExistingOrderAlertNegativeBtnClick() {
                    onDetailsOrderClick()
                }

                override fun onElse() {
                    onDetailsOrderClick()
                }
            })
    }


    private fun onDetailsOrderClick() {
        // After the base order click, any dialog held by whichever badge fragment is in
        // fragmentContainer is dismissed, allowing state loss.
        onOrderClick(null, null, null, topBarText,false)
        val frag: Fragment? = supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        if (frag != null) {
            if (frag is ChallengesBadgeListFragment) {
                frag.dialog?.dismissAllowingStateLoss()
            } else if (frag is MilestonesBadgeListFragment) {
                frag.dialog?.dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Uppercased with the default locale, so the result depends on the device language.
     */
    override fun getTopBarText(): String = getString(R.string.yourBadgeCollection).uppercase(Locale.getDefault())

    override fun isTopBarVisible(): Boolean = true

    override fun getTopBarLeftImage(): Drawable? = ContextCompat.getDrawable(this, R.drawable.ic_arrows_small_left_gray)

    override fun getTopBarRightImage(): Drawable? {
        return null
    }

    override fun getTopBarTabs(): List<common.TopBarTab>? = null

    override fun getTopBarExpandedText(): String? = null

    override fun isBotBarVisible(): Boolean = false

    override fun getBottomBarLeftText(): String? = null

    override fun getBottomBarRightText(): String? = null

    override fun getTopBarBackground(): Int = R.drawable.header_background

    override fun getTopBarExpandedBackground(): Int = 0

    override fun canShowBottomCheckout(): Boolean {
        return false
    }

    override fun getBottomBarLeftImage(): Int = R.drawable.brown_lines

    override fun getBottomBarRightImage(): Int {
        return 0
    }

    override fun inflate(parent: ViewGroup?) {
        // The binding is attached to parent immediately and gets the view model so the layout can
        // read its loading and empty state.
        binding = AllEarnedBadgeListBinding.inflate(layoutInflater, parent, true)
        binding?.bindViewModel(viewModel)
    }

    override fun onTopBarLeftClick() {
        onBackPressed()
    }

    override fun onTopBarRightClick() {
    }

    override fun onTabClicked(position: Int) {
        // Position 0 shows challenges and any other position shows milestones. Content
        // descriptions are rewritten only when at least two tabs exist, marking one "selected" and
        // the other "not selected".
        var badgeFragment: DunkinFragment? = null
        if (binding != null && binding!!.container != null) {
            if (position == 0) {
                badgeFragment = ChallengesBadgeListFragment()
                val tabs = binding!!.container.tabs
                if (tabs != null && tabs.size > 1) {
                    binding!!.container[0].contentDescription =
                        getString(R.string.challenges_caps) + " " + getString(R.string.tab) + " " + getString(
                            R.string.selected
                        )
                    binding!!.container[1].contentDescription =
                        getString(R.string.milestones) + " " + getString(R.string.tab) + " " + getString(
                            R.string.not_selected
                        )
                }

            } else {
                badgeFragment = MilestonesBadgeListFragment()
                val tabs = binding!!.container.tabs
                if (tabs != null && tabs.size > 1) {
                    binding!!.container[0].contentDescription =
                        getString(R.string.challenges_caps) + " " + getString(R.string.tab) + " " + getString(
                            R.string.not_selected
                        )
                    binding!!.container[1].contentDescription =
                        getString(R.string.milestones) + " " + getString(R.string.tab) + " " + getString(
                            R.string.selected
                        )
                }

            }
        }
        // If binding or its container was null, badgeFragment stays null and an empty transaction
        // is committed; commitAllowingStateLoss permits committing after the state has been saved.
        val ft = supportFragmentManager.beginTransaction()
        if (badgeFragment != null) {
            ft.replace(R.id.fragmentContainer, badgeFragment)
        }
        ft.commitAllowingStateLoss()
    }

    override fun onBottomBarLeftClicked() {
        // Toggles the settings panel from its current open state.
        showSettings(!isSettingsOpen)
    }

    override fun onBottomBarRightClicked() {
        // NO-OP
    }

    @DeprecatedOverride
    override fun onBackPressed() {
        // The base back handling runs first; finish then ensures the activity closes even if the
        // base class did not close it.
        super.onBackPressed()
        finish()
    }

    @OnBusEvent
    override fun onClearStatusPopupsEvent(event: ClearStatusPopupsEvent) {
        clearStatusPopups()
    }

    @OnBusEvent
    override fun onDataLoadInitializedEvent(event: DataLoadInitializedEvent) {
        showDataLoadingDialog()
    }

    @OnBusEvent
    override fun onNewVersionAvailableEvent(event: NewVersionAvailableEvent) {
        showNewVersionAvailableDialog()
    }

    @OnBusEvent
    override fun onMaintenanceModeEvent(event: MaintenanceModeEvent) {
        showMaintenanceModeDialog(event)
    }

    @OnBusEvent
    fun onUserDataRetrievedEvent(event: UserDataRetrievedEvent) {
        updateHamburgerMenu()
    }

    @OnBusEvent
    override fun onActiveOrderRetrievedEvent(event: ActiveOrderRetrievedEvent) {
        showOrderBanner()
    }

    @OnBusEvent
    override fun onDataLoadFinishedEvent(event: DataLoadFinishedEvent) {
        hideDataLoadingDialog()
    }

    @OnBusEvent
    override fun onForcedUpgradeEvent(event: ForcedUpgradeEvent) {
        showForcedUpgradeDialog()
    }
}
