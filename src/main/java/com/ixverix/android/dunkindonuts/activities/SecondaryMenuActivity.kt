/*
 * Hosts a secondary menu fragment in secondary_menu_container. It is a SecondaryMenuRewardFragment
 * when the launching intent names both a reward and a category code, and a
 * SecondaryMenuScreenFragment otherwise, and it is rebuilt from each new intent. A fragment result
 * under "MenuSearchKey" starts MenuSearchActivity through menuSearchLauncher with the menu extras
 * of the current intent, and an OK result from that activity re-runs showOrderBanner. One second
 * after creation or a new intent, the network state is shown with the current fragment's screen
 * name. Back presses may delete an expired saved cart and return to MenuScreenActivity, and the
 * order banner follows the current fragment's type and category.
 */
package com.ixverix.android.dunkindonuts.activities

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.ixverix.android.dunkindonuts.fragments.SecondaryMenuRewardFragment
import com.ixverix.android.dunkindonuts.fragments.SecondaryMenuScreenFragment
import com.dunkinbrands.otgo.R
import common.ActiveOrderRetrievedEvent
import common.ClearStatusPopupsEvent
import common.DataLoadFinishedEvent
import common.DataLoadInitializedEvent
import common.ForcedUpgradeEvent
import common.MaintenanceModeEvent
import common.NewVersionAvailableEvent
import common.RewardMenuClosedEvent
import core.SmoothScrollable as ScrollableScreen
import o.OrderManager as ShoppingCartManager
import common.TopBarTab
import o.CollectionFunctions
import o.AsyncLayoutInflaterBasicInflater
import o.BusSubscribe

class SecondaryMenuActivity : DunkinActivity(), ScrollableScreen {

    /**
     * Bound to the main looper, so the delayed network-state runnable runs on the UI thread.
     */
    private var handler = Handler(Looper.getMainLooper())

