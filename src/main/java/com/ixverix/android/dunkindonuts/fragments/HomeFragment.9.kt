package com.ixverix.android.dunkindonuts.fragments

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.ixverix.android.dunkindonuts.activities.DunkinActivity
import com.ixverix.android.dunkindonuts.activities.MenuCustomizeActivity
import com.ixverix.android.dunkindonuts.activities.SecondaryMenuActivity
import com.ixverix.android.dunkindonuts.hpp.activities.HppCheckoutActivity
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.ixverix.android.dunkindonuts.managers.ObjectMapper
import com.ixverix.android.dunkindonuts.newloyalty.onboarding.view.WelcomeOnBoardingActivity
import com.dunkinbrands.otgo.R
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import common.AnalyticsHelper
import common.BottomBannerHolder
import common.CartOrder
import common.CartUtils
import common.CategoryAdapter
import common.CategorySelectionListener
import common.CrashLogger
import common.ErrorReporter
import common.FeaturedItem
import common.HomeTileClickListener
import common.LoyaltyFeature
import common.LoyaltyManager
import common.LoyaltyPreferences
import common.MenuCallback
import common.MenuCategory
import common.MenuManager
import common.OfferClickListener
import common.OrderBannerListener
import common.OrderEntryPoints
import common.OrderFlowHelper
import common.OrderManager
import common.ProductItem
import common.PromotionClickListener
import common.RecentOrderListener
import common.RewardsClickListener
import common.ScheduleOrderManager
import common.ScheduleStatus
import common.StoreNotifier
import common.StoreSelectionListener
import common.UserManager

