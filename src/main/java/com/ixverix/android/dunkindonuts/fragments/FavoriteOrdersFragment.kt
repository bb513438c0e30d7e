/*
 * Shows the saved favorite orders in one of two modes chosen by the "type" argument: reorder (0)
 * merges the tapped order into the cart, and delete (1) asks for confirmation and then removes it.
 * Favorites come from the order manager's cache, or from the server when the cache is empty or
 * stale, and setData builds the list adapter and asks the view model to load every order. Each
 * load answer arrives through a LiveData observer, and a counter keeps the progress dialog up
 * until all have arrived. The bus is registered in onCreate and released in onDestroy, and store
 * changes reload the list while a view exists.
 */
package com.ixverix.android.dunkindonuts.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.activities.DunkinActivity
import com.ixverix.android.dunkindonuts.activities.ModalActivity
import com.ixverix.android.dunkindonuts.activities.PerksActivity
import com.ixverix.android.dunkindonuts.activities.ReplaceFavoriteActivity
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.dunkinbrands.otgo.R
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import common.AnalyticsManager
import common.ApiErrorException
import com.ixverix.android.dunkindonuts.data.DunkinOrder as CartOrder
import o.ConnectivityException
import o.FavoriteOrdersAdapter
import o.FavoriteOrdersBinding
import common.Injected
import common.MessageBus
import common.NavigationTracker
import common.NetworkErrorEvent
import common.OnBusEvent
import o.OrderAddHelper
import o.OrderButtonListener
import o.OrderManagerProvider
import common.OrderUtils
import o.OrdersViewModel
import common.RequestCallback
import common.StoreChangedEvent
import o.StringHelper
import o.OffersRewardsHandler

/**
 * Implements OrderButtonListener so the adapter's row buttons call back into onOrderButtonClicked.
 */
class FavoriteOrdersFragment : DunkinFragment(), OrderButtonListener {

    /**
     * Filled by the injector in registerBus and cleared in onDestroy, so later request callbacks
     * that use bus?.post do nothing once the fragment is destroyed.
     */
    @Injected
    @JvmField
    var bus: MessageBus? = null

    /**
     * Assigned in onAttach, which runs before onCreate, and never cleared; used for strings,
     * analytics and the cast in onCreate.
     */
    private var hostContext: Context? = null
    private var selectedOrder: CartOrder? = null
    private var orderAddHelper: OrderAddHelper? = null
    private var menuClickListener: View.OnClickListener? = null
    private var binding: FavoriteOrdersBinding? = null

    /**
     * Mode from the "type" argument and also passed to the adapter: 0 reorders, 1 confirms
     * deletion, and any other value makes a button tap do nothing.
     */
    private var notify: Int = 0

    /**
     * Kept across the modal launch because the result callback only receives the result code and
     * intent, not the order.
     */
    private var pendingDeleteOrder: CartOrder? = null

    /**
     * Number of loadOrder calls still awaiting an update. For example, three orders raise it to 3,
     * and the third update brings it back to 0, which reattaches the adapter and hides the dialog.
     */
    private var pendingLoads = 0
    private val viewModel: OrdersViewModel by viewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        hostContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        registerBus()

        initIntent()

        initScreen()

        // The cast throws unless the host is a DunkinActivity.
        orderAddHelper = OrderAddHelper(hostContext as DunkinActivity, null, bus)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FavoriteOrdersBinding.inflate(inflater).apply {
            // The menu handler only forwards clicks to the listener given through
            // setViewMenuClickListener.
            setViewMenuHandler(ViewMenuHandler())
        }
        binding?.viewOffers?.setHandler(ViewOffersRewardsHandler())
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ListView shows listContainer in place of the list whenever the adapter is missing or
        // empty.
        binding?.listView?.emptyView = binding?.listContainer

        // Visibility is set from the cached list first, so the screen is right before any fetch
        // finishes.
        val localOrders = OrderManagerProvider.getInstance().favoriteOrders
        favOrderInit(localOrders)

        // A fetch is made only when the cache is empty or flagged stale; otherwise the cached
        // orders are rendered at once.
        if (localOrders.isNullOrEmpty() || OrderManagerProvider.getInstance()
                .isFavoriteOrdersStale
        ) {
            refreshList()
        } else {
            setData()
        }