    /**
     * Registered in a field initializer because ActivityResult launchers must be registered before
     * the activity is started. Any result code other than RESULT_OK, such as a cancel, is ignored.
     */
    private val menuSearchLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                showOrderBanner()
            }
        }

    // Passes a successful result back to the caller and closes this screen.
    @JvmField
    val exitLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // result.data is forwarded as is, including when it is null.
                setResult(Activity.RESULT_OK, result.data)
                finish()
            }
        }

    public override fun canShowBottomCheckout(): Boolean {
        return true
    }

    public override fun isScrollable(): Boolean {
        return false
    }

    override fun getTopBarText(): String {
        return ""
    }

    override fun getTopBarExpandedText(): String {
        return ""
    }

    override fun getTopBarLeftImage(): Drawable? {
        return ContextCompat.getDrawable(this, R.drawable.ic_arrows_small_left_gray)
    }

    override fun getTopBarTabs(): List<TopBarTab> {
        return CollectionFunctions.onTransact()
    }

    override fun getTopBarBackground(): Int {
        return 0
    }

    override fun getTopBarExpandedBackground(): Int {
        return 0
    }

    override fun isBotBarVisible(): Boolean {
        return false
    }

    override fun isBotCTAVisible(): Boolean {
        return false
    }

    override fun isTopBarVisible(): Boolean {
        return false
    }

    override fun getBottomBarLeftText(): Nothing? {
        return null
    }

    override fun getBottomBarRightText(): Nothing? {
        return null
    }

    override fun getBottomBarLeftImage(): Int {
        return 0
    }

    override fun getBottomBarRightImage(): Int {
        return 0
    }

    override fun onBottomBarLeftClicked() {}

    override fun onBottomBarRightClicked() {}

    override fun inflate(parent: ViewGroup) {
        DataBindingUtil.inflate<ViewDataBinding>(
            layoutInflater,
            R.layout.activity_secondary_menu,
            parent, true
        )
    }

    @BusSubscribe
    override fun onClearStatusPopupsEvent(event: ClearStatusPopupsEvent) {
        clearStatusPopups()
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
    override fun onActiveOrderRetrievedEvent(event: ActiveOrderRetrievedEvent) {
        showOrderBanner()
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is committed first, then the search result listener is set, then the
        // delayed network check is posted. Because the commit is asynchronous, getScreenName reads
        // the container only when the delayed runnable runs, one second later.
        initContainer(intent)
        navigateToMenuSearch()
        checkNetworkStatus()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super.onBackPressed and replaces the exit animation with a slide out to the
        // right.
        overridePendingTransition(R.anim.nothing, R.anim.slide_out_right)
        val instance = ShoppingCartManager.getInstance()
        // The saved cart is deleted only once its retention time has expired; otherwise it is
        // kept.
        if (instance.isShoppingCartRetentionTimeExpired(this)) {
            instance.deleteSavedShoppingCart(this, bus)
        }
        // A screen fragment returns to MenuScreenActivity only when deeplinkVariable is non-empty.
        // A reward fragment always returns and also passes a new RewardMenuClosedEvent to
        // bus.onTransact. Any other fragment, or none, adds no navigation.
        if(getCurrentFragment() is SecondaryMenuScreenFragment) {
            if(!deeplinkVariable.isNullOrEmpty()){
                navigateToMenu()
            }
        } else if(getCurrentFragment() is SecondaryMenuRewardFragment) {
            navigateToMenu()
            bus.onTransact(RewardMenuClosedEvent())
        }
    }

    override fun onNewIntent(newIntent: Intent) {
        super.onNewIntent(newIntent)
        // The fragment is rebuilt from the new intent's extras. getIntent now returns the
        // new intent, because setIntent is called.
        setIntent(newIntent)
        // The container is replaced on every new intent, so the shown fragment and its arguments
        // follow the latest extras.
        initContainer(newIntent)
        checkNetworkStatus()
    }

    private fun checkNetworkStatus() {
        // The delay is 1000 ms, and the screen name is looked up when the runnable runs, not when
        // it is posted.
        handler.postDelayed({ showNetworkState(null, getScreenName()) }, 1000)
    }

    private fun getScreenName(): String {
        // Returns an empty string when no fragment is added or its type is neither secondary menu
        // fragment.
        val fragment = getCurrentFragment()
        if(fragment == null){
            return ""
        }
        if(fragment is SecondaryMenuScreenFragment){
            return fragment.screenName
        } else if(fragment is SecondaryMenuRewardFragment){
            return fragment.screenName
        }
        return ""
    }

    private fun navigateToMenu() {
        val intent = Intent(this, MenuScreenActivity::class.java)
        // REORDER_TO_FRONT brings an existing MenuScreenActivity in the task to the front instead
        // of creating another one. SINGLE_TOP avoids a new instance when it is already on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
    }

    private fun initContainer(intent: Intent?) {
        // Example: rewardName "Coffee" with an empty categoryCode still yields a
        // SecondaryMenuScreenFragment, because both must be non-empty for the reward fragment.
        // Whenever the intent has extras, the whole bundle becomes the fragment's arguments; with
        // no extras the fragment gets none.
        var fragment: Fragment = SecondaryMenuScreenFragment()
        if (intent?.getExtras() != null) {
            val rewardName = intent.getStringExtra("rewardName")
            if (!(rewardName.isNullOrEmpty())) {
                val categoryCode = intent.getStringExtra("categoryCode")
                if (!(categoryCode.isNullOrEmpty())) {
                    fragment = SecondaryMenuRewardFragment()
                }
            }
            fragment.setArguments(intent.getExtras())
        }
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // Both fragment types are added under the same tag, so getCurrentFragment looks them up by
        // container id instead.
        transaction.replace(R.id.secondary_menu_container, fragment,
            "SecondaryMenuScreenFragment")
        transaction.commitAllowingStateLoss()
    }

    override fun smoothScroll(x: Int, y: Int) {
       // x and y are ignored: the root scroller always returns to the top and scrolling is turned
       // back on. Nothing happens if baseBinding or its rootScroller is null.
       val scroller = baseBinding
        scroller?.rootScroller?.let { rootScroller ->
            rootScroller.smoothScrollTo(0, 0)
            rootScroller.setScrollingEnabled(true)
        }
    }

    private fun navigateToMenuSearch(){
        // The listener is tied to this activity's lifecycle, so a result is delivered once it is
        // at least started. A result without a true "MenuSearch" flag does nothing.
        supportFragmentManager.setFragmentResultListener("MenuSearchKey", this
        ) { _, result ->
            var menuCategoryDisplayName  = ""
            if (result.getBoolean("MenuSearch", false)) {
                val intent = Intent(this, MenuSearchActivity::class.java)
                // With CLEAR_TOP and SINGLE_TOP, an existing MenuSearchActivity in the task
                // receives this intent in onNewIntent, and the activities above it are finished.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.putExtra("menuToSearch", "SECONDARY_MENU_TO_SEARCH")
                // These three extras are always copied, even when null. They are read from
                // this.intent, the most recent intent, including one delivered through
                // onNewIntent.
                intent.putExtra("menuCategory", this.intent.getStringExtra("menuCategory"))
                intent.putExtra("rewardName", this.intent.getStringExtra("rewardName"))
                intent.putExtra("categoryCode", this.intent.getStringExtra("categoryCode"))
                this.intent?.let {
                    // The remaining extras are copied only when present, and menuItem and
                    // menuCategoryDisplayName are also skipped when their value is null.
                    if (it.hasExtra("nonOrderMenu")) {
                        intent.putExtra("nonOrderMenu", it.getBooleanExtra("nonOrderMenu", false))
                    }
                    if (it.hasExtra("menuItem")) {
                        if(it.getStringExtra("menuItem") != null)
                            intent.putExtra("menuItem", it.getStringExtra("menuItem"))
                    }
                    if (it.hasExtra("menuCategoryDisplayName")) {
                        if(it.getStringExtra("menuCategoryDisplayName") != null){
                            // menuCategoryDisplayName stays empty unless the extra is present and
                            // non-null. It is the value passed below after the launch.
                            menuCategoryDisplayName = it.getStringExtra("menuCategoryDisplayName") ?: ""
                            intent.putExtra("menuCategoryDisplayName",
                            it.getStringExtra("menuCategoryDisplayName"))
                        }
                    }
                }
                menuSearchLauncher.launch(intent)
                overridePendingTransition(R.anim.slide_in_right, R.anim.nothing)
                AsyncLayoutInflaterBasicInflater.INotificationSideChannel(this)
                    .MediaBrowserCompatCustomActionResultReceiver(menuCategoryDisplayName)
            }
        }
    }

    override fun showOrderBanner() {
        var currentFragment = getCurrentFragment()
        // A screen fragment with a product category hides the banner layout, and a screen fragment
        // with another category uses the base banner, as does a reward fragment. With no added
        // fragment, nothing is shown.
        if(currentFragment is SecondaryMenuScreenFragment) {
            val secMenuFragment = currentFragment as SecondaryMenuScreenFragment
            if (common.CategoryUtils.isProductCategory(secMenuFragment.category)) {
                showBottomOrderBanner()
            } else {
                super.showOrderBanner()
            }
        } else if (currentFragment is SecondaryMenuRewardFragment){
            super.showOrderBanner()
        }
    }

    // Hides the top order banner views if they are showing.
    private fun showBottomOrderBanner(){
        val scroller = baseBinding
        scroller.orderBannerLayout.run {
            if(visibility == View.VISIBLE) {
                visibility = View.GONE
            }
        }
    }

    private fun getCurrentFragment(): Fragment? {
        val fragment = supportFragmentManager.findFragmentById(R.id.secondary_menu_container)
        // A fragment found in the container but not yet or no longer added counts as absent, so
        // callers get null.
        if(fragment?.isAdded == true) return fragment
        return null
    }
}