class HomeFragment : DunkinFragment(), CategorySelectionListener, HomeTileClickListener, OfferClickListener, OrderBannerListener,
    StoreSelectionListener, RewardsClickListener, RecentOrderListener, PromotionClickListener {

    private var bottomBannerHolder: BottomBannerHolder? = null
    var fragmentContext: Context? = null
    lateinit var dunkinActivity: DunkinActivity

    private fun showLoyaltyWelcomeOnBoardingView(showIatOrMoEngage: Boolean) {
        if (!LoyaltyPreferences.getInstance().isWelcomeOnBoardingShown()) {
            val userLoyaltyData = DunkinSettingsManager.getInstance().getUserLoyaltyData()
            // When onboarding is launched, the IAT/MoEngage flag is passed to it as an extra
            // instead of being handled here.
            if (userLoyaltyData != null && userLoyaltyData.isNewMember() == true && LoyaltyFeature.isWelcomeOnBoardingEnabled()) {
                val intent = Intent(dunkinActivity, WelcomeOnBoardingActivity::class.java)
                intent.putExtra(WelcomeOnBoardingActivity.getExtraShowPromptsKey(), showIatOrMoEngage)
                startActivity(intent)
            } else if (showIatOrMoEngage) {
                showIATOrMoEngage()
            }
        } else if (showIatOrMoEngage) {
            showIATOrMoEngage()
        }
    }

    private fun retrieveScheduleStatus() {
        // Guests skip the lookup, so the drawer is neither shown nor hidden for them.
        if (!UserManager.getInstance().isGuest()) {
            retrieveOrderByOrderIdAndStoreId()
        }
    }

    private fun retrieveOrderByOrderIdAndStoreId() {
        // The drawer is decided at once only when both a scheduled order and a non-empty schedule
        // list are already cached. Otherwise the list is fetched and the decision waits for the
        // LiveData to emit.
        if (!(OrderManager.getInstance().getScheduleOrder() == null || OrderManager.getInstance().getScheduleList().isNullOrEmpty())) {
            showHideDrawer()
        } else {
            val data = MutableLiveData<Boolean>()
            // getViewLifecycleOwner throws if the view does not exist, so this must run while the
            // view is alive. The observer is dropped when the view is destroyed.
            data.observe(getViewLifecycleOwner()) {
                showHideDrawer()
            }
            ScheduleOrderManager.instance.fetchScheduleOrders(data)
        }
    }

    private fun showHideDrawer() {
        if (ScheduleOrderManager.instance.hasScheduleOrders()) {
            showScheduleCollapsedDrawerByDefault()
        } else {
            hideScheduleCollapsedDrawer()
        }
    }

    private fun showScheduleCollapsedDrawerByDefault() {
        hideAllFloatingButton()
        getActivity()?.getSupportFragmentManager()?.let {
            // commitAllowingStateLoss lets the replace run even after state is saved, at the cost
            // of possibly losing it on restore.
            it.beginTransaction().replace(R.id.schedule_order_status_fragment_container, ScheduleOrderStatusDrawer(), "ScheduleOrderStatusDrawer").commitAllowingStateLoss()
        }
        getActivity()?.getSupportFragmentManager()?.let {
            // The drawer asks to be hidden by sending a result under this key with
            // "ScheduleOrderStatusDrawerRemove" set to true. The listener is bound to this
            // fragment's lifecycle.
            it.setFragmentResultListener("ScheduleOrderStatusDrawer", this) { requestKey, bundle ->
                if (bundle.getBoolean("ScheduleOrderStatusDrawerRemove", false)) {
                    hideScheduleCollapsedDrawer()
                }
            }
        }
    }

    private fun hideScheduleCollapsedDrawer() {
        getActivity()?.getSupportFragmentManager()?.let {
            val scheduleStatusDrawer: Fragment? = it.findFragmentById(R.id.schedule_order_status_fragment_container)
            if (scheduleStatusDrawer != null) {
                // The cast assumes the container only ever holds a ScheduleOrderStatusDrawer.
                if (scheduleStatusDrawer.isAdded()) {
                    (scheduleStatusDrawer as ScheduleOrderStatusDrawer).setBottomSheetBehaviorProperty(true)
                }
                // Floating buttons come back here, undoing hideAllFloatingButton from when the
                // drawer was shown.
                showValidFloatingButton()
                it.beginTransaction().remove(scheduleStatusDrawer).commitAllowingStateLoss()
            }
            // Mark the scheduled order as handled once the drawer is gone
            OrderManager.getInstance().getScheduleOrder()?.let {
                it.setStatus(ScheduleStatus.Status.SUCCESS.getValue())
            }
        }
    }

    override fun onCategorySelection(category: MenuCategory, holder: CategoryAdapter.CategoryViewHolder, operation: Int) {
        // A stale national menu is reloaded for the active order's store, or a null store id when
        // there is no active order. On error the dialog closes and no navigation happens.
        if (MenuManager.getInstance().isNationalMenuStale(OrderManager.getInstance().getActiveOrder())) {
            showFragmentProgressDialog(fragmentContext?.getString(R.string.preparingYourMenuItems))
            MenuManager.getInstance().retrieveMenuByStoreId(if (OrderManager.getInstance().getActiveOrder() != null) OrderManager.getInstance().getActiveOrder()?.getStoreId() else null, object :
                MenuCallback() {
                override fun complete(code: Int, nationalMenu: Any?) {
                    hideFragmentProgressDialog()
                    navigateToMenuScreen(category)
                }

                override fun error(throwable: Throwable) {
                    hideFragmentProgressDialog()
                }
            })
        } else {
            navigateToMenuScreen(category)
        }
    }

    private fun navigateToMenuScreen(category: MenuCategory) {
        val intent = Intent(fragmentContext, SecondaryMenuActivity::class.java)
        // CLEAR_TOP with SINGLE_TOP reuses an existing SecondaryMenuActivity and clears activities
        // above it instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.putExtra("menuCategory", category.getName())
        intent.putExtra("nonOrderMenu", true)
        intent.putExtra("menuCategoryDisplayName", category.getDisplayName())
        fragmentContext?.startActivity(intent)
        overridePendingTransition(R.anim.slide_in_right, R.anim.nothing)
    }

    /**
     * find menu item category and item object from the menu and send it to PDP
     */
    private fun navigateToMenuPDP(menuItem: FeaturedItem, nonOrderMenu: Boolean) {
        if (isAdded()) {
            // The first item whose id matches wins. If none matches, or the fragment is not added,
            // nothing opens.
            for (menuCategory in MenuManager.getInstance().getCompleteCategories()) {
                for (category in menuCategory.getSubCategories()) {
                    for (item in category.getItemGroups()) {
                        for (it in item.getItems()) {
                            if (it.getId() == menuItem.getItemId()) {
                                openPDP(menuCategory, it, nonOrderMenu)
                                return
                            }
                        }
                    }
                }
            }
        }
    }

    private fun openPDP(menuCategory: MenuCategory, item: ProductItem, nonOrderMenu: Boolean) {
        try {
            val intent = Intent(dunkinActivity, MenuCustomizeActivity::class.java)
            val gson = Gson()
            intent.putExtra("menuItem", GsonInstrumentation.toJson(gson, item))
            intent.putExtra("ddMessage", menuCategory.getName())
            intent.putExtra("nonOrderMenu", nonOrderMenu)
            // Request code 20 identifies this result in onActivityResult.
            startActivityForResult(intent, 20)
        } catch (e: Exception) {
            ErrorReporter.report(e)
            hideProgressDialog()
        }
    }


    private fun navigateToCheckout(activeOrder: CartOrder?) {
        // activeOrder must not be null. The !! throws before any navigation starts.
        AnalyticsHelper.trackBeginCheckout(activeOrder!!.getItems(), getString(R.string.home_screen_tile))
        // Remaining points are reset to the balance when they differ, so checkout starts from the
        // current balance.
        if (LoyaltyManager.getInstance().getLoyaltyPointBalance() != LoyaltyManager.getInstance().getRemainingPoints()) {
            LoyaltyManager.getInstance().updateRemainingPoints(LoyaltyManager.getInstance().getLoyaltyPointBalance())
        }

        OrderManager.getInstance().setOrderEntryPoint(OrderEntryPoints.EntryPoint.HomeScreenTile.getValue())
        val intent = Intent(fragmentContext, HppCheckoutActivity::class.java)
        // REORDER_TO_FRONT brings an existing checkout activity forward instead of creating
        // another.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        intent.putExtra("isAsap", OrderManager.getInstance().isAsap())
        intent.putExtra("isMakeChanges", OrderManager.getInstance().isMakeChanges())
        intent.putExtra("isScheduledTime", OrderManager.getInstance().getScheduledTime())
        intent.putExtra("isScheduledDay", OrderManager.getInstance().getScheduledDay())
        startActivity(intent)
    }

    private fun navigateToLocationScreen(entry: String) {
        OrderManager.getInstance().setOrderEntryPoint(entry)
        OrderFlowHelper.getInstance(fragmentContext).startNewOrderFlow()
        if (getActivity() != null && getActivity() is DunkinActivity) {
            (getActivity() as? DunkinActivity)?.onOrderClick(OrderFlowHelper.Origin.HOME.value)
        }
    }

    fun showActiveOrderBanner() {
        // A saved timestamp of 0 means no cart was saved, so both banner views are hidden.
        if (OrderManager.getInstance().getShoppingCartLastSavedTimeStamp(fragmentContext) != 0L) {
            var activeOrder: CartOrder? = OrderManager.getInstance().getActiveOrder()
            if (activeOrder == null) {
                // Restore the saved cart and reload it into the order data store
                val json = OrderManager.getInstance().getActiveOrderJson(fragmentContext)
                if (!json.isNullOrEmpty()) {
                    try {
                        val gson = Gson()
                        activeOrder = GsonInstrumentation.fromJson(gson, json, CartOrder::class.java)
                        val objectMapper = ObjectMapper
                        // Points are refreshed from the cache before they are read, so the loaded
                        // order data carries the cached balance.
                        LoyaltyManager.getInstance().updateRemainingPointsFromCache()
                        val loyaltyPoints = LoyaltyManager.getInstance().getRemainingPoints()
                        var savedPickUpTime = OrderManager.getInstance().getCurrentPickUpTime()
                        // An empty saved pickup time falls back to the time derived by the mapper.
                        savedPickUpTime = if (savedPickUpTime.isNullOrEmpty()) {
                            objectMapper.mapPickupTime()
                        } else {
                            savedPickUpTime
                        }
                        // If the JSON parses to null, activeOrder!! throws here and the catch logs
                        // it. activeOrder then stays null and the check below hides the banners.
                        OrderManager.getInstance().getOrderDataStore().loadActiveOrderData(CartUtils.getOrderId(json), objectMapper.map(UserManager.getInstance().getUserData()),
                            CartUtils.getStoreId(), activeOrder!!.getPickupMethod(), savedPickUpTime,
                            loyaltyPoints, objectMapper.mapMenuItems(activeOrder!!.getItems()), objectMapper.mapOffers(activeOrder!!.getOffers()))
                    } catch (e: Exception) {
                        CrashLogger.log(e)
                    }
                }
            } else if (activeOrder.getItems().isNullOrEmpty()) {
                // An in-memory order with no items clears the saved cart JSON. The item check
                // below then fails, so the banners are hidden.
                OrderManager.getInstance().setActiveOrderJson(fragmentContext, "")
            }
            // The cart becomes the active order and the banner shows only when it has items, its
            // status is "Created" or "Cancelled" (ignoring case), and the retention time has not
            // expired. Otherwise both banner views are hidden.
            if (!activeOrder?.getItems().isNullOrEmpty() && (activeOrder?.getStatus()?.equals("Created", true) == true || activeOrder?.getStatus()?.equals("Cancelled", true) == true) && !OrderManager.getInstance().isShoppingCartRetentionTimeExpired(fragmentContext)) {
                OrderManager.getInstance().setActiveOrder(activeOrder)
                val notifyActiveOrder = StoreNotifier.getInstance()
                // Notify only when the order's store differs from the current one
                if (notifyActiveOrder.getCurrentStore() != null) {
                    if (activeOrder?.getStore()?.let { it1 -> it1.getStoreId()?.equals(notifyActiveOrder.getCurrentStore().getStoreId(), ignoreCase = true) } == false) {
                        notifyActiveOrder.notify(activeOrder?.getStore())
                    }
                } else {
                    // With no current store, the order's store is always notified.
                    notifyActiveOrder.notify(activeOrder?.getStore())
                }
                showBottomOrderBanner()
            } else {
                if (bottomBannerHolder?.orderBanner != null) {
                    bottomBannerHolder?.orderBanner?.container?.visibility = View.GONE
                }
                if (bottomBannerHolder?.bannerView != null) {
                    bottomBannerHolder?.bannerView?.visibility = View.GONE
                }
            }
        } else {
            if (bottomBannerHolder?.orderBanner != null) {
                bottomBannerHolder?.orderBanner?.container?.visibility = View.GONE
            }
            if (bottomBannerHolder?.bannerView != null) {
                bottomBannerHolder?.bannerView?.visibility = View.GONE
            }
        }
    }
}
