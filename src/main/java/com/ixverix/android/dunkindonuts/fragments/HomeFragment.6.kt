package com.ixverix.android.dunkindonuts.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.ixverix.android.dunkindonuts.activities.AddCardActivity
import com.ixverix.android.dunkindonuts.activities.ConfirmationActivity
import com.ixverix.android.dunkindonuts.activities.DunkinActivity
import com.ixverix.android.dunkindonuts.hpp.activities.HppAddValueActivity
import com.ixverix.android.dunkindonuts.hpp.activities.HppCheckoutActivity
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.ixverix.android.dunkindonuts.managers.ObjectMapper
import com.ixverix.android.dunkindonuts.newloyalty.programdetails.view.ProgramDetailsDialogFragment
import com.ixverix.android.dunkindonuts.newloyalty.rewardsdrawer.scenes.rewardsdrawer.view.RewardsDrawerDialogFragment
import com.quadadex.sdk.reorderWidget.managers.DunkinWidgetOrderManager
import com.dunkinbrands.otgo.R
import com.google.gson.Gson
import java.io.IOException
import shared.ActiveOrderParser
import shared.CartManager
import shared.DropDownCancelledEvent
import shared.DropDownMessageListener
import shared.GiftCard
import shared.GiftCardManager
import shared.HomeOffersListener
import shared.HomeOrderListener
import shared.HomeState
import shared.HomeStoreListener
import shared.HomeTileClickListener
import shared.HomeTileController
import shared.HppIntentBuilder
import shared.LoyaltyConfiguration
import shared.LoyaltyPointsManager
import shared.MenuCallback
import shared.MenuManager
import shared.Order
import shared.OrderConstants
import shared.OrderUtils
import shared.ProgramDetailsListener
import shared.ProgramDetailsPagerListener
import shared.ReorderAnalytics
import shared.RewardsDrawerDismissListener
import shared.RewardsDrawerListener
import shared.StoreManager
import shared.UserDataManager

