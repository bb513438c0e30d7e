/*
 * Shows the user's saved favorite orders as swipeable cards and lets them edit, delete or start an
 * order from one. Cards are built from DunkinOrderManager's favorite list, which is refetched
 * first when the manager reports it stale. The cards are rebuilt again after an edit, a delete or
 * a data-load event. Edit and delete open other screens with startActivityForResult; on success,
 * onActivityResult refreshes the list, saves it to DunkinSettingsManager and posts
 * FavoritesUpdatedEvent. The positions passed to onEditClick and onDeleteClick index the cached
 * favoriteOrders field, so that field is re-read whenever the cards are rebuilt.
 */
package com.ixverix.android.dunkindonuts.activities

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.data.DunkinOrder
import com.ixverix.android.dunkindonuts.dialogs.ExistingScheduleOrderAlertDialog
import com.ixverix.android.dunkindonuts.hpp.activities.HppCheckoutActivity
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.dunkinbrands.otgo.R
import common.ActiveOrderRetrievedEvent
import o.Analytics
import common.AnalyticsTracker
import common.ApiException
import common.ClearStatusPopupsEvent
import common.DataLoadFinishedEvent
import common.DataLoadInitializedEvent
import common.DunkinOrderManager
import common.EventSubscriber
import common.FavoriteCard
import common.FavoriteCardListener
import common.FavoriteImageUtils
import common.FavoriteOrder
import common.FavoriteOrderHelper
import common.FavoritesPagerAdapter
import common.FavoritesUpdatedEvent
import common.ForcedUpgradeEvent
import common.Injected
import core.AppUtils
import common.MaintenanceModeEvent
import common.ManageFavoritesLayoutBinding
import common.MessageBus
import common.NewVersionAvailableEvent
import common.OrderEntryPoints
import common.ResultCallback
import common.ScheduledOrderManager
import common.ScreenTracker
import common.UnauthorizedEvent
import common.UnauthorizedException
import common.UserDataRetrievedEvent

/**
 * Implements FavoriteCardListener; the activity passes itself to each FavoritesPagerAdapter it
 * creates, and onEditClick and onDeleteClick receive a card position.
 */
class ManageFavoritesActivity : DunkinActivity(), FavoriteCardListener {
    companion object

    /**
     * Filled by registerBus through the application injector and null until then, so every use
     * goes through a safe call.
     */
    @JvmField
    @field:Injected
    var bus: MessageBus? = null
    /**
     * Set by inflate and cleared in onDestroy; all view access uses safe calls, so view work done
     * while it is null is skipped.
     */
    private var binding: ManageFavoritesLayoutBinding? = null
    /**
     * Cached copy of the manager's favorite list, re-read in onStart, setupUI and after an edit or
     * delete, so card positions keep matching its indices.
     */
    private var favoriteOrders: List<DunkinOrder>? = null
    var favoriteOrderHelper: FavoriteOrderHelper? = null
    /**
     * Chosen in onDeleteClick and read when the confirmation modal returns under request code 1;
     * it is not cleared after the delete.
     */
    private var orderToDelete: DunkinOrder? = null
    /**
     * Read when request code 3 returns OK, then cleared so a repeated result cannot start the
     * location flow twice; while null, that result does nothing.
     */
    private var pendingFavoriteOrder: FavoriteOrder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before FavoriteOrderHelper is built below, otherwise the helper
        // would be given a null bus.
        registerBus()
        initHandler()
        showNetworkState(null, topBarText)

        ScreenTracker.setCurrentScreen(ScreenTracker.Screen.FAVORITES)
        AnalyticsTracker.getInstance(applicationContext).trackScreenView(getString(R.string.favorite_title))
        // The helper later starts favorite orders from card taps and reviews a scheduled order
        // from the start-order button.
        favoriteOrderHelper = FavoriteOrderHelper(this, null, bus)