        AnalyticsManager.getInstance(hostContext).trackScreen("Favorites")

        updateCheckoutContainer()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Unregistering in onDestroy rather than onDestroyView means store events can still arrive
        // without a view, which onStoreChangedEvent filters by checking binding.
        bus?.unregister(this)
        bus = null

        binding = null
    }

    private fun registerBus() {
        DunkinApplication.getInstance().dunkinInjector.inject(this)
        bus?.register(this)
    }

    private fun initIntent() {
        val args = arguments
        // A missing bundle or key gives 0, the reorder mode.
        notify = args?.getInt("type", 0) ?: 0
    }

    private fun initScreen() {
        NavigationTracker.setActiveMenu(NavigationTracker.MenuItem.MENU_FAVORITES)
    }

    override fun onOrderButtonClicked(order: CartOrder) {

        if (notify == 0) {
            // Stops when the fragment is detached, or when the host is a DunkinActivity and
            // canOrder() reports false.
            if (activity == null || activity is DunkinActivity && !DunkinActivity.canOrder()) {
                return
            }
            selectedOrder = order

            val orderItems = order.items
            core.AppUtils.trackOrderItems(orderItems, hostContext?.getString(R.string.favorite_order))

            AnalyticsManager.getInstance(hostContext).trackReorderFavorite()

            // With a cart already active, the tapped order is marked not-favorite before it is
            // added.
            if (OrderManagerProvider.getInstance().activeOrder != null) {
                order.setIsFavorite(false)
            }

            // A true result from addOrder merges the order into the active order labelled as a
            // favorite; false shows the too-many-items banner.
            if (orderAddHelper?.addOrder(order) == true) {
                (activity as DunkinActivity).addOrderToActiveOrder(
                    order, hostContext?.getString(R.string.favorite), true
                )
            } else {
                showErrorBannerForGeneric(
                    hostContext?.getString(R.string.errorTooManyItems),
                    "ADD_ITEM_FAILED_ERROR", ""
                )
            }
        } else if (notify == 1) {
            pendingDeleteOrder = order
            // Text and button labels for the confirmation modal, passed to ModalActivity under
            // "args".
            val bundle = bundleOf().apply {
                putInt("type", 1)
                putString("title", hostContext?.getString(R.string.delete))
                putString("message", hostContext?.getString(R.string.areYouSureYouWantToDelete))
                putString("topButtonText", hostContext?.getString(R.string.noDontDelete))
                putString("bottomButtonText", hostContext?.getString(R.string.yesDelete))
            }

            val intent = Intent(hostContext, ModalActivity::class.java).apply {
                // The type value is passed to ModalActivity as given.
                putExtra("type", 17)
                putExtra("args", bundle)
            }
            modalLauncher.launch(intent)
        }
    }

    /**
     * Registered as a property initializer, so registration happens while the fragment is
     * constructed, before it is created, as the Activity Result API requires.
     */
    private val modalLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only a RESULT_OK result deletes, and nothing happens if no order was stored.
                pendingDeleteOrder?.let { order ->
                    val oldName = order.favName
                    showProgressDialog()
                    OrderManagerProvider.getInstance()
                        .deleteFavoriteOrder(order, object : RequestCallback {
                            // Reports RESULT_OK with oldOrderName to the host activity and
                            // finishes it, so whoever started that activity learns the removed
                            // name.
                            override fun complete(i: Int, data: Any?) {
                                hideProgressDialog()
                                val intent = Intent().apply {
                                    putExtra("oldOrderName", oldName)
                                }
                                activity?.setResult(Activity.RESULT_OK, intent)
                                activity?.finish()
                            }

                            override fun error(throwable: Throwable?) {
                                hideProgressDialog()
                                // Connectivity failures go to the bus as a NetworkErrorEvent.
                                // Other failures show a banner only while the fragment is added:
                                // the API's own message if it has one, else the generic text.
                                when (throwable) {
                                    is ConnectivityException -> {
                                        if (OrderUtils.isDebugEnabled()) {
                                            LogInstrumentation.e(
                                                TAG,
                                                "====================deleteFavoriteOrder error " +
                                                        "DELETE_REQUEST==================="
                                            )
                                        }
                                        bus?.post(NetworkErrorEvent())
                                    }
                                    else -> if (isAdded) {
                                        if (throwable is ApiErrorException) {
                                            val apiError = throwable.firstChannel
                                            if (!apiError?.message.isNullOrEmpty()) {
                                                showErrorBannerForAPI(
                                                    apiError?.message,
                                                    apiError?.title,
                                                    hostContext?.getString(R.string.favorites_uppercase)
                                                )
                                            } else {
                                                showErrorBannerForGeneric(
                                                    hostContext?.getString(R.string.errorGeneric),
                                                    "FAVORITE_ORDER_API_ERROR",
                                                    hostContext?.getString(R.string.favorites_uppercase)
                                                )
                                            }
                                        } else {
                                            showErrorBannerForGeneric(
                                                hostContext?.getString(R.string.errorGeneric),
                                                "FAVORITE_ORDER_API_ERROR",
                                                hostContext?.getString(R.string.favorites_uppercase)
                                            )
                                        }
                                    }
                                }
                            }

                        })
                }
            }
        }

    /**
     * An empty or null list hides both the list and the offers tile. A non-empty list shows the
     * list, and shows the offers tile unless the host is a ReplaceFavoriteActivity.
     */
    private fun favOrderInit(orders: List<CartOrder>?) {
        if (orders.isNullOrEmpty()) {
            binding?.viewOffers?.root?.visibility = View.GONE
            binding?.listView?.visibility = View.GONE
        } else {
            if (activity !is ReplaceFavoriteActivity) {
                binding?.viewOffers?.root?.visibility = View.VISIBLE
                binding?.viewOffers?.rootLayout?.visibility = View.VISIBLE
            }
            binding?.listView?.visibility = View.VISIBLE
        }
    }

    private fun updateCheckoutContainer() {
        val activity = (activity as? DunkinActivity)
        // Pad the checkout container when the activity shows its bottom CTA
        if (activity?.dunkinActivityBinding?.cancelAll?.visibility ==
            View.VISIBLE
        ) {
            // The bottom padding is applied only when cancelAll is visible; otherwise the existing
            // padding stays.
            binding?.viewOffers?.rootLayout?.setPadding(
                0, 0, 0,
                hostContext?.resources?.getDimensionPixelSize(R.dimen.bottom_cta_height_with_padding)!!
            )
        }
    }

    /**
     * Public so a store change or view creation can force a server fetch; the dialog stays up
     * until complete or error runs.
     */
    fun refreshList() {

        showProgressDialog(hostContext?.getString(R.string.preparingYourFavorites))
        OrderManagerProvider.getInstance()
            .retrieveFavoriteOrders(object : RequestCallback {
                override fun complete(statusCode: Int, result: Any?) {
                    hideProgressDialog()

                    // setData re-reads the manager's list, which the fetch is expected to have
                    // filled.
                    setData()
                }

                override fun error(throwable: Throwable?) {
                    hideProgressDialog()
                    when (throwable) {
                        is ConnectivityException -> {
                            if (OrderUtils.isDebugEnabled()) {
                                LogInstrumentation.e(
                                    TAG,
                                    "====================retrieveFavoriteOrders error==================="
                                )
                            }
                            bus?.post(NetworkErrorEvent())
                        }
                        else -> if (isAdded) {
                            if (throwable is ApiErrorException) {
                                val apiError = throwable.firstChannel
                                // A "404" code (matched case-insensitively) counts as having no
                                // favorites. The cache is set to an empty list, the time is
                                // recorded, the empty state is rendered, and it returns early,
                                // skipping the fallback below.
                                if (apiError?.code != null && StringHelper.containsIgnoreCase(
                                        apiError.code,
                                        "404"
                                    )
                                ) {
                                    OrderManagerProvider.getInstance().favoriteOrders = ArrayList()
                                    OrderManagerProvider.getInstance()
                                        .recentOrdersRetrievedTimestamp = System.currentTimeMillis()
                                    setData()
                                    return
                                }
                                if (!apiError?.message.isNullOrEmpty()) {
                                    showErrorBannerForAPI(
                                        apiError?.message,
                                        apiError?.title,
                                        hostContext?.getString(R.string.favorites_uppercase)
                                    )
                                } else {
                                    showErrorBannerForGeneric(
                                        hostContext?.getString(R.string.errorGeneric),
                                        "FAVORITE_ORDER_API_ERROR",
                                        hostContext?.getString(R.string.favorites_uppercase)
                                    )
                                }
                            } else {
                                showErrorBannerForGeneric(
                                    hostContext?.getString(R.string.errorGeneric),
                                    "FAVORITE_ORDER_API_ERROR",
                                    hostContext?.getString(R.string.favorites_uppercase)
                                )
                            }
                        }
                    }

                    // if there's an error perhaps the data is still loaded into the settings manager
                    OrderManagerProvider.getInstance().favoriteOrders =
                        ArrayList(DunkinSettingsManager.getInstance().getFavoriteOrders<CartOrder>())

                    setData()
                }

            })
    }

    private fun setData() {
        val orders = OrderManagerProvider.getInstance().favoriteOrders
        favOrderInit(orders)
        // The adapter and loads are set up only while the fragment is added and has orders;
        // otherwise only favOrderInit's visibility changes apply.
        if (isAdded && orders != null && !orders.isEmpty()) {
            val adapter = FavoriteOrdersAdapter(hostContext!!, orders, notify)
            adapter.setOrderButtonListener(this)
            binding?.listView?.adapter = adapter


            // Without clearing, each repeated setData (for example after a store change) would
            // stack another observer, and one update would decrement pendingLoads several times.
            viewModel.getUpdates().removeObservers(this)
            // Observed with the fragment as lifecycle owner, so updates stop after onDestroy.
            viewModel.getUpdates().observe(this) {
                it?.let { decor -> adapter.updateOrder(decor) }
                pendingLoads -= 1
                if (pendingLoads <= 0) {
                    // Setting the same adapter again makes the ListView redraw with the updated
                    // orders.
                    binding?.listView?.adapter = adapter
                    hideProgressDialog()
                }
            }

            for (order in orders) {
                // The dialog is shown only on the first load of a batch, when the counter is still
                // 0.
                if (pendingLoads == 0) {
                    showProgressDialog(hostContext?.getString(R.string.preparingYourFavorites))
                }
                pendingLoads += 1
                viewModel.loadOrder(hostContext!!, order)
            }
        }
    }

    /**
     * Not saved in arguments, so the listener is set only through makeInstance or a direct call.
     */
    fun setViewMenuClickListener(viewMenuClickListener: View.OnClickListener?) {
        this.menuClickListener = viewMenuClickListener
    }

    @OnBusEvent
    fun onStoreChangedEvent(event: StoreChangedEvent?) {
        // binding is null before onCreateView and after onDestroy, so no reload is started without
        // a view.
        if (binding != null) {
            refreshList()
        }
    }

    inner class ViewMenuHandler {
        fun onViewMenuClick(v: View?) {
            menuClickListener?.onClick(v)
        }
    }

    inner class ViewOffersRewardsHandler : OffersRewardsHandler {
        override fun onViewOffersRewardsClick() {
            val disabledLoyaltyTileError =
                DunkinSettingsManager.getInstance().disabledLoyaltyTileError
            // A non-empty disabled message is shown as a popup in place of opening the perks
            // screen.
            if (!disabledLoyaltyTileError.isNullOrEmpty()) {
                showPopupMessage(disabledLoyaltyTileError)
                return
            }
            val intent = Intent(activity, PerksActivity::class.java).apply {
                putExtra("fromMenu", true)
                // The flags bring an existing perks activity forward instead of stacking a new
                // one.
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            }
            startActivity(intent)
        }
    }

    companion object {
        private const val TAG = "FavoriteOrdersFragment"

        @JvmStatic
        fun makeInstance(viewMenuClickListener: View.OnClickListener?, type: Int): FavoriteOrdersFragment {
            val bundle = bundleOf().apply {
                putInt("type", type)
            }
            return FavoriteOrdersFragment().apply {
                setViewMenuClickListener(viewMenuClickListener)
                arguments = bundle
            }
        }
    }
}