class HomeFragment: DunkinFragment(), RewardsDrawerListener, RewardsDrawerDismissListener, ProgramDetailsListener, ProgramDetailsPagerListener, HomeTileClickListener,
    HomeOffersListener, HomeStoreListener, HomeOrderListener {


    
    private var messageShowing : Boolean = false

    internal var hostContext : Context? = null

    internal lateinit var dunkinActivity: DunkinActivity

    private var homeState: HomeState? = null

    private var tileController: HomeTileController? = null

    /**
     * Restores the saved active order into the cart, picks the store and opens checkout or
     * confirmation by the order's status.
     */
    private fun navigateToCheckoutScreen() {
        var restoredActiveOrderData = CartManager.getInstance().getActiveOrderJson(hostContext)
        // With no saved order JSON, nothing is restored and no screen opens.
        if (!TextUtils.isEmpty(restoredActiveOrderData)) {
            try {
                val order = Gson().fromJson(restoredActiveOrderData, Order::class.java)
                if (order != null) {
                    // Set current shopcart as this order
                    CartManager.getInstance().activeOrder = order
                    DunkinSettingsManager.getInstance().setPickupType(OrderUtils.toPickupType(order.pickupMethod))

                    // Fall back to the widget's active order when the saved order has no store
                    var orderForUse = order
                    // True only when both the store and its id are present; a store without an id
                    // still triggers the widget fallback.
                    val storeFromOrderData = order.store?.id != null

                    if (!storeFromOrderData && DunkinWidgetOrderManager.activeOrder != null) {
                        // Round-tripping through Gson turns the widget's order into an Order;
                        // fields whose names do not match are left unset.
                        val dunkinSerialized = Gson().toJson(DunkinWidgetOrderManager.activeOrder)
                        // The replaced JSON is also the source of the order id passed to
                        // loadActiveOrderData, so the id follows the widget's order while pickup
                        // method, items and offers still come from the saved order.
                        restoredActiveOrderData = dunkinSerialized
                        val fromDunkin = Gson().fromJson(dunkinSerialized, Order::class.java)
                        CartManager.getInstance().activeOrder = fromDunkin
                        orderForUse = fromDunkin
                    }

                    // Select the current store from the widget's order, else from the order in use
                    val activeDunkinOrder = DunkinWidgetOrderManager.activeOrder
                    // The widget's store takes precedence even when the order in use carries its
                    // own store.
                    if (activeDunkinOrder?.store != null) {
                        StoreManager.getInstance().setCurrentStore((DunkinWidgetOrderManager.activeOrder)?.store)
                    } else if (orderForUse.store != null) {
                        StoreManager.getInstance().setCurrentStore(orderForUse.store)
                    }

                    // Load active order data, prefer cached pickup time or fall back to the mapped one
                    LoyaltyPointsManager.getInstance().updateRemainingPointsFromCache()
                    val remainingPoints = LoyaltyPointsManager.getInstance().remainingPoints
                    val currentPickUpTime = CartManager.getInstance().currentPickUpTime
                    // A null or empty cached pickup time falls back to the mapped one.
                    val pickupTime = if (TextUtils.isEmpty(currentPickUpTime))
                        ObjectMapper.mapPickupTime()
                    else currentPickUpTime
                    val orderDataStore = CartManager.getInstance().orderDataStore

                    orderDataStore.loadActiveOrderData(
                        ActiveOrderParser.getOrderId(restoredActiveOrderData!!),
                        ObjectMapper.map(UserDataManager.getInstance().getUserData()),
                        ActiveOrderParser.getOrderTypeId(),
                        order.pickupMethod,
                        pickupTime,
                        remainingPoints,
                        ObjectMapper.mapMenuItems(order.items),
                        ObjectMapper.mapOffers(order.offers)
                    )

                    // Statuses are compared ignoring case; any status other than Created or
                    // Submitted leaves the screen unchanged after the order data is loaded.
                    if (order.status.equals("Created", ignoreCase = true)) {
                        ReorderAnalytics.trackItems(
                            order.items,
                            getString(R.string.home_screen_tile)
                        )
                        CartManager.getInstance().setOrderEntryPoint(OrderConstants.OrderEntryPoint.HomeScreenTile.entryPointValue())
                        val checkoutIntent = Intent(hostContext, HppCheckoutActivity::class.java)
                        // These flags bring an existing checkout instance forward instead of
                        // stacking a new one.
                        checkoutIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)

                        // Load the menu first when none is cached
                        if (MenuManager.getInstance().menu == null) {
                            showProgressDialog()
                            // Checkout opens whether the menu loads or fails, so a menu error
                            // never blocks the order. The progress dialog is hidden in both paths.
                            MenuManager.getInstance().retrieveMenuByStoreId(orderForUse.storeId, object : MenuCallback {
                                override fun complete(i: Int, `object`: Any?) {
                                    hideProgressDialog()
                                    startActivity(checkoutIntent)
                                }

                                override fun error(throwable: Throwable) {
                                    hideProgressDialog()
                                    startActivity(checkoutIntent)
                                }
                            })
                        } else {
                            startActivity(checkoutIntent)
                        }
                    } else if (order.status.equals("Submitted", ignoreCase = true)) {
                        val checkoutIntent = Intent(hostContext, ConfirmationActivity::class.java)
                        checkoutIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                        startActivity(checkoutIntent)
                    }
                }
            } catch (e: IOException) {
                OrderUtils.logError(e)
            }
        }
    }

    /**
     * Opens the rewards drawer as purchasable rewards, with this fragment receiving its selection
     * and dismiss callbacks.
     */
    private fun goToChooseRewards() {
        val udm = DunkinSettingsManager.getInstance()
        val loyalty = udm.getUserLoyaltyData()
        // Without loyalty data the drawer is not shown.
        if (loyalty != null) {
            val configPunches =
                LoyaltyConfiguration.getInstance().getRewardPunchCount()
            val punchesToAvailable = loyalty.punchesToReward
            // Loyalty data wins when it has a value; otherwise the configured count is used,
            // clamped at zero, e.g. a configured -1 gives 0.
            val punches = if (punchesToAvailable != null) {
                punchesToAvailable
            } else {
                if (configPunches < 0) {
                    0
                } else {
                    configPunches
                }
            }


            val rewardsDrawerDialogFragment =
                RewardsDrawerDialogFragment.newInstance(
                    punches,
                    isShowingAsPurchasableRewards = true
                )
            rewardsDrawerDialogFragment.setRewardsDrawerListener(this)
            rewardsDrawerDialogFragment.setDismissListener(this)
            rewardsDrawerDialogFragment.show(
                childFragmentManager,
                "REWARDS_DRAWER"
            )
        }
    }

    /**
     * Opens program details from home; transaction and no-reward-type pages are never the initial
     * page.
     */
    private fun showLoyaltyRewardCatalogView(openOnMyCard: Boolean, openOnRewardType: Boolean){
        val programDetailsDialogFragment = ProgramDetailsDialogFragment.newInstance(
            openOnMyCard,
            openOnRewardType,
            openOnTransaction = false,
            openOnNoRewardType = false,
            openedFromHome = true
        )
        programDetailsDialogFragment.setProgramDetailsListener(this)
        programDetailsDialogFragment.getPagerAdapter(this)
        programDetailsDialogFragment.show(childFragmentManager, "PROGRAM_DETAILS")
    }



    /**
     * Shows a drop-down for either a message bundle or a status-change bundle in the returned
     * intent, and only while the activity is alive.
     */
    private fun showDropDownMessage(data: Intent?) {
        if (data != null && isActivityNotDestroyed()) {
            if (data.getBundleExtra("messageData") != null) {
                // Cleared again by either button, but not by cancel.
                messageShowing = true

                dunkinActivity.showDropDownMessage(this.activity?.intent?.getBundleExtra("messageData"), object : DropDownMessageListener{
                    override fun onPrimaryButtonClick(bundle: Bundle) {
                        if(isActivityNotDestroyed()){
                            messageShowing = false
                            var intent = HppIntentBuilder().createHppIntent(dunkinActivity)
                            // When no gift card matches the id, the flag is still cleared but no
                            // screen is launched.
                            val giftCard = GiftCardManager.getInstance().getGiftCardById(activity?.intent?.getStringExtra("cardId")) as GiftCard?
                            giftCard?.let {card ->
                                intent.putExtra("card", card.toJsonObject().toString())
                                // Request code 24 identifies this result in the hosting result
                                // handler.
                                startActivityForResult(intent, 24)
                            }
                        }
                    }

                    override fun onSecondaryButtonClick() {
                        if(isActivityNotDestroyed()){
                            messageShowing = false
                            var intent = Intent(dunkinActivity, HppAddValueActivity::class.java)
                            // The add-value screen receives type 5 alongside the card JSON.
                            intent.putExtra("type", 5)
                            val giftCard = GiftCardManager.getInstance().getGiftCardById(activity?.intent?.getStringExtra("cardId")) as GiftCard?
                            giftCard?.let {card ->
                                intent.putExtra("card", card.toJsonObject().toString())
                                // Request code 16 distinguishes the add-value result from the
                                // request-24 launch.
                                startActivityForResult(intent, 16)
                            }
                        }
                    }

                    override fun onCancel() {
                        bus.post(DropDownCancelledEvent())
                    }
                }, data.getBundleExtra("messageData")?.containsKey("button1") == false)
            } else if(data.getBundleExtra("taStatusChange") != null){
                dunkinActivity.showDropDownMessage(data.getBundleExtra("taStatusChange"), object : DropDownMessageListener{
                    override fun onPrimaryButtonClick(bundle: Bundle) {
                        val i = Intent(dunkinActivity, AddCardActivity::class.java)
                        i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                        // The primary button opens add-card with request code 0; the secondary
                        // button and cancel do nothing here.
                        startActivityForResult(i, 0)
                    }

                    override fun onSecondaryButtonClick() {

                    }

                    override fun onCancel() {

                    }
                },true)
            }
        }

    }

}