        // Sizes the pager to its container on the first layout pass only; the listener removes
        // itself afterwards, so later container size changes do not resize the pager.
        binding?.pagerContainer?.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                val layoutParams = binding?.pager?.layoutParams as RelativeLayout.LayoutParams
                layoutParams.height = v.height
                layoutParams.width = v.width
                binding?.pager?.layoutParams = layoutParams

                binding?.pagerContainer?.removeOnLayoutChangeListener(this)
            }

        })
        // Builds cards either at once or after a network fetch, depending on whether the manager
        // marks the list stale.
        showFavorites()
    }

    /**
     * Register the activity with the bus service
     */
    private fun registerBus() {
        DunkinApplication.getInstance()
                .dunkinInjector
                .inject(this)
        // Registration is what lets the @EventSubscriber methods below receive events until
        // onDestroy unregisters.
        bus?.register(this)
    }

    /**
     * Initialize click handler
     */
    private fun initHandler() {
        // Binds ClickHandler to the layout, which is how onStartOrderClick is reached.
        binding?.setHandler(ClickHandler())
    }

    override fun onTopBarRightClick() {
        // The top bar's right image is the close icon from getTopBarRightImage, so tapping it
        // closes this screen.
        finish()
    }

    override fun onBottomBarRightClicked() {
        //NO IMPL
    }

    override fun onBottomBarLeftClicked() {
        // Toggles the settings panel, opening it when closed and closing it when open.
        showSettings(!isSettingsOpen)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A reused instance redraws the network banner and reloads favorites, again refetching
        // only if the manager marks them stale.
        showNetworkState(null, topBarText)
        showFavorites()
    }

    override fun onStart() {
        super.onStart()
        // Refreshes the cache so positions from the card callbacks index the manager's current
        // list even before setupUI runs.
        favoriteOrders = DunkinOrderManager.getInstance().favoriteOrders
    }

    /**
     * Showing the favorites or not based on API call response
     */
    private fun showFavorites() {
        // Only a stale list triggers a network call; otherwise cards are built from what the
        // manager already holds.
        if (DunkinOrderManager.getInstance().isFavoriteOrdersStale) {
            showProgressDialog(getTopBarText())
            DunkinOrderManager.getInstance().retrieveFavoriteOrders(object : ResultCallback<Any?> {
                override fun complete(code: Int, data: Any?) {
                    hideProgressDialog()
                    // setupUI re-reads the list from the manager, so the callback's data argument
                    // is not used.
                    setupUI()
                }

                override fun error(throwable: Throwable) {
                    hideProgressDialog()
                    // Cards are rebuilt before any error banner, so the pager shows whatever list
                    // the manager still holds.
                    setupUI()
                    when (throwable) {
                        is UnauthorizedException -> bus?.post(UnauthorizedEvent())
                        is ApiException -> {
                            val apiError = throwable.getError()
                            apiError.status?.let {
                                // A status containing 404, compared ignoring case, counts as no
                                // favorites: the list is replaced with an empty one, setupUI shows
                                // the empty view, and the handler returns without any banner.
                                if (it.contains("404", true)) {
                                    DunkinOrderManager.getInstance().setFavoriteOrders(ArrayList())
                                    setupUI()
                                    return
                                }
                            }
                            // A non-empty server message is shown as it is; a null or empty
                            // message falls through to the generic banner below.
                            apiError.message?.let {
                                if (it.isNotEmpty()) {
                                    showErrorBannerForApiMessage(apiError.message, apiError.code, topBarText)
                                    return@error
                                }
                            }
                            val errorMessage = getString(R.string.errorGeneric)
                            showErrorBannerForGeneric(errorMessage, "FAVORITE_ORDER_API_ERROR", topBarText)
                        }
                        else -> {
                            // Any other throwable gets the same generic banner as an API error
                            // without a usable message.
                            val errorMessage = getString(R.string.errorGeneric)
                            showErrorBannerForGeneric(errorMessage, "FAVORITE_ORDER_API_ERROR", topBarText)
                        }
                        }
                    }

            })
        } else {
            setupUI()
        }
    }

    /**
     * Updated pager view when data loaded
     *
     */
    private fun setupUI() {
        // Cards are built fresh on every call, one per favorite order, in list order.
        val cards = ArrayList<FavoriteCard>()

        favoriteOrders = DunkinOrderManager.getInstance().favoriteOrders
        // A null or empty list shows the empty view and leaves any existing pager adapter in
        // place.
        if (!favoriteOrders.isNullOrEmpty()) {
            binding?.emptyView?.visibility = View.GONE

            favoriteOrders?.forEach { favoriteOrder: FavoriteOrder ->
                val favoriteOption = DunkinOrderManager.getInstance().favOption
                var imageUrl: String? = null
                var imageUrlMini: String? = null
                // Image URLs stay null when the manager has no favorite options, or when a lookup
                // finds no match for the order's icon or background id.
                if (favoriteOption != null) {
                    imageUrl = FavoriteImageUtils.findIconImage(this, favoriteOrder.favIconId, favoriteOption.icons)?.url
                    imageUrlMini = FavoriteImageUtils.findBackgroundImage(this, favoriteOrder.favBackgroundImageId, favoriteOption.backgroundImages)?.url
                }

                // The flags record whether the order holds at least one shop item and at least one
                // other item; for items [shop item, drink] both end up true, and for a null or
                // empty item list both stay false.
                var isItemShop = false
                var isOnTheGo = false
                favoriteOrder.items?.takeIf { it.isNotEmpty() }?.forEach { item ->
                    if (item.isShopItem()) {
                        isItemShop = true
                    } else {
                        isOnTheGo = true
                    }
                }
                // The order now button is only shown when the order has an item that is not a shop item
                val buttonText: String? = if (isOnTheGo) {
                    getString(R.string.orderNow)
                } else {
                    null
                }
                // Each card gets its own click listener bound to its order, plus the shared
                // previous and next listeners.
                cards.add(FavoriteCard(favoriteOrder, imageUrl, imageUrlMini, buttonText, isItemShop, isOnTheGo, FavoriteCardClickListener(favoriteOrder), previousClickListener, nextClickListener))
            }
            // A new adapter replaces any previous one on each call.
            val adapter = FavoritesPagerAdapter(this, cards, this, binding?.pager)
            binding?.pager?.adapter = adapter
            // With two or more cards the pager opens on the second card, index 1; a single card
            // stays at index 0.
            if (cards.size > 1) {
                binding?.pager?.currentItem = 1
            }
            // Keeps two pages built on each side of the current one, so neighboring cards are
            // ready when swiping.
            binding?.pager?.offscreenPageLimit = 2
        } else {
            binding?.emptyView?.visibility = View.VISIBLE
        }
    }

    /**
     * Delete favorite on click
     *
     * @param position index of the favorite to delete
     */
    override fun onDeleteClick(position: Int) {
        // Positions at or past the end wrap to 0, and negative positions return; for a list of 3,
        // position 3 selects index 0 and position -1 does nothing. A null or empty list always
        // returns.
        var index = position
        favoriteOrders?.let {
            if (index >= it.size) {
                index = 0
            }
            if (index !in 0 until it.size) {
                return
            }
        } ?: return
        // The non-null assertion is reached only after the checks above confirmed a non-empty
        // list.
        orderToDelete = favoriteOrders!![index]
        // Nothing is deleted here; the modal's answer comes back to onActivityResult under request
        // code 1.
        val intent = Intent(this, ModalActivity::class.java)
        val args = Bundle()
        args.putInt("type", 1)
        args.putString("title", getString(R.string.delete))
        args.putString("message", getString(R.string.areYouSureYouWantToDelete))
        args.putString("topButtonText", getString(R.string.noDontDelete))
        args.putString("bottomButtonText", getString(R.string.yesDelete))
        intent.putExtra("type", 17)
        intent.putExtra("args", args)
        startActivityForResult(intent, 1)
    }

    override fun onResume() {
        super.onResume()
        // Sets the tracked screen again each time the activity resumes, not only in onCreate.
        ScreenTracker.setCurrentScreen(ScreenTracker.Screen.FAVORITES)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 0 follows an edit and 1 the delete modal; the results for 32777 and 32785, used
        // when starting screens below, fall through with no action.
        when (requestCode) {
            0 -> if (resultCode == Activity.RESULT_OK) { //edit favorite
                // Marks this screen's own result as OK so its caller can tell favorites changed,
                // and notifies bus subscribers.
                setResult(Activity.RESULT_OK)
                bus?.post(FavoritesUpdatedEvent())
                val cards = ArrayList<FavoriteCard>()
                favoriteOrders = DunkinOrderManager.getInstance().favoriteOrders
                // Saves the refreshed list in settings as well as caching it here.
                DunkinSettingsManager.getInstance().setFavoriteOrders(favoriteOrders)
                if (!favoriteOrders.isNullOrEmpty()) {
                    favoriteOrders?.forEach { favoriteOrder: FavoriteOrder ->
                        val favoriteOption = DunkinOrderManager.getInstance().favOption
                        var imageUrl: String? = null
                        var imageUrlMini: String? = null
                        if (favoriteOption != null) {
                            imageUrlMini = FavoriteImageUtils.findBackgroundImage(this, favoriteOrder.favBackgroundImageId, favoriteOption.backgroundImages)?.url
                            imageUrl = FavoriteImageUtils.findIconImage(this, favoriteOrder.favIconId, favoriteOption.icons)?.url
                        }

                        var isItemShop = false
                        var isOnTheGo = false
                        favoriteOrder.items?.takeIf { it.isNotEmpty() }?.forEach { item ->
                            if (item.isShopItem()) {
                                isItemShop = true
                            } else {
                                isOnTheGo = true
                            }
                        }
                        val buttonText: String? = if (isOnTheGo) {
                            getString(R.string.orderNow)
                        } else {
                            null
                        }
                        cards.add(FavoriteCard(favoriteOrder, imageUrl, imageUrlMini, buttonText,
                                isItemShop, isOnTheGo, FavoriteCardClickListener(favoriteOrder), previousClickListener, nextClickListener))
                    }
                }

                // Unlike setupUI, this path reuses an existing adapter through updateCards. It
                // creates a new adapter only if none was set, and it changes nothing on screen
                // when the rebuilt card list is empty.
                val adapter = binding?.pager?.adapter as FavoritesPagerAdapter?
                if (cards.isNotEmpty()) {
                    if (adapter == null) {
                        val newAdapter = FavoritesPagerAdapter(this, cards, this, binding?.pager)
                        binding?.pager?.adapter = newAdapter
                        if (cards.size > 1) {
                            binding?.pager?.currentItem = 1
                        }
                    } else {
                        adapter.updateCards(cards)
                    }
                }
            }
            1 -> if (resultCode == Activity.RESULT_OK) { //delete favorite
                // A null orderToDelete makes a confirmed result do nothing, and no progress dialog
                // is shown.
                orderToDelete?.let {
                    showProgressDialog(topBarText)
                    DunkinOrderManager.getInstance().deleteFavoriteOrder(it, object : ResultCallback<Any?> {
                        override fun complete(code: Int, data: Any?) {
                            // Success follows the same sequence as an edit: result OK,
                            // FavoritesUpdatedEvent, then the manager's updated list is cached and
                            // saved.
                            setResult(Activity.RESULT_OK)
                            bus?.post(FavoritesUpdatedEvent())
                            hideProgressDialog()
                            favoriteOrders = DunkinOrderManager.getInstance().favoriteOrders
                            // Update to the new settings
                            DunkinSettingsManager.getInstance().setFavoriteOrders(favoriteOrders)

                            val cards = ArrayList<FavoriteCard>()
                            // Unlike the edit path, this one toggles the empty view, so deleting
                            // the last favorite shows it.
                            if (!favoriteOrders.isNullOrEmpty()) {
                                binding?.emptyView?.visibility = View.GONE

                                favoriteOrders?.forEach { favoriteOrder: FavoriteOrder ->
                                    val mFavoriteOptions = DunkinOrderManager.getInstance().favOption
                                    var imageUrl: String? = null
                                    var imageUrlMini: String? = null
                                    if (mFavoriteOptions != null) {
                                        imageUrlMini = FavoriteImageUtils.findBackgroundImage(this@ManageFavoritesActivity, favoriteOrder.favBackgroundImageId, mFavoriteOptions.backgroundImages)?.url
                                        imageUrl = FavoriteImageUtils.findIconImage(this@ManageFavoritesActivity, favoriteOrder.favIconId, mFavoriteOptions.icons)?.url
                                    }

                                    var isItemShop = false
                                    var isOnTheGo = false
                                    favoriteOrder.items?.takeIf { it.isNotEmpty() }?.forEach { item ->
                                        if (item.isShopItem()) {
                                            isItemShop = true
                                        } else {
                                            isOnTheGo = true
                                        }
                                    }
                                    val buttonText: String? = if (isOnTheGo) {
                                        getString(R.string.orderNow)
                                    } else {
                                        null
                                    }
                                    cards.add(FavoriteCard(favoriteOrder, imageUrl, imageUrlMini, buttonText,
                                            isItemShop, isOnTheGo, FavoriteCardClickListener(favoriteOrder), previousClickListener, nextClickListener))
                                }
                            } else {
                                binding?.emptyView?.visibility = View.VISIBLE
                            }

                            // The rebuilt cards reach the pager only through an existing adapter;
                            // deleting the last favorite passes it an empty card list.
                            if (binding?.pager?.adapter != null) {
                                val adapter = binding?.pager?.adapter as FavoritesPagerAdapter?
                                adapter?.updateCards(cards)
                            }
                        }

                        override fun error(throwable: Throwable) {
                            // Failures keep the current cards; there is no 404 case here, unlike
                            // showFavorites.
                            hideProgressDialog()
                            when (throwable) {
                                is UnauthorizedException -> bus?.post(UnauthorizedEvent())
                                is ApiException -> {
                                    val apiError = throwable.getError()
                                    apiError.message?.let {
                                        if (it.isNotEmpty()) {
                                            showErrorBannerForApiMessage(apiError.message, apiError.code, topBarText)
                                            return@error
                                        }
                                    }
                                    val errorMessage = getString(R.string.errorGeneric)
                                    showErrorBannerForGeneric(errorMessage, "FAVORITE_ORDER_API_ERROR", topBarText)
                                }
                                else -> {
                                    val errorMessage = getString(R.string.errorGeneric)
                                    showErrorBannerForGeneric(errorMessage, "FAVORITE_ORDER_API_ERROR", topBarText)
                                }
                                }
                            }
                        })
                }
            }

            2 -> when (resultCode) {
                // Result 257 opens the menu unless settings carry a disabled-menu message, which
                // is shown in a popup instead.
                257 -> {
                    val disabledMenuTileError = DunkinSettingsManager.getInstance().disabledMenuTileError
                    if (!TextUtils.isEmpty(disabledMenuTileError)) {
                        showPopupMessage(disabledMenuTileError)
                        return
                    }
                    val intent = Intent(this, MenuScreenActivity::class.java)
                    // These flags bring an existing instance forward instead of stacking a new one
                    // on top.
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    startActivity(intent)
                }
                258 -> {
                    // Result 258 opens checkout with the same flags; other result codes for
                    // request 2 are ignored.
                    val intent = Intent(applicationContext, HppCheckoutActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    startActivity(intent)
                }
            }
            3 -> if (resultCode == Activity.RESULT_OK) {
                val favoriteOrder = pendingFavoriteOrder
                favoriteOrder?.let {
                    showProgressDialog(topBarText)
                    val intent = Intent(this, LocationActivity::class.java)
                    intent.putExtra("isOrder", true)
                    // The order travels as a JSON string, so the receiving screen has to parse it
                    // back.
                    intent.putExtra("favoriteOrder", it.toJSON().toString())
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    // The progress dialog shown above is not hidden in this method.
                    startActivityForResult(intent, 32777)
                    pendingFavoriteOrder = null
                }
            }
        }
    }

    override fun onEditClick(position: Int) {
        // Uses the same index rule as onDeleteClick: positions past the end wrap to 0, while
        // negative positions and a null or empty list do nothing.
        favoriteOrders?.let {
            var index = position
            if (index >= it.size) {
                index = 0
            }
            if (index !in 0 until it.size) {
                return
            }
            val favoriteOrder = it[index]
            val intent = Intent(applicationContext, FavoriteOrderCustomizationActivity::class.java)
            // Only the order id is passed; the edit result returns under request code 0, which
            // reloads the cards.
            intent.putExtra("favoriteOrder", favoriteOrder.orderId)
            startActivityForResult(intent, 0)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops bus events reaching a destroyed activity, and clearing binding makes
        // later callbacks skip their view work.
        bus?.unregister(this)
        binding = null
    }

    override fun getTopBarBackground(): Int {
        return R.drawable.header_background
    }

    override fun getTopBarExpandedBackground(): Int {
        // Returns 0 for the expanded background; the expanded text, tabs and bottom texts below
        // return null.
        return 0
    }

    override fun getTopBarText(): String {
        return getString(R.string.favorites)
    }

    override fun getTopBarExpandedText(): Nothing? {
        return null
    }

    override fun getTopBarRightImage(): Drawable? {
        return ContextCompat.getDrawable(this, R.drawable.ic_close_large_gray)
    }

    override fun getTopBarTabs(): Nothing? {
        return null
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

    override fun isBotBarVisible(): Boolean {
        // The bottom bar is hidden on this screen and bottom checkout is disabled.
        return false
    }

    override fun isTopBarVisible(): Boolean {
        return true
    }

    override fun canShowBottomCheckout(): Boolean {
        return false
    }

    override fun inflate(parent: ViewGroup) {
        // Inflates into parent with attachToRoot true; this is the only place binding is assigned.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.manage_favorites_layout, parent, true)
    }

    @EventSubscriber
    override fun onClearStatusPopupsEvent(event: ClearStatusPopupsEvent) {
        clearStatusPopups()
    }

    @EventSubscriber
    override fun onDataLoadInitializedEvent(event: DataLoadInitializedEvent) {
        showDataLoadingDialog()
    }

    @EventSubscriber
    override fun onDataLoadFinishedEvent(event: DataLoadFinishedEvent) {
        hideDataLoadingDialog()
        // A finished data load also rebuilds the cards from the manager's list.
        setupUI()
    }

    @EventSubscriber
    override fun onActiveOrderRetrievedEvent(event: ActiveOrderRetrievedEvent) {
        showOrderBanner()
    }

    @EventSubscriber
    override fun onMaintenanceModeEvent(event: MaintenanceModeEvent) {
        showMaintenanceModeDialog(event)
    }

    @EventSubscriber
    override fun onForcedUpgradeEvent(event: ForcedUpgradeEvent) {
        showForcedUpgradeDialog()
    }

    @EventSubscriber
    override fun onNewVersionAvailableEvent(event: NewVersionAvailableEvent) {
        showNewVersionAvailableDialog()
    }

    @EventSubscriber
    fun onUserDataRetrievedEvent(event: UserDataRetrievedEvent) {
        // Refreshes the side menu once user data arrives.
        updateHamburgerMenu()
    }

    /**
     * Shared by all cards, this listener steps the pager one page back; as properties, each card
     * receives the same instance.
     */
    private val previousClickListener = View.OnClickListener {
        binding?.pager?.let { v -> v.currentItem = v.currentItem - 1 }
    }
    private val nextClickListener = View.OnClickListener {
        // Steps the pager one page forward.
        binding?.pager?.let { v -> v.currentItem = v.currentItem + 1 }
    }

    inner class ClickHandler {
        /**
         * Shows the scheduled order dialog if a scheduled order exists,
         * otherwise starts the order flow
         */
        fun onStartOrderClick(view: View) {
            // The entry point is stored on the manager before any check, so it is set even when
            // ordering is then blocked.
            val s = OrderEntryPoints.Location.HamburgerMenuFavoritesSection
                    .getValue()
            DunkinOrderManager.getInstance()
                    .setOrderEntryPoint(s)
            AnalyticsTracker.getInstance(applicationContext).trackStartOrder()

            // If ordering is disabled by the settings, show the message and stop
            val disabledOnTheGoOrderingTileError = DunkinSettingsManager.getInstance().disabledOnTheGoOrderingTileError
            // A non-empty disabled message stops the flow after the start has already been
            // tracked.
            if (!TextUtils.isEmpty(disabledOnTheGoOrderingTileError)) {
                showPopupMessage(disabledOnTheGoOrderingTileError)
                return
            }

            // An existing scheduled order takes priority: the dialog offers a review, and neither
            // the negative nor the close button starts a new order.
            if (ScheduledOrderManager.hasScheduledOrder()) {
                showScheduleOrderAlertDialog(Analytics.Key.FAVORITE, object : ExistingScheduleOrderAlertDialog.Companion.Listener {
                    override fun onPositiveButtonClick(view: View) {
                        // The review goes through the shared helper with the stored scheduled
                        // order.
                        favoriteOrderHelper?.reviewScheduledOrder(this@ManageFavoritesActivity,
                                ScheduledOrderManager.getScheduledOrder())
                        AnalyticsTracker.getInstance(applicationContext)
                                .trackModalAction(AnalyticsTracker.Source.FAVORITE.toString(),
                                        AnalyticsTracker.Source.EXISTING_SCHEDULED_MODAL.toString(),
                                        getString(R.string.review_order_caps), null, null, null, null)
                    }

                    override fun onCloseButtonClick(view: View) {
                        AnalyticsTracker.getInstance(applicationContext)
                                .trackModalClosed(AnalyticsTracker.Source.EXISTING_SCHEDULED_MODAL)
                    }

                    override fun onNegativeButtonClick(view: View) {
                        AnalyticsTracker.getInstance(applicationContext)
                                .trackModalAction(AnalyticsTracker.Source.FAVORITE.toString(),
                                        AnalyticsTracker.Source.EXISTING_SCHEDULED_MODAL.toString(),
                                        getString(R.string.no_thanks), null, null, null, null)
                    }

                })
            } else if (DunkinActivity.canOrder()) {
                // Without a scheduled order, the order flow starts only if canOrder allows it; its
                // result returns under request 32785, which onActivityResult does not act on.
                orderFlow.withRequestCode(32785)
                        .start(false, null, null, null, topBarText, null)
            }

        }
    }

    /**
     * Favorite Orders card onClick implementation.
     *
     * @param favoriteOrder - the favorite order to start ordering from.
     */
    private inner class FavoriteCardClickListener(private val favoriteOrder: FavoriteOrder?) : View.OnClickListener {
        /**
         * Records the entry point, tracks the order's items and the order start, then starts the
         * favorite order with the same entry point value; a null order is tracked but not started.
         */
        public override fun onClick(view: View) {
            val s = OrderEntryPoints.Location
                    .HamburgerMenuFavoritesSection
                    .getValue()

            DunkinOrderManager.getInstance().setOrderEntryPoint(s)

            AppUtils.trackOrderItems(
                    favoriteOrder?.items,
                    getString(R.string.favorite_order))

            AnalyticsTracker
                    .getInstance(applicationContext)
                    .trackStartOrder()
            favoriteOrder?.let {
                favoriteOrderHelper?.startFavoriteOrder(AnalyticsTracker.Source.FAVORITE, it, s)
            }
        }
    }
}
