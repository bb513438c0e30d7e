/*
 * Shows the receipt after an order is placed. It takes the active order from the cart, or fetches
 * it, and fills the activity-scoped OrderConfirmationViewModel that the data-bound layout reads.
 * It then swaps in either a transaction receipt or an order review fragment. Server calls go
 * through view-model extensions built on receiptCall: each returns a LiveData that starts at
 * Loading, is observed with the fragment as owner, and loses its observer at Success or Error.
 * Saving a favorite chains activity-result launchers (limit modal, replace screen, naming screen,
 * customization screen), and isFavoriteFlowActive keeps onStop from refreshing loyalty and offers
 * while that chain runs.
 */
package com.ixverix.android.dunkindonuts.hpp.fragments

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.activities.DunkinActivity
import com.ixverix.android.dunkindonuts.activities.FavoriteOrderCustomizationActivity
import com.ixverix.android.dunkindonuts.activities.FragmentDisplayActivity
import com.ixverix.android.dunkindonuts.activities.HomeActivity
import com.ixverix.android.dunkindonuts.activities.ModalActivity
import com.ixverix.android.dunkindonuts.activities.ReplaceFavoriteActivity
import com.ixverix.android.dunkindonuts.dialogs.LocationPermissionsDialog
import com.ixverix.android.dunkindonuts.fragments.DunkinFragment
import com.ixverix.android.dunkindonuts.fragments.GuestCheckoutJoinFragment
import com.ixverix.android.dunkindonuts.fragments.OrderReviewFragment
import com.ixverix.android.dunkindonuts.fragments.stores.JicfReceiptFragment
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.ixverix.android.dunkindonuts.newloyalty.receipt.view.TransactionReceiptFragment
import com.ixverix.android.dunkindonuts.util.FontSpan
import com.ixverix.android.sdk.cart.order.Points
import com.dunkinbrands.otgo.R
import com.google.android.gms.location.LocationServices
import com.google.gson.JsonObject
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import common.ActiveOrderRetrievedEvent as ActiveOrderUpdatedEvent
import common.AnalyticsManager
import common.ApiCallback
import common.ApiException
import core.AppUtils
import common.CartManager
import com.ixverix.android.dunkindonuts.data.DunkinOrder as CartOrder
import common.CurbsideManager
import app.DefaultPaymentRequest
import common.ErrorLogger
import common.FavoriteImageUtils
import o.FeatureFlags
import common.FormatUtils
import com.ixverix.android.sdk.payment.giftcard.GiftCard
import common.HppOrderConfirmationFragmentBinding as HppOrderConfirmationBinding
import util.LocationUtils
import common.LowBalanceChecker
import common.LoyaltyConfig
import common.LoyaltyManager
import common.LoyaltyRefreshEvent
import com.ixverix.android.sdk.cart.menu.MenuManager
import common.ModalListener
import app.OffersManager
import common.OffersUpdatedEvent
import o.OrderCache
import common.OrderConfirmationListener
import common.OrderConfirmationViewModel
import common.OrderUtils
import common.CreditCard as PaymentOption
import common.CreditCardManager as PaymentOptionsManager
import common.PaymentViewModel
import common.PermissionHelper
import common.PickupOptions
import o.Resource
import common.RewardsManager
import common.RoktUtils as RoktHelper
import common.CheckoutListener
import common.CardUtils
import common.GiftCardManager
import app.DefaultPaymentAlertBinding
import com.google.gson.Gson
import com.ixverix.android.sdk.user.User
import com.ixverix.android.sdk.store.StoreAddress
import androidx.lifecycle.MutableLiveData
import o.DismissListener
import o.GuestOrder
import o.StoreUtils
import o.OrderManager
import common.SessionExpiredEvent
import common.SessionExpiredException
import com.ixverix.android.dunkindonuts.data.DunkinStore as Store
import o.StoreManager
import o.DateFormatter as TimeFormatter
import o.UserManager
import java.math.BigDecimal
import java.util.Date
import java.util.Locale

/**
 * Lifecycle order matters: onAttach stores the context, onCreate registers on the bus
 * (unregistered in onDestroy), onCreateView builds the binding, and onViewCreated fills the views
 * and then logs the receipt view.
 */
class HppOrderConfirmationFragment : DunkinFragment() {

    /**
     * Scoped to the activity, so the host and other fragments share this instance; the layout
     * binds to it directly, so most UI state is set through its LiveData values rather than on
     * views.
     */
    private val orderConfirmationViewModel by activityViewModels<OrderConfirmationViewModel>()
    /**
     * Created in onCreateView; every use goes through ?. so calls made before the view exists do
     * nothing.
     */
    private var filterBinding: HppOrderConfirmationBinding? = null
    /**
     * Taken from the cart in setupViews, or set once observeActiveOrder's fetch succeeds; most
     * receipt setup reads it and quietly skips its work while it is null.
     */
    private var activeOrder: CartOrder? = null
    private var giftCard: GiftCard? = null
    /**
     * The saved favorite whose orderId matches the active order's, found after favorites are
     * reloaded; the naming and replacement steps stop without it.
     */
    private var favoriteOrder: CartOrder? = null
    /**
     * Lets observeActiveOrder skip starting a second guest join check when setupViews already
     * started one.
     */
    private var isGuestJoinCheckStarted: Boolean = false
    /**
     * Set by setupPaymentMethod for the order's payment type; a true value hides the set-default
     * offer.
     */
    private var isDefaultPayment: Boolean = false
    /**
     * Set in onAttach and used for strings, permission checks and analytics; stays null before
     * attach, so the ?. calls fall back to null or empty strings.
     */
    private var appContext: Context? = null
    private var creditCard: PaymentOption? = null
    private var store: Store? = null
    /**
     * Starts true and is only recomputed for credit or debit card orders, so other payment types
     * never block the set-default offer on this flag.
     */
    private var isCardSaved: Boolean = true
    /**
     * True from opening the favorite limit modal until the modal closes without result code 259 or
     * a replacement favorites load succeeds; onStop skips its refreshes while it is true.
     */
    private var isFavoriteFlowActive: Boolean = false
    /**
     * Read from the "isLowBalance" argument; stays false when there are no arguments or the key is
     * absent.
     */
    private var isLowBalance: Boolean = false

    /**
     * Used only to start a session and send the set-default payment request.
     */
    private val receiptViewModel by activityViewModels<PaymentViewModel>()

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is created. Result code 257 with a found favorite clears the cart and
     * opens the customization screen for that favorite's orderId through modalLauncher, whose
     * result then hides the progress dialog; any other outcome hides the dialog here.
     */
    private val nameFavoriteLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == 257) {
            val savedFavorite = favoriteOrder
            if (savedFavorite != null) {
                clearCart()
                val intent = Intent(activity, FavoriteOrderCustomizationActivity::class.java)
                intent.putExtra("favoriteOrder", savedFavorite.orderId)
                modalLauncher.launch(intent)
            } else {
                hideFragmentProgressDialog()
            }
        } else {
            hideFragmentProgressDialog()
        }
    }

    /**
     * Only result code 259 moves on to the replace screen. isFavoriteFlowActive, set when this
     * modal launched, is cleared when the modal closes any other way, and otherwise stays true
     * until a replacement favorites load succeeds.
     */
    private val favoriteLimitLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == 259) {
            val intent = Intent(activity, ReplaceFavoriteActivity::class.java)
            replaceFavoriteLauncher.launch(intent)
        } else {
            isFavoriteFlowActive = false
        }
    }

    /**
     * Only RESULT_OK continues. The old favorite's name comes back as the "oldOrderName" extra.
     * Adding the new favorite runs 100 ms later on the main looper, and the dialog is hidden right
     * away because addFavoriteForReplacement shows it again on Loading.
     */
    private val replaceFavoriteLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val oldOrderName = result.data?.getStringExtra("oldOrderName")
            Handler(Looper.getMainLooper()).postDelayed({
                addFavoriteForReplacement(oldOrderName)
            }, 100)
            hideFragmentProgressDialog()
        }
    }

    /**
     * Used for the final screen of both favorite flows; whatever result comes back, the progress
     * dialog left up by the flow is hidden.
     */
    private val modalLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        hideFragmentProgressDialog()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        appContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any bus post in this fragment, since the registration made here is what
        // onDestroy later removes.
        injectDependencies()
        readArguments()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        filterBinding = HppOrderConfirmationBinding.inflate(inflater)
        // The listener gives the layout's buttons the favorite, directions and default payment
        // actions; the lifecycle owner lets the bound LiveData values refresh the views.
        filterBinding?.setListener(ConfirmationClickListener())
        filterBinding?.setViewModel(orderConfirmationViewModel)
        filterBinding?.setLifecycleOwner(this)
        return filterBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // Runs after setupViews so the analytics call sees the cart's active order; if that order
        // is still being fetched, the tracked fields fall back to empty strings and "null".
        trackReceiptView()
    }

    private fun injectDependencies() {
        DunkinApplication.getInstance().dunkinInjector.inject(this)
        bus.register(this)
    }

    private fun readArguments() {
        arguments?.let {
            isLowBalance = it.getBoolean("isLowBalance")
        }
    }

    private fun setupViews() {
        // Runs first, before any order is known, so the feature-flagged receipt panel is in place
        // whether the order comes from the cart or from the network.
        showJicfReceipt()

        // When the cart already holds the order, the receipt is filled at once; otherwise
        // observeActiveOrder fills it once the fetch succeeds.
        activeOrder = CartManager.getInstance().activeOrder
        activeOrder?.let { order ->
            orderConfirmationViewModel.setOrder(order)
            setupOrderDetails()

            // With the loyalty receipt on, no guest join check starts here; observeActiveOrder may
            // still start one for a fetched order.
            if (isAdded && !LoyaltyConfig.getInstance().isLoyaltyReceiptEnabled()) {
                startGuestJoinCheck()
            }

            // Orders paid entirely by tip and bottle deposit earn no points
            if (!LoyaltyManager.getInstance().isLoyaltyStatusSuspended
                    && !RewardsManager.getInstance().isPointsHidden()
                    && BigDecimal.valueOf(order.total).compareTo(BigDecimal.valueOf(order.tip).add(BigDecimal.valueOf(order.bottleDeposit))) == 0
                    && order.points == null) {
                // BigDecimal.compareTo ignores scale, so a total of 2.50 against tip 2.0 plus
                // deposit 0.5 counts as equal. Such an order gets zeroed points only if it has
                // none yet and points are not suspended or hidden.
                val points = Points().apply {
                    earned = 0
                    base = 0
                    boosted = 0
                    bonus = 0
                }
                order.points = points
            }
        } ?: run {
            observeActiveOrder()
        }

        // These steps run whether or not the order is known yet; the busy message reads
        // activeOrder and may see null while a fetch is pending.
        observeLowBalance()
        checkLocationPermissionPrompt()
        setupStoreBusyMessage()
        // The close action sets the prompt flag false; the bound layout hides the prompt from that
        // value.
        filterBinding?.defaultPaymentPrompt?.closeButton?.setOnClickListener {
            orderConfirmationViewModel.showDefaultPaymentPrompt.value = false
        }
        FormatUtils.setContentDescription(appContext?.getString(R.string.directionsContentDescription), filterBinding?.directionsButton)

        // When the flag is on, the embedded view is made visible and handed to the helper with the
        // receipt screen name and the active order, which may still be null here.
        if (FeatureFlags.isRoktEnabled()) {
            filterBinding?.roktEmbeddedView?.visibility = View.VISIBLE

            filterBinding?.roktEmbeddedView?.let { experience ->
                RoktHelper.showRoktExperience(
                    appContext,
                    "RoktProdExperience",
                    AnalyticsManager.Screen.RECEIPT.screenName,
                    activeOrder,
                    experience
                )
            }
        }
    }

    private fun trackReceiptView() {
        // Fields missing from the order become empty strings, and a missing total becomes the text
        // "null"; the status sent is always "Fulfilled".
        AnalyticsManager.getInstance(appContext)
          .trackOrderEvent(
            AnalyticsManager.Screen.RECEIPT,
            null,
            null,
            activeOrder?.paymentType ?: "",
            "Fulfilled",
            activeOrder?.storeId ?: "",
            FormatUtils.isAppChannel(activeOrder?.channel),
            activeOrder?.total?.toString() ?: "null"
        )
    }

    /**
     * Does nothing at all while the feature flag is off, leaving the icon and the calendar
     * reminder as the layout set them.
     */
    private fun setupStoreBusyMessage() {
        if (FeatureFlags.isStoreBusyMessageEnabled()) {
            // The busy status comes from the cached copy of the selected store; with no cached
            // store or status it counts as not busy.
            val storeBusy = StoreUtils.findCachedStore(StoreManager.getInstance().selectedStoreId())?.status?.isStoreBusy() ?: false
            if (storeBusy) {
                // A busy store hides the calendar reminder and switches to the warning calendar
                // icon. The message text depends on whether the order's store is in a DMA.
                orderConfirmationViewModel.showCalendarReminder.value = false
                orderConfirmationViewModel.storeBusyMessage.value =
                        when {
                            activeOrder?.estimatedTime?.storeInDMA == true -> appContext?.getString(R.string.dma_store_busier_message)
                            else -> appContext?.getString(R.string.location_busier_message)
                        }
                orderConfirmationViewModel.isStoreBusy.value = true
                filterBinding?.pickupTimeIcon?.setImageResource(R.drawable.ic_icons_warning_calendar)
            } else {
                orderConfirmationViewModel.isStoreBusy.value = false
                filterBinding?.pickupTimeIcon?.setImageResource(R.drawable.ic_calendar)

                // When not busy, the reminder is shown only for stores outside a DMA; for DMA
                // stores the value is left as it was.
                if (activeOrder?.estimatedTime?.storeInDMA != true) {
                    orderConfirmationViewModel.showCalendarReminder.value = true
                }
            }
        }
    }

    private fun showJicfReceipt() {
        if (FeatureFlags.isJicfEnabled()) {
            // The panel replaces whatever is in jicfContainer under a fixed tag, and the receipt
            // banner is hidden in its place. commitAllowingStateLoss lets the commit run even
            // after the activity saved its state.
            val receiptFragment = JicfReceiptFragment.makeInstance(AnalyticsManager.Screen.RECEIPT.screenName)
            activity?.supportFragmentManager?.beginTransaction()?.let { transaction ->
                transaction.replace(R.id.jicfContainer, receiptFragment, "JicfReceiptFragment")
                transaction.commitAllowingStateLoss()
            }
            filterBinding?.receiptBanner?.visibility = View.GONE
        }
    }

    /**
     * Decides how many receipts go between location prompts and counts receipts in the settings
     * manager. Every path that shows no dialog marks locationDialogSkipped.
     */
    private fun checkLocationPermissionPrompt() {
        val settingsManager = DunkinSettingsManager.getInstance()
        val settingValues = settingsManager.takeIf { it.appSettings != null }
        val context = appContext
        // Number of receipts between location permission prompts
        val promptFrequency: Int = if (settingValues != null && context != null) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED) {
                val value = settingValues.getSettingValue("LocationPermissionsDenyPrompt")
                if (value != null && !value.trim().equals("null", ignoreCase = true)) {
                    Integer.valueOf(value)
                } else {
                    10
                }
            } else if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_DENIED) {
                0
            } else {
                val value = settingValues.getSettingValue("LocationPermissionsAllowWhenUsingPrompt")
                if (value != null && !value.trim().equals("null", ignoreCase = true)) {
                    Integer.valueOf(value)
                } else {
                    10
                }
            }
        } else {
            10
        }

        val nearbyStores = StoreManager.getInstance().nearbyStores
        // Prompts only when nearby stores are known and the frequency is positive.
        if (!nearbyStores.isNullOrEmpty() && promptFrequency > 0) {
            // Example with frequency 10: a stored count of 9 makes 10, so the count resets to 0
            // and the dialog shows; a stored count of 3 becomes 4 and the receipt is marked
            // skipped.
            val finalCount = settingsManager.showPermissionDialogCount + 1

            if (finalCount >= promptFrequency) {
                settingsManager.showPermissionDialogCount = 0

                val dialog = LocationPermissionsDialog.newInstance(1) { _, buttonId ->
                    val dialogContext = appContext
                    // Only button 0 asks for permission, and only while a context is still
                    // attached. Without fine location it asks for fine and background together
                    // under code 7; with fine granted it asks for background alone under code 8.
                    // The answers are handled in onRequestPermissionsResult.
                    if (dialogContext != null && buttonId == 0) {
                        if (ContextCompat.checkSelfPermission(dialogContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            PermissionHelper.getInstance().requestOrOpenSettings(activity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION), 7, appContext?.getString(R.string.enableLocationPermission))
                        } else {
                            PermissionHelper.getInstance().requestOrOpenSettings(activity, arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION), 8, appContext?.getString(R.string.alwaysAllowLocationPermission))
                        }
                    }
                }
                activity?.supportFragmentManager?.let { dialog.show(it, "LOC_TAG") }
            } else {
                settingsManager.showPermissionDialogCount = finalCount
                orderConfirmationViewModel.locationDialogSkipped.value = true
            }
        } else {
            orderConfirmationViewModel.locationDialogSkipped.value = true
        }
    }

    /**
     * Used when the cart had no active order at setup. Loading shows the progress dialog; the
     * observer is removed on the first Success or Error.
     */
    private fun observeActiveOrder() {
        val activeOrderData = orderConfirmationViewModel.retrieveActiveOrder()
        activeOrderData.observe(this) { event ->
            when (event) {
                is Resource.Loading -> showFragmentProgressDialog()
                is Resource.Success -> {
                    activeOrderData.removeObservers(this)
                    hideFragmentProgressDialog()
                    // The order is read back from the cart after the fetch rather than from the
                    // event's payload.
                    bus.post(ActiveOrderUpdatedEvent())
                    val order = CartManager.getInstance().activeOrder
                    if (order != null) {
                        activeOrder = order
                        if (!isGuestJoinCheckStarted) {
                            startGuestJoinCheck()
                        }
                        setupOrderDetails()
                    } else {
                        clearCart()
                        val intent = Intent(activity, HomeActivity::class.java)
                        intent.putExtra("OrderAgainKey", true)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        startActivity(intent)
                        activity?.finish()
                    }
                }
                is Resource.Error -> {
                    activeOrderData.removeObservers(this)
                    hideFragmentProgressDialog()
                    displayError(event.throwable, "ORDERS_API_ERROR")
                    // Called even on error; setupOrderDetails returns at once while activeOrder is
                    // null, so the screen stays empty apart from the error banner.
                    setupOrderDetails()
                }
                else -> {}
            }
        }
    }

    /**
     * First step of saving a favorite when under the limit: on success the save button is turned
     * off and favorites are reloaded to find the new entry. On error the button is turned back on.
     * The progress dialog stays up on success for the next step.
     */
    private fun observeAddFavorite() {
        val addFavoriteData = orderConfirmationViewModel.addFavoriteOrder()
        addFavoriteData.observe(this) { event ->
            when (event) {
                is Resource.Loading -> showFragmentProgressDialog()
                is Resource.Success -> {
                    addFavoriteData.removeObservers(this)
                    orderConfirmationViewModel.isSaveFavoriteEnabled.value = false
                    observeFavoriteOrders()
                }
                is Resource.Error -> {
                    addFavoriteData.removeObservers(this)
                    orderConfirmationViewModel.isSaveFavoriteEnabled.value = true
                    hideFragmentProgressDialog()
                    displayError(event.throwable, "ADD_FAVORITE_ORDER_API_ERROR")
                }
                else -> {}
            }
        }
    }

    /**
     * A null throwable and an ApiException without an error code both give the generic banner
     * tagged with errorType. An ApiException with a code shows the server's code and message.
     * Session expiry posts SessionExpiredEvent. Any other throwable shows nothing.
     */
    private fun displayError(throwable: Throwable?, errorType: String) {
        if (throwable != null) {
            if (throwable is SessionExpiredException) {
                if (AppUtils.isLoggingEnabled()) {
                    LogInstrumentation.e("HppOrderConfirmationFragment", "====================displayError===================")
                }
                bus.post(SessionExpiredEvent())
            } else if (throwable is ApiException) {
                val errorResponse = throwable.errorResponse
                if (!errorResponse?.code.isNullOrEmpty()) {
                    showErrorBannerForAPI(errorResponse?.code, errorResponse?.message, appContext?.getString(R.string.receiptCaps))
                } else {
                    showErrorBannerForGeneric(appContext?.getString(R.string.errorGeneric), errorType, appContext?.getString(R.string.receiptCaps))
                }
            }
        } else {
            showErrorBannerForGeneric(appContext?.getString(R.string.errorGeneric), errorType, appContext?.getString(R.string.receiptCaps))
        }
    }

    /**
     * Has no Loading branch, so the dialog shown by observeAddFavorite stays up. On success the
     * reloaded list is stored in settings and searched for the favorite whose orderId equals the
     * active order's.
     */
    private fun observeFavoriteOrders() {
        val favoriteOrdersData = orderConfirmationViewModel.retrieveFavoriteOrders()
        favoriteOrdersData.observe(this) { event ->
            when (event) {
                is Resource.Success -> {
                    favoriteOrdersData.removeObservers(this)
                    val retrievedFavorites: List<CartOrder>? = CartManager.getInstance().favoriteOrders
                    DunkinSettingsManager.getInstance().setFavoriteOrders(retrievedFavorites)
                    if (!retrievedFavorites.isNullOrEmpty()) {
                        for (favorite in retrievedFavorites) {
                            if (favorite.orderId == activeOrder?.orderId) {
                                this.favoriteOrder = favorite
                                break
                            }
                        }
                        val savedFavorite = favoriteOrder
                        // A found favorite opens the naming screen (display type 3) with its
                        // current icon and background image URLs, or empty strings when none
                        // match. nameFavoriteLauncher takes the result.
                        if (savedFavorite != null) {
                            val backgroundImage = FavoriteImageUtils.findBackgroundImage(appContext, savedFavorite.favBackgroundImageId, CartManager.getInstance().favOption?.backgroundImages)
                            val iconImage = FavoriteImageUtils.findIconImage(appContext, savedFavorite.favIconId, CartManager.getInstance().favOption?.icons)
                            val args = bundleOf(
                                    "title" to appContext?.getString(R.string.nameYourFavorite),
                                    "imagePlaceholder" to R.drawable.fav_tile_white_11,
                                    "image" to (iconImage?.url ?: ""),
                                    "backgroundUrlKey" to (backgroundImage?.url ?: ""),
                                    "favoriteOrder" to savedFavorite.orderId
                            )
                            val intent = Intent(activity, FragmentDisplayActivity::class.java)
                            intent.putExtra("type", 3)
                            intent.putExtra("args", args)
                            nameFavoriteLauncher.launch(intent)
                        } else {
                            hideFragmentProgressDialog()
                        }
                    } else {
                        hideFragmentProgressDialog()
                    }
                }
                is Resource.Error -> {
                    favoriteOrdersData.removeObservers(this)
                    // A failed reload turns the save button back on even though the favorite may
                    // already have been added; only session expiry gets a further response.
                    orderConfirmationViewModel.isSaveFavoriteEnabled.value = true
                    hideFragmentProgressDialog()
                    if (event.throwable is SessionExpiredException) {
                        if (AppUtils.isLoggingEnabled()) {
                            LogInstrumentation.e("HppOrderConfirmationFragment", "====================retrieveFavoriteOrdersEvent error===================")
                        }
                        bus.post(SessionExpiredEvent())
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Fire-and-forget: success only removes the observer, and errors other than session expiry are
     * dropped.
     */
    private fun observeMenu() {
        // The selected store is typed non-null, so this assumes a store has been selected before
        // loadMenu reaches here.
        val selectedStore: Store = StoreManager.getInstance().selectedStore
        val menuData = orderConfirmationViewModel.retrieveMenu(selectedStore)
        menuData.observe(this) { event ->
            when (event) {
                is Resource.Success -> {
                    menuData.removeObservers(this)
                }
                is Resource.Error -> {
                    menuData.removeObservers(this)
                    if (event.throwable is SessionExpiredException) {
                        if (AppUtils.isLoggingEnabled()) {
                            LogInstrumentation.e("HppOrderConfirmationFragment", "====================retrieveMenuEvent error===================")
                        }
                        bus.post(SessionExpiredEvent())
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Runs when no store was selected at setup. On success the order's store is looked up by
     * storeId, made the selected store, added to recent stores when a cached copy exists, and
     * shown. If the lookup finds nothing, nothing more happens.
     */
    private fun observeStore() {
        val storeData = orderConfirmationViewModel.retrieveStore()
        storeData.observe(this) { event ->
            when (event) {
                is Resource.Loading -> showFragmentProgressDialog()
                is Resource.Success -> {
                    storeData.removeObservers(this)
                    hideFragmentProgressDialog()
                    val orderStore = StoreUtils.findStoreById(activeOrder?.storeId)
                    orderStore?.let {
                        store = it
                        StoreManager.getInstance().setSelectedStore(it)
                        StoreUtils.findCachedStore(it.storeId)?.let { cached -> StoreManager.getInstance().addRecentStore(cached) }
                        setupStoreDetails()
                    }
                }
                is Resource.Error -> {
                    storeData.removeObservers(this)
                    hideFragmentProgressDialog()
                    if (event.throwable is SessionExpiredException) {
                        if (AppUtils.isLoggingEnabled()) {
                            LogInstrumentation.e("HppOrderConfirmationFragment", "====================retrieveStoresByIdEvent error===================")
                        }
                        bus.post(SessionExpiredEvent())
                    }
                }
                else -> {}
            }
        }
    }

    private fun showOrderReview() {
        // The review fragment is built with edits hidden and in receipt mode before it replaces
        // the contents of confirmationFragmentContainer, and the placeholder is then hidden.
        val reviewFragment = OrderReviewFragment.makeInstance(activeOrder, true, appContext?.getString(R.string.receiptCaps))
        reviewFragment.hideEdits()
        reviewFragment.setReceiptView(true)
        activity?.supportFragmentManager?.beginTransaction()?.let { transaction ->
            transaction.replace(R.id.confirmationFragmentContainer, reviewFragment)
            transaction.commitAllowingStateLoss()
        }
        filterBinding?.orderReviewPlaceholder?.visibility = View.GONE
    }

    /**
     * Order of steps: header, details, pickup time, summary, payment, then store. The receipt
     * fragment comes last so that showTransactionReceipt's showNoOffers = false overrides the
     * value set just before it.
     */
    private fun setupOrderDetails() {
        if (activeOrder == null) {
            return
        }
        setupOrderHeader()
        orderConfirmationViewModel.loadOrderDetails(activeOrder)
        setupEstimatedPickupTime()
        orderConfirmationViewModel.loadOrderSummary(activeOrder)
        setupPaymentMethod()

        // The selected store is used as is; only when none is selected does observeStore fetch the
        // order's store and run setupStoreDetails later.
        store = StoreManager.getInstance().selectedStore
        if (store != null) {
            setupStoreDetails()
        } else if (activeOrder != null) {
            observeStore()
        }

        if (activeOrder?.offers.isNullOrEmpty()) {
            orderConfirmationViewModel.showNoOffers.value = true
        }

        if (LoyaltyConfig.getInstance().isLoyaltyReceiptEnabled()) {
            // activeOrder was checked non-null at the top of this method, and nothing in between
            // clears it.
            showTransactionReceipt(activeOrder!!)
        } else {
            showOrderReview()
        }
    }

    private fun loadMenu() {
        // The order is put in an OrderCache under "receipt_order" every time, while the menu is
        // fetched only if MenuManager holds none.
        OrderCache().put("receipt_order", activeOrder)
        if (MenuManager.getInstance().menu == null) {
            observeMenu()
        }
    }

    /**
     * Does nothing without an activity. Otherwise it replaces loyaltyContainer with the receipt
     * fragment and hides the order summary and offers sections, which that fragment takes over.
     */
    private fun showTransactionReceipt(order: CartOrder) {
        activity?.let {
            val transactionReceiptFragment = TransactionReceiptFragment()
            transactionReceiptFragment.setup(it, order, false, true)
            val fragmentManager = it.supportFragmentManager
            fragmentManager.beginTransaction().replace(R.id.loyaltyContainer, transactionReceiptFragment).commitAllowingStateLoss()
            filterBinding?.orderSummarySection?.visibility = View.GONE
            orderConfirmationViewModel.showNoOffers.value = false
            filterBinding?.offersSection?.visibility = View.GONE
        }
    }

    /**
     * setStore resets the distance flag to false before setupStoreDistance, whose asynchronous
     * location callback may turn it back on.
     */
    private fun setupStoreDetails() {
        appContext?.let { orderConfirmationViewModel.setStore(it, store) }
        setupStoreDistance()
        setupPickupInstructions()
        loadMenu()
    }

    /**
     * The header is shown only for a non-empty posCheckNo other than "0"; otherwise the order
     * number and the header are hidden.
     */
    private fun setupOrderHeader() {
        val posCheckNo = activeOrder?.posCheckNo
        if (posCheckNo != null && posCheckNo.isNotEmpty() && posCheckNo != "0") {
            // Pads to exactly three characters: "42" gives "00042".substring(2) = "042", "7" gives
            // "007", and "12345" gives "345".
            val orderId = String.format(appContext?.getString(R.string.orderNumCap) ?: "", "000$posCheckNo".substring(posCheckNo.length))
            var headerTextFormatted = appContext?.getString(R.string.order_confirmation_text)
            val forName = String.format(appContext?.getString(R.string.for_text) ?: "", getFirstName())
            var headerText = String.format(appContext?.getString(R.string.order_confirmation_header) ?: "", orderId, forName)
            // DMA stores use the header and text templates with the min and max minutes, replacing
            // the plain versions built above.
            if (activeOrder?.estimatedTime?.storeInDMA == true) {
                val minTime = activeOrder?.estimatedTime?.min
                val maxTime = activeOrder?.estimatedTime?.max
                headerText = String.format(appContext?.getString(R.string.order_confirmation_dma_header) ?: "", orderId, forName, minTime, maxTime)
                headerTextFormatted = String.format(appContext?.getString(R.string.order_confirmation_dma_text) ?: "", minTime, maxTime)
            }

            val mTitleTextSpans: Spannable = Spannable.Factory.getInstance().newSpannable(headerText)

            orderConfirmationViewModel.showOrderNumber.value = true
            orderConfirmationViewModel.orderNumber.value = orderId

            // Each applySpan styles the given substring within the same Spannable; the later calls
            // set the for text, the first name and the order number in bold.
            FormatUtils.applySpan(filterBinding?.orderHeader, mTitleTextSpans, FontSpan(appContext, "ProximaNovaMedium.otf"), headerTextFormatted)
            FormatUtils.applySpan(filterBinding?.orderHeader, mTitleTextSpans, FontSpan(appContext, "ProximaNovaMedium.otf"), appContext?.getString(R.string.for_only))
            FormatUtils.applySpan(filterBinding?.orderHeader, mTitleTextSpans, FontSpan(appContext, "ProximaNovaBold.otf"), getFirstName())
            FormatUtils.applySpan(filterBinding?.orderHeader, mTitleTextSpans, FontSpan(appContext, "ProximaNovaBold.otf"), orderId)

            // With the loyalty receipt, the header stays invisible for 850 ms and then appears
            // with the zoom animation.
            if (LoyaltyConfig.getInstance().isLoyaltyReceiptEnabled()) {
                filterBinding?.orderHeader?.let { header ->
                    header.visibility = View.INVISIBLE
                    header.postDelayed({
                        header.visibility = View.VISIBLE
                        header.startAnimation(AnimationUtils.loadAnimation(appContext, R.anim.text_zoom_in_out))
                    }, 850)
                }
            }
        } else {
            orderConfirmationViewModel.showOrderNumber.value = false
            filterBinding?.orderHeader?.visibility = View.GONE
        }
    }

    /**
     * Loyalty receipt: the logged-in user's first name. Otherwise: the order customer's first
     * name. Both are trimmed, and the result is empty when the source is missing.
     */
    private fun getFirstName(): String {
        if (LoyaltyConfig.getInstance().isLoyaltyReceiptEnabled()) {
            val user = UserManager.getInstance().loggedInUser
            if (user != null) {
                val firstName: String = user.firstName
                return firstName.trim()
            }
        } else {
            activeOrder?.customer?.firstName?.let { return it.trim() }
        }
        return ""
    }

    private fun setupEstimatedPickupTime() {
        // Only DMA stores show an estimate. A missing order date returns without changing the show
        // flag.
        if (activeOrder?.estimatedTime?.storeInDMA != true) {
            orderConfirmationViewModel.showEstimatedPickupTime.value = false
            return
        }
        val orderDate = activeOrder?.orderDate ?: return
        val time = orderDate.time
        val maxMinutes = activeOrder?.estimatedTime?.max ?: 0
        // The estimate is the order time plus the maximum minutes: max 15 gives 15 × 60000 =
        // 900000 ms, so an order at 10:00 shows 10:15. A missing max adds nothing.
        val offset = (maxMinutes * 60000).toLong()
        val estimatedTime = appContext?.getString(R.string.estimated_pickup_time)?.let { template ->
            String.format(template, TimeFormatter.formatTime(Date(time + offset)))
        }

        orderConfirmationViewModel.estimatedPickupTime.value = estimatedTime
        orderConfirmationViewModel.showEstimatedPickupTime.value = true
    }

    /**
     * A null payment type hides both the method and the set-default offer. An empty type hides
     * only the method and leaves the offer flag as it was.
     */
    private fun setupPaymentMethod() {
        val paymentType = activeOrder?.paymentType
        if (paymentType != null) {
            if (paymentType.isEmpty()) {
                orderConfirmationViewModel.showPaymentMethod.value = false
            } else {
                orderConfirmationViewModel.showPaymentMethod.value = true
                val user = DunkinSettingsManager.getInstance().userData

                // Types are compared exactly here. Any type that is not gift card, credit or debit
                // card, or the named wallet takes the last branch and is shown as the other
                // wallet.
                if (paymentType == OrderUtils.PaymentType.GIFT_CARD.value) {
                    // The card is found by the order's card ending; if it is not found, the card
                    // is null and the payment cannot count as default.
                    giftCard = orderConfirmationViewModel.findGiftCard(activeOrder?.cardNoEnding)
                    isDefaultPayment = orderConfirmationViewModel.isDefaultGiftCard(giftCard, user)
                    loadGiftCardImage(giftCard)
                    orderConfirmationViewModel.paymentName.value = appContext?.getString(R.string.loyalty_dunkin_card)
                    orderConfirmationViewModel.paymentCardNumber.value = " ${appContext?.getString(R.string.card_number_dots)} ${activeOrder?.cardNoEnding}"
                    orderConfirmationViewModel.showPaymentCardNumber.value = true
                } else if (paymentType == OrderUtils.PaymentType.CREDIT_DEBIT_CARD.value) {
                    creditCard = orderConfirmationViewModel.findCreditCard(activeOrder?.cardNoEnding)
                    isDefaultPayment = orderConfirmationViewModel.isDefaultCreditCard(creditCard, user)
                    filterBinding?.paymentIcon?.setImageResource(orderConfirmationViewModel.getCardIcon(activeOrder?.cardType))
                    orderConfirmationViewModel.paymentName.value = activeOrder?.cardType?.let { FormatUtils.formatCardType(it) } ?: ""
                    orderConfirmationViewModel.paymentCardNumber.value = " ${appContext?.getString(R.string.card_number_dots)} ${activeOrder?.cardNoEnding}"
                    orderConfirmationViewModel.showPaymentCardNumber.value = true
                    // Only here can isCardSaved turn false, when no saved card has the order's
                    // last four digits.
                    isCardSaved = orderConfirmationViewModel.isCardSaved(activeOrder?.cardNoEnding)
                } else if (paymentType == OrderUtils.PaymentType.PAZE.value) {
                    filterBinding?.paymentIcon?.setImageResource(orderConfirmationViewModel.getCardIcon("Paze"))
                    orderConfirmationViewModel.paymentName.value = appContext?.getString(R.string.paze)
                    orderConfirmationViewModel.showPaymentCardNumber.value = false
                    isDefaultPayment = orderConfirmationViewModel.isPazeDefault(user)
                } else {
                    filterBinding?.paymentIcon?.setImageResource(orderConfirmationViewModel.getCardIcon("Google Pay"))
                    orderConfirmationViewModel.paymentName.value = appContext?.getString(R.string.googlePay)
                    orderConfirmationViewModel.showPaymentCardNumber.value = false
                    isDefaultPayment = orderConfirmationViewModel.isGooglePayDefault(user)
                }
                // The set-default offer needs a signed-in user, a payment that is not already
                // default, and, for cards, a saved card.
                orderConfirmationViewModel.showSetDefaultPayment.value = (!UserManager.getInstance().isGuest && !isDefaultPayment && isCardSaved)
            }
            return
        }
        orderConfirmationViewModel.showPaymentMethod.value = false
        orderConfirmationViewModel.showSetDefaultPayment.value = false
    }

    /**
     * Guests get no image load, so the icon keeps what the layout set. For users, the placeholder
     * shows while loading and the same drawable is used on error.
     */
    private fun loadGiftCardImage(card: GiftCard?) {
        if (!UserManager.getInstance().isGuest) {
            filterBinding?.paymentIcon?.let {
                Glide.with(it).load(card?.cardImage?.getImageUrl(appContext)).placeholder(R.drawable.ddcard_default_sm)
                        .error(R.drawable.ddcard_default_sm).into(it)
            }
        }
    }

    private fun getCurbsideLabel(): String {
        // "NV" chooses the NV label; any other vehicle type, or none, chooses the V label. Without
        // a context the label is empty.
        val vehicleType = CurbsideManager.getInstance().curbsideDetails?.vehicle?.vehicleType
        val context = appContext ?: return ""
        return context.getString(when {
            vehicleType.equals("NV") -> R.string.curbsideNVLabel
            else -> R.string.curbsideVLabel
        })
    }

    /**
     * Needs the store's coordinates and a granted fine location permission; otherwise the distance
     * stays hidden as setStore left it.
     */
    private fun setupStoreDistance() {
        val storeLocation = store?.address?.coordinates ?: return
        val context = appContext
        if (context != null && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            activity?.let {
                // The listener is tied to the activity, so it is dropped when the activity stops.
                // A null last location hides the distance.
                LocationServices.getFusedLocationProviderClient(it).lastLocation.addOnSuccessListener(it) { location ->
                    if (location != null) {
                        val distance = LocationUtils.distanceInMiles(storeLocation.latitude, storeLocation.longitude, location.latitude, location.longitude)
                        orderConfirmationViewModel.showStoreDistance.value = true
                        // The mi template is filled with the default locale, so the decimal
                        // separator follows the device.
                        orderConfirmationViewModel.storeDistance.value = String.format(Locale.getDefault(), context.getString(R.string.mi), distance)
                    } else {
                        orderConfirmationViewModel.showStoreDistance.value = false
                    }
                }
            }
        }
    }

    /**
     * Nothing changes when no pickup type is saved. Each branch sets a tinted icon and builds a
     * two-line text, the header and then the arrival message, into pickupInstructions with spans.
     */
    private fun setupPickupInstructions() {
        val pickupType = DunkinSettingsManager.getInstance().pickupType ?: return
        when (pickupType) {
            PickupOptions.PickupType.WALKIN -> {
                filterBinding?.pickupTypeIcon?.setImageResource(R.drawable.ic_walk_in)
                filterBinding?.pickupTypeIcon?.setColorFilter(ContextCompat.getColor(requireContext(), R.color.header_black), PorterDuff.Mode.SRC_IN)
                val mTitle = StringBuilder()
                mTitle.append(appContext?.getString(R.string.walking_In))
                mTitle.append("\n")
                mTitle.append(appContext?.getString(R.string.walkin_arrive_message))
                // trimOrderNumber gets the check number with three zeros in front and the check
                // number's length; a null check number gives "000null" and a length of 0.
                val orderId = "000" + activeOrder?.posCheckNo
                val numberToChange = activeOrder?.posCheckNo?.length ?: 0
                val orderNumber = FormatUtils.trimOrderNumber(orderId, numberToChange)
                val arriveString1 = String.format(mTitle.toString(), getFirstName(), orderNumber)
                val arriveString = String.format(appContext?.getString(R.string.walkin_arrive_message).toString(), getFirstName(), orderNumber)
                val arriveString12 = String.format(appContext?.getString(R.string.walkin_arrive_message_order).toString(), getFirstName(), orderNumber)
                val mTitleTextSpans: Spannable = Spannable.Factory.getInstance().newSpannable(arriveString1)
                FormatUtils.applySpan(filterBinding?.pickupInstructions, mTitleTextSpans, FontSpan(appContext, "DunkinSansExtraBold.otf"), appContext?.getString(R.string.walking_In))
                FormatUtils.applySpan(filterBinding?.pickupInstructions, mTitleTextSpans, FontSpan(appContext, "ProximaNovaBold.otf"), arriveString12)
                FormatUtils.applySpan(filterBinding?.pickupInstructions, mTitleTextSpans, FontSpan(appContext, "ProximaNovaRegular.otf"), appContext?.getString(R.string.walkin_arrive_message1))
                FormatUtils.applySpan(filterBinding?.pickupInstructions, mTitleTextSpans, FontSpan(appContext, "ProximaNovaRegular.otf"), appContext?.getString(R.string.walkin_arrive_message2))
                // Example: a 10-character walking_In, a 20-character walkin_arrive_message1 and
                // the name "Ana" give start 35 and end 40, so five characters from there get the
                // regular font.
                val startIndex = appContext?.getString(R.string.walking_In).toString().length + appContext?.getString(R.string.walkin_arrive_message1).toString().length + getFirstName().length + 2
                val endIndex = startIndex + 5
                FormatUtils.applySpanRange(filterBinding?.pickupInstructions, mTitleTextSpans, startIndex, endIndex, FontSpan(appContext, "ProximaNovaRegular.otf"))
                // The size span is applied last, over the whole formatted arrival message.
                FormatUtils.applySpan(filterBinding?.pickupInstructions, mTitleTextSpans, RelativeSizeSpan(1.2f), arriveString)
            }

            PickupOptions.PickupType.WALKUP -> {
                filterBinding?.pickupTypeIcon?.setImageResource(R.drawable.ic_walk_up)
                filterBinding?.pickupTypeIcon?.setColorFilter(ContextCompat.getColor(requireContext(), R.color.header_black), PorterDuff.Mode.SRC_IN)
                val mTitle = StringBuilder()
                mTitle.append(appContext?.getString(R.string.walkUpWindowCapsNew))
                mTitle.append("\n")
                mTitle.append(appContext?.getString(R.string.walkup_arrive_message))
                val mOrderTextSpans: Spannable = Spannable.Factory.getInstance().newSpannable(mTitle.toString())
                FormatUtils.applySpan(filterBinding?.pickupInstructions, mOrderTextSpans, FontSpan(appContext, "DunkinSansExtraBold.otf"), appContext?.getString(R.string.walkUpWindowCapsNew))
                val orderId = "000" + activeOrder?.posCheckNo
                val numberToChange = activeOrder?.posCheckNo?.length ?: 0
                val arriveString = String.format(appContext?.getString(R.string.walkup_arrive_message)!!, FormatUtils.trimOrderNumber(orderId, numberToChange))
                FormatUtils.applySpan(filterBinding?.pickupInstructions, mOrderTextSpans, FontSpan(appContext, "ProximaNovaRegular.otf"), arriveString)
                val orderId2 = "000" + activeOrder?.posCheckNo
                val numberToChange2 = activeOrder?.posCheckNo?.length ?: 0
                val arriveString2 = String.format(appContext?.getString(R.string.walkup_arrive_message)
                        ?: "", FormatUtils.trimOrderNumber(orderId2, numberToChange2))
                FormatUtils.applySpan(filterBinding?.pickupInstructions, mOrderTextSpans, RelativeSizeSpan(1.2f), arriveString2)
            }

            PickupOptions.PickupType.DRIVETHRU -> {
                filterBinding?.pickupTypeIcon?.setImageResource(R.drawable.ic_drive_thru)
                filterBinding?.pickupTypeIcon?.setColorFilter(ContextCompat.getColor(requireContext(), R.color.header_black), PorterDuff.Mode.SRC_IN)
                val mTitle = StringBuilder()
                mTitle.append(appContext?.getString(R.string.drive_Thru))
                mTitle.append("\n")

                // Stores with dltEnabled get the next-gen message; the same test chooses the
                // template filled with the order number below.
                mTitle.append(
                        if (isNextGenDriveThru(store)) appContext?.getString(R.string.order_confirmation_drive_thru_next_gen)
                        else appContext?.getString(R.string.order_confirmation_drive_thru)
                )
                val mOrderTextSpans: Spannable = Spannable.Factory.getInstance().newSpannable(mTitle.toString())
                FormatUtils.applySpan(filterBinding?.pickupInstructions, mOrderTextSpans, FontSpan(appContext, "DunkinSansExtraBold.otf"), appContext?.getString(R.string.drive_Thru))

                val orderId3 = "000" + activeOrder?.posCheckNo
                val numberToChange3 = activeOrder?.posCheckNo?.length ?: 0
                val arriveString3 =
                        when {
                            isNextGenDriveThru(store) ->
                                String.format(appContext?.getString(R.string.order_confirmation_drive_thru_next_gen) ?: "", FormatUtils.trimOrderNumber(orderId3, numberToChange3))
                            else -> String.format(appContext?.getString(R.string.order_confirmation_drive_thru) ?: "", FormatUtils.trimOrderNumber(orderId3, numberToChange3))
                        }
                FormatUtils.applySpan(filterBinding?.pickupInstructions, mOrderTextSpans, FontSpan(appContext, "ProximaNovaRegular.otf"), arriveString3)

                val orderId4 = "000" + activeOrder?.posCheckNo
                val numberToChange4 = activeOrder?.posCheckNo?.length ?: 0
                val arriveString4 =
                        when {
                            isNextGenDriveThru(store) ->
                                String.format(appContext?.getString(R.string.order_confirmation_drive_thru_next_gen) ?: "", FormatUtils.trimOrderNumber(orderId4, numberToChange4))
                            else -> String.format(appContext?.getString(R.string.order_confirmation_drive_thru) ?: "", FormatUtils.trimOrderNumber(orderId4, numberToChange4))
                        }
                FormatUtils.applySpan(filterBinding?.pickupInstructions, mOrderTextSpans, RelativeSizeSpan(1.2f), arriveString4)
            }

            PickupOptions.PickupType.CURBSIDE -> {
                filterBinding?.pickupTypeIcon?.setImageResource(R.drawable.ic_curbside)
                filterBinding?.pickupTypeIcon?.setColorFilter(ContextCompat.getColor(requireContext(), R.color.header_black), PorterDuff.Mode.SRC_IN)
                val mTitle = StringBuilder()
                mTitle.append(appContext?.getString(R.string.curbSideCaps))
                mTitle.append("\n")
                mTitle.append(getCurbsideLabel())
                val mTitleTextSpans: Spannable = Spannable.Factory.getInstance().newSpannable(mTitle.toString())
                FormatUtils.applySpan(filterBinding?.pickupInstructions, mTitleTextSpans, FontSpan(appContext, "DunkinSansExtraBold.otf"), appContext?.getString(R.string.curbSideCaps))
                // The curbside label doubles as a format template for the order number. The label
                // must be read before clearCurbsideDetails at the end of this branch, because it
                // depends on the vehicle type in those details.
                val curbsideLabel = getCurbsideLabel()
                val orderId = "000" + activeOrder?.posCheckNo
                val numberToChange = activeOrder?.posCheckNo?.length ?: 0
                val arriveString = String.format(curbsideLabel, FormatUtils.trimOrderNumber(orderId, numberToChange))
                FormatUtils.applySpan(filterBinding?.pickupInstructions, mTitleTextSpans, FontSpan(appContext, "ProximaNovaRegular.otf"), arriveString)
                FormatUtils.applySpan(filterBinding?.pickupInstructions, mTitleTextSpans, RelativeSizeSpan(1.2f), getCurbsideLabel())
                CurbsideManager.getInstance().clearCurbsideDetails()
            }
        }
    }

    /**
     * Success means the guest may join. After 100 ms the join dialog is shown, but only if the
     * fragment is still resumed, so a dialog is never committed after leaving the screen. Errors,
     * which include simply not being eligible, are ignored.
     */
    private fun observeGuestJoin() {
        val guestJoinData = orderConfirmationViewModel.retrieveGuestJoinEligibility()
        guestJoinData.observe(this) { event ->
            when (event) {
                is Resource.Success -> {
                    guestJoinData.removeObservers(this)

                    filterBinding?.receiptFooter?.container?.postDelayed({
                        if (isResumed) GuestCheckoutJoinFragment.makeInstance(toGuestOrder(activeOrder), GuestJoinModalListener()).show(childFragmentManager.beginTransaction(), "GuestCheckoutJoinFragment")
                    }, 100)
                }
                is Resource.Error -> {
                    guestJoinData.removeObservers(this)
                }
                else -> {}
            }
        }
    }

    /**
     * Sets the flag before observing so observeActiveOrder cannot start a second check.
     */
    private fun startGuestJoinCheck() {
        isGuestJoinCheckStarted = true
        observeGuestJoin()
    }

    /**
     * The request type follows the order's payment type, ignoring case. Credit or debit orders are
     * sent as the hosted card type. Only the matching card is serialized, and the other card field
     * is an empty JSON object. A null payment type sends a request with no type.
     */
    private fun setDefaultPayment() {
        val paymentRequest = DefaultPaymentRequest()

        val paymentType = activeOrder?.paymentType
        if (paymentType != null) {
            when {
                paymentType.equals(OrderUtils.PaymentType.GIFT_CARD.value, ignoreCase = true) -> {
                    paymentRequest.defaultPaymentType = OrderUtils.PaymentType.GIFT_CARD.value
                    paymentRequest.creditCard = JsonObject()
                    paymentRequest.giftCard = toJsonObject(giftCard)
                }
                paymentType.equals(OrderUtils.PaymentType.CREDIT_DEBIT_CARD.value, ignoreCase = true) -> {
                    paymentRequest.defaultPaymentType = OrderUtils.PaymentType.HPP_CREDIT_CARD.value
                    paymentRequest.creditCard = toJsonObject(creditCard)
                    paymentRequest.giftCard = JsonObject()
                }
                paymentType.equals(OrderUtils.PaymentType.PAZE.value, ignoreCase = true) -> {
                    paymentRequest.defaultPaymentType = OrderUtils.PaymentType.PAZE.value
                    paymentRequest.creditCard = JsonObject()
                    paymentRequest.giftCard = JsonObject()
                }
                else -> {
                    paymentRequest.defaultPaymentType = OrderUtils.PaymentType.ANDROID_PAY.value
                    paymentRequest.creditCard = JsonObject()
                    paymentRequest.giftCard = JsonObject()
                }
            }
        }
        // The session is set up with the app's session id and the device IP before the call;
        // success reloads user info to confirm the change.
        paymentRequest.email = DunkinSettingsManager.getInstance().userData?.email
        val sessionId = DunkinApplication.getInstance().sessionId
        val headers = HashMap<String, String?>()
        headers["sessionId"] = sessionId
        headers["userIp"] = FormatUtils.getIpAddress()
        val userIp: String = FormatUtils.getIpAddress()
        receiptViewModel.initSession(sessionId, userIp, appContext)
        showFragmentProgressDialog()

        receiptViewModel.setDefaultPayment(paymentRequest, object : ApiCallback<Any?> {
            override fun complete(id: Int, payload: Any?) {
                observeUserInfo()
            }

            override fun error(throwable: Throwable?) {
                hideFragmentProgressDialog()
                displayError(throwable, "SET_DEFAULT_PAYMENT_TYPE_API_ERROR")
            }
        })
    }

    /**
     * After the default is set, a successful reload hides both prompts and shows the confirmation.
     * For card orders, every saved card's default flag is then reset so only cards whose last four
     * digits match the order's ending are marked, and the card list is replaced with a copy.
     */
    private fun observeUserInfo() {
        val userInfoData = orderConfirmationViewModel.retrieveUserInfo()
        userInfoData.observe(this) { event ->
            when (event) {
                is Resource.Success -> {
                    userInfoData.removeObservers(this)
                    hideFragmentProgressDialog()
                    orderConfirmationViewModel.onDefaultPaymentUpdated()
                    filterBinding?.defaultPaymentConfirmation?.visibility = View.VISIBLE

                    orderConfirmationViewModel.showDefaultPaymentPrompt.value = false
                    orderConfirmationViewModel.showSetDefaultPayment.value = false
                    if (activeOrder?.paymentType.equals(OrderUtils.PaymentType.CREDIT_DEBIT_CARD.value, ignoreCase = true)) {
                        val paymentOptionList: List<PaymentOption> = PaymentOptionsManager.getInstance().getCreditCards<PaymentOption>() ?: emptyList()
                        for (paymentOption in paymentOptionList) {
                            val lastFour = cardLastFour(paymentOption)
                            paymentOption.setUsersDefaultCard(lastFour == activeOrder?.cardNoEnding)
                        }
                        val addedPaymentOption = ArrayList<PaymentOption>(paymentOptionList)
                        PaymentOptionsManager.getInstance().setCards(addedPaymentOption)
                    }
                }
                is Resource.Error -> {
                    userInfoData.removeObservers(this)
                    hideFragmentProgressDialog()
                    displayError(event.throwable, "GET_USER_INFO_API_ERROR")
                }
                else -> {}
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        bus.unregister(this)
    }

    /**
     * Same add call as observeAddFavorite, but success goes to the replacement reload and errors
     * do not touch the save button.
     */
    private fun addFavoriteForReplacement(oldOrderName: String?) {
        val addFavoriteData = orderConfirmationViewModel.addFavoriteOrder()
        addFavoriteData.observe(this) { event ->
            when (event) {
                is Resource.Loading -> {
                    showFragmentProgressDialog()
                }
                is Resource.Success -> {
                    addFavoriteData.removeObservers(this)
                    retrieveFavoritesAfterReplacement(oldOrderName)
                }
                is Resource.Error -> {
                    addFavoriteData.removeObservers(this)
                    hideFragmentProgressDialog()
                    displayError(event.throwable, "ADD_FAVORITE_ORDER_API_ERROR")
                }
                else -> {}
            }
        }
    }

    /**
     * On success the save button is turned off and the new favorite is found by the active order's
     * orderId. A success modal (type 4) then names the old and new favorites. isFavoriteFlowActive
     * is cleared whether or not the favorite was found.
     */
    private fun retrieveFavoritesAfterReplacement(oldOrderName: String?) {
        val favoriteOrdersData = orderConfirmationViewModel.retrieveFavoriteOrders()
        favoriteOrdersData.observe(this) { event ->
            when (event) {
                is Resource.Success -> {
                    orderConfirmationViewModel.isSaveFavoriteEnabled.value = false
                    favoriteOrdersData.removeObservers(this)
                    val retrievedFavorites: List<CartOrder>? = CartManager.getInstance().favoriteOrders
                    DunkinSettingsManager.getInstance().setFavoriteOrders(retrievedFavorites)
                    if (!retrievedFavorites.isNullOrEmpty()) {
                        for (favorite in retrievedFavorites) {
                            if (favorite.orderId == activeOrder?.orderId) {
                                this.favoriteOrder = favorite
                                break
                            }
                        }
                        val savedFavorite = favoriteOrder
                        if (savedFavorite != null) {
                            val args = bundleOf(
                                    "icon" to R.drawable.favorite_replaced,
                                    "title" to appContext?.getString(R.string.success),
                                    "message" to String.format(appContext?.getString(R.string.yourAHasBeenReplacedByB)!!, oldOrderName, savedFavorite.favName),
                                    "button2" to appContext?.getString(R.string.done))
                            val intent = Intent(activity, ModalActivity::class.java)
                            intent.putExtra("type", 4)
                            intent.putExtra("args", args)
                            modalLauncher.launch(intent)
                        } else {
                            hideFragmentProgressDialog()
                        }
                    } else {
                        hideFragmentProgressDialog()
                    }
                    isFavoriteFlowActive = false
                }
                is Resource.Error -> {
                    // An error leaves isFavoriteFlowActive true, so onStop keeps skipping its
                    // refreshes after this.
                    hideFragmentProgressDialog()
                    favoriteOrdersData.removeObservers(this)

                    if (event.throwable is SessionExpiredException) {
                        if (AppUtils.isLoggingEnabled()) {
                            LogInstrumentation.e("HppOrderConfirmationFragment", "====================retrieveFavoriteOrdersEvent error===================")
                        }
                        bus.post(SessionExpiredEvent())
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Request code 6 comes from callStore, and a grant retries the call. Codes 7 and 8 come from
     * the location dialog. For both, the settings prompt is shown only when the first result is
     * not granted.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != 6) {
            if (requestCode == 7) {
                trackLocationPermission()
                if (grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    PermissionHelper.getInstance().handleDenied(activity, Manifest.permission.ACCESS_FINE_LOCATION, appContext?.getString(R.string.enableLocationPermission))
                }
            } else if (requestCode == 8) {
                trackLocationPermission()
                if (grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    PermissionHelper.getInstance().handleDenied(activity, Manifest.permission.ACCESS_BACKGROUND_LOCATION, appContext?.getString(R.string.alwaysAllowLocationPermission))
                }
            }
        } else if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Placing the call assumes a selected store; the phone number is read from it, not
            // from the order.
            val phoneNumber: String = StoreManager.getInstance().selectedStore.phoneNumber
            callStore(phoneNumber)
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun trackLocationPermission() {
        val analyticsManager = AnalyticsManager.getInstance(appContext)
        analyticsManager.trackLocationPermissionResult(appContext)
    }

    /**
     * Calls directly when CALL_PHONE is granted; otherwise asks for it under request code 6, and
     * the call is placed again if that request is granted.
     */
    private fun callStore(number: String) {
        activity?.let {
            if (ContextCompat.checkSelfPermission(it, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                val intent = Intent(Intent.ACTION_CALL)
                intent.data = Uri.parse("tel:$number")
                startActivity(intent)
            } else {
                ActivityCompat.requestPermissions(it, arrayOf(Manifest.permission.CALL_PHONE), 6)
            }
        }
    }

    /**
     * Refreshes run each time the screen stops, unless a favorite modal launched from here is the
     * reason it stopped.
     */
    override fun onStop() {
        super.onStop()
        if (!isFavoriteFlowActive) {
            if (UserManager.getInstance().loggedInUser != null && UserManager.getInstance().loggedInUser?.isEnrolledInLoyalty == true) {
                bus.post(LoyaltyRefreshEvent())
            }
            refreshOffers()
        }
    }

    private fun refreshOffers() {
        // Runs only when offers are stale and loyalty is enabled, with a location provider on.
        // SecurityException from reading the location is logged instead of thrown.
        if (OffersManager.getInstance().isOffersStale && !isOffersDisabled()) {
            activity?.let {
                try {
                    if (isLocationEnabled()) {
                        // The last location may be null, and the offers call then runs without a
                        // location. Each stop that reaches here starts a fresh call observed by
                        // the fragment.
                        LocationServices.getFusedLocationProviderClient(it).lastLocation.addOnSuccessListener { location ->
                            val offersData = orderConfirmationViewModel.retrieveOffers(location)
                            offersData.observe(this) { event ->
                                when (event) {
                                    is Resource.Success -> {
                                        try {
                                            bus.post(OffersUpdatedEvent())
                                            offersData.removeObservers(this)
                                        } catch (e: Exception) {
                                            ErrorLogger.log(e)
                                        }
                                    }
                                    is Resource.Error -> {
                                        offersData.removeObservers(this)

                                        if (event.throwable is SessionExpiredException) {
                                            if (AppUtils.isLoggingEnabled()) {
                                                LogInstrumentation.e("HppOrderConfirmationFragment", "====================retrieveOffersEvent error===================")
                                            }
                                            bus.post(SessionExpiredEvent())
                                        }
                                    }
                                    else -> {}
                                }
                            }
                        }
                    }
                } catch (e: SecurityException) {
                    ErrorLogger.log(e)
                }
            }
        }
    }

    /**
     * True when either the GPS or the network provider is on, and false without a context.
     */
    private fun isLocationEnabled(): Boolean {
        val locationManager = appContext?.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        return locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager != null && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * Clears the items, the active order and the last known order id, then tells bus listeners the
     * active order changed.
     */
    private fun clearCart() {
        val cartManager = CartManager.getInstance()
        cartManager.clearCart()
        cartManager.setActiveOrder(null)
        cartManager.clearLastKnownOrderId()
        bus.post(ActiveOrderUpdatedEvent())
    }

    private fun observeLowBalance() {
        // Uses the view's lifecycle so the observer goes with the view; only true values act.
        orderConfirmationViewModel.showLowBalance.observe(viewLifecycleOwner) { show ->
            if (show) {
                showLowBalanceIfNeeded()
            }
        }
    }

    private fun showLowBalanceIfNeeded() {
        // Only gift card orders are checked, matching the type exactly. The host activity is cast,
        // so this screen must be shown inside that activity type.
        if (!activeOrder?.paymentType.isNullOrEmpty() && activeOrder?.paymentType.equals(OrderUtils.PaymentType.GIFT_CARD.value)) {
            LowBalanceChecker().check(isLowBalance, activeOrder?.cardNoEnding, activity as DunkinActivity, true)
        }
    }

    /**
     * Listener for the guest checkout join dialog.
     */
    inner class GuestJoinModalListener : ModalListener, DismissListener {

        /**
         * Joining clears the cart and restarts the task at home with "fromRegistration"; NEW_TASK
         * with CLEAR_TASK removes the receipt from the back stack.
         */
        override fun onModalButtonClick() {
            clearCart()
            val intent = Intent(activity, HomeActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.putExtra("fromRegistration", true)
            startActivity(intent)
            activity?.finish()
        }

        override fun onCancel() {
            // Dismissing hides the keyboard only when the activity has a focused view to take the
            // window token from.
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            if (imm != null && activity?.currentFocus != null) {
                imm.hideSoftInputFromWindow(activity?.currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }

        override fun onBack() {}
    }

    inner class ConfirmationClickListener : OrderConfirmationListener, CheckoutListener {

        /** The layout binding's button (shown while isSaveFavoriteEnabled) saves the order as a favorite. */
        override fun onPaymentClick() = onSaveFavoriteClick()

        /**
         * At the favorite limit, the limit modal (type 8) opens and the flow flag is set.
         * Otherwise the order is saved when it has both storeId and orderId, and a generic banner
         * shows when it does not. A null favorites list skips the limit check.
         */
        override fun onSaveFavoriteClick() {
            val favoriteOrders = CartManager.getInstance().favoriteOrders
            if (favoriteOrders != null) {
                val settingsManager = DunkinSettingsManager.getInstance()
                if (favoriteOrders.size == settingsManager.orderFavDisplayLimit) {
                    val message = String.format(appContext?.getString(R.string.youCanOnlySave)!!, settingsManager.orderFavDisplayLimit)
                    val args = bundleOf(
                            "icon" to R.drawable.limit_favorites,
                            "isRightFinish" to true,
                            "title" to appContext?.getString(R.string.uhOh),
                            "isRightFinish" to true,
                            "message" to message,
                            "cta" to appContext?.getString(R.string.okContinue)
                    )
                    val nextIntent = Intent(activity, ModalActivity::class.java)
                    nextIntent.putExtra("type", 8)
                    nextIntent.putExtra("args", args)
                    favoriteLimitLauncher.launch(nextIntent)
                    isFavoriteFlowActive = true
                    return
                }
            }
            if (activeOrder?.storeId != null && activeOrder?.orderId != null) {
                observeAddFavorite()
                return
            }
            showErrorBannerForGeneric(appContext?.getString(R.string.errorGeneric), "SAVE_FAVOURITE_ERROR", appContext?.getString(R.string.receiptCaps))
        }

        override fun onDirectionsClick() {
            // Does nothing until a store is known. The query is line1, line2 when not blank, city,
            // state and zip; placeholders L1, L2, C, S and zip 2134 give "L1 L2 C, S 02134".
            val orderStore = store ?: return
            val address = orderStore.address
            val streetAddress = buildStreetAddress(address, StringBuilder())
            appendUnitNumber(address, streetAddress)
            var zip = address.zip
            if (zip.length < 5) {
                // Left-pads to five digits: "2134" gives "000002134".substring(4) = "02134".
                zip = ("00000" + address.zip).substring(address.zip.length)
            }
            val mapIntentUri = Uri.parse("https://www.google.com/maps?q=" + streetAddress.append(" ")
                    .append(address.city).append(", ").append(address.state).append(" ")
                    .append(zip))
            startActivity(Intent(Intent.ACTION_VIEW, mapIntentUri))
        }

        override fun onSetDefaultPaymentClick() {
            setDefaultPayment()
        }

        override fun onShowDefaultPaymentClick() {
            // Only shows the prompt; the request is sent by onSetDefaultPaymentClick.
            orderConfirmationViewModel.showDefaultPaymentPrompt.value = true
        }
    }
}

// The receipt's views under the names this screen uses; the generated binding names them after
// the layout's ids and positions.
private val HppOrderConfirmationBinding.defaultPaymentPrompt: DefaultPaymentAlertBinding get() = defaultPaymentAlert
/**
 * The close button is the alert's root view, so a tap anywhere on the alert closes it.
 */
private val DefaultPaymentAlertBinding.closeButton: View get() = root
private val HppOrderConfirmationBinding.directionsButton: View get() = badge
private val HppOrderConfirmationBinding.roktEmbeddedView get() = roktView
private val HppOrderConfirmationBinding.pickupTimeIcon get() = logo
private val HppOrderConfirmationBinding.receiptBanner: View get() = spacer
private val HppOrderConfirmationBinding.orderReviewPlaceholder: View get() = divider
private val HppOrderConfirmationBinding.orderSummarySection: View get() = orderText
private val HppOrderConfirmationBinding.offersSection: View get() = toolbarLayout
private val HppOrderConfirmationBinding.orderHeader get() = hintText
private val HppOrderConfirmationBinding.paymentIcon get() = arrowIcon
private val HppOrderConfirmationBinding.pickupTypeIcon get() = checkIcon
private val HppOrderConfirmationBinding.pickupInstructions get() = actionText
private val HppOrderConfirmationBinding.receiptFooter get() = joinHeader
private val HppOrderConfirmationBinding.defaultPaymentConfirmation: View get() = titleText

/** Runs a manager call and answers it as a LiveData that goes Loading, then Success or Error. */
private fun receiptCall(call: (ApiCallback<Any?>) -> Unit): MutableLiveData<Resource<Any>> {
    // The LiveData starts at Loading, so an observer added right after the call first sees
    // Loading.
    val live = MutableLiveData<Resource<Any>>(Resource.Loading)
    // Results are posted, so callbacks from any thread reach observers on the main thread.
    try {
        call(object : ApiCallback<Any?> {
            override fun complete(code: Int, result: Any?) {
                live.postValue(Resource.Success(code, result))
            }

            override fun error(error: Throwable?) {
                live.postValue(Resource.Error(error))
            }
        })
    } catch (e: RuntimeException) {
        // Only a RuntimeException thrown while starting the call becomes an Error; errors reported
        // later come through the callback.
        live.postValue(Resource.Error(e))
    }
    return live
}

/** Saves the shown order as a favorite. */
private fun OrderConfirmationViewModel.addFavoriteOrder(): MutableLiveData<Resource<Any>> = receiptCall { callback ->
    val shown = order.value ?: CartManager.getInstance().activeOrder
    // The view model's order is preferred over the cart's active order; with neither, the LiveData
    // turns to Error without a server call.
    if (shown != null) OrderManager.getInstance().addFavoriteOrder(shown, callback)
    else callback.error(IllegalStateException("No order to save"))
}

/** The user's favorite orders, fresh from the server (kept by the cart manager). */
private fun OrderConfirmationViewModel.retrieveFavoriteOrders(): MutableLiveData<Resource<Any>> =
    receiptCall { OrderManager.getInstance().retrieveFavoriteOrders(it) }

/** The menu of the given store. */
private fun OrderConfirmationViewModel.retrieveMenu(store: Store): MutableLiveData<Resource<Any>> =
    receiptCall { MenuManager.getInstance().retrieveMenu(store, it) }

/** The offers near the location (null: without a location). */
private fun OrderConfirmationViewModel.retrieveOffers(location: android.location.Location?): MutableLiveData<Resource<Any>> =
    receiptCall { OffersManager.getInstance().apiGetRetrieveOffers(true, location, null, it) }

/**
 * Whether the guest who placed the shown order may be offered to join: only guests whose order
 * carries an email address.
 */
private fun OrderConfirmationViewModel.retrieveGuestJoinEligibility(): MutableLiveData<Resource<Any>> = receiptCall { callback ->
    val email = order.value?.customer?.email
    // A non-guest or a guest without an email produces an Error, which observeGuestJoin treats as
    // not eligible; an eligible guest gets code 200 with the email.
    if (UserManager.getInstance().isGuest && !email.isNullOrEmpty()) callback.complete(200, email)
    else callback.error(IllegalStateException("Not eligible to join"))
}

private fun OrderConfirmationViewModel.loadOrderDetails(order: CartOrder?) {
    // Only stores the order in the view model; the layout renders the details from it.
    setOrder(order)
}

private fun OrderConfirmationViewModel.loadOrderSummary(order: CartOrder?) {
    // True for a missing order or one without offers.
    showNoOffers.value = order?.offers.isNullOrEmpty()
}

/** The store is known: its distance is shown again once the location is read. */
private fun OrderConfirmationViewModel.setStore(context: Context, store: Store?) {
    // Only hides the distance; the context and the store are not used here, and setupStoreDistance
    // may turn the distance back on.
    showStoreDistance.value = false
}

private fun OrderConfirmationViewModel.onDefaultPaymentUpdated() {
    // Only hides the set-default offer; the confirmation view is shown by the caller.
    showSetDefaultPayment.value = false
}

/** The user's gift card whose number ends with the order's card ending. */
private fun OrderConfirmationViewModel.findGiftCard(cardNoEnding: String?): GiftCard? =
    if (cardNoEnding.isNullOrEmpty()) null
    else GiftCardManager.getInstance().giftCards?.firstOrNull { it.cardNumber?.endsWith(cardNoEnding) == true }

/**
 * The card must be marked as the user's default and the user's default type must be gift card,
 * ignoring case; a null card or user gives false.
 */
private fun OrderConfirmationViewModel.isDefaultGiftCard(card: GiftCard?, user: User?): Boolean =
    card != null && card.isUsersDefaultCard &&
        user?.defaultPaymentTypeCode.equals(OrderUtils.PaymentType.GIFT_CARD.value, ignoreCase = true)

/** The user's saved card whose last four digits are the order's card ending. */
private fun OrderConfirmationViewModel.findCreditCard(cardNoEnding: String?): PaymentOption? =
    if (cardNoEnding.isNullOrEmpty()) null
    else PaymentOptionsManager.getInstance().getCreditCards<PaymentOption>()?.firstOrNull { cardLastFour(it) == cardNoEnding }

/**
 * Either the plain card type or the hosted card type counts, ignoring case, because a default set
 * from this screen is sent as the hosted type.
 */
private fun OrderConfirmationViewModel.isDefaultCreditCard(card: PaymentOption?, user: User?): Boolean {
    val type = user?.defaultPaymentTypeCode
    return card != null && card.isUsersDefaultCard &&
        (type.equals(OrderUtils.PaymentType.CREDIT_DEBIT_CARD.value, true) || type.equals(OrderUtils.PaymentType.HPP_CREDIT_CARD.value, true))
}

/**
 * True only when a saved card's last four digits equal the order's ending; a null or empty ending
 * gives false.
 */
private fun OrderConfirmationViewModel.isCardSaved(cardNoEnding: String?): Boolean = findCreditCard(cardNoEnding) != null

private fun OrderConfirmationViewModel.getCardIcon(cardType: String?): Int = CardUtils.getCardIcon(cardType)

/**
 * Only the user's default type code is compared, ignoring case; a null user gives false.
 */
private fun OrderConfirmationViewModel.isPazeDefault(user: User?): Boolean =
    user?.defaultPaymentTypeCode.equals(OrderUtils.PaymentType.PAZE.value, ignoreCase = true)

/**
 * Same test as for the other wallet, against the Android Pay type value.
 */
private fun OrderConfirmationViewModel.isGooglePayDefault(user: User?): Boolean =
    user?.defaultPaymentTypeCode.equals(OrderUtils.PaymentType.ANDROID_PAY.value, ignoreCase = true)

/** The last four digits of a saved card's number. */
private fun cardLastFour(card: PaymentOption): String? = card.cardNumber?.takeLast(4)

/** A card as the JSON object the default payment request carries. */
private fun toJsonObject(card: Any?): JsonObject =
    if (card == null) JsonObject() else Gson().toJsonTree(card).asJsonObject

/** The order as the guest join screen reads it: its customer and subtotal. */
private fun toGuestOrder(order: CartOrder?): GuestOrder? =
    order?.let { Gson().fromJson(Gson().toJsonTree(it), GuestOrder::class.java) }

/** Stores with the newer drive-thru lane give order-number pickup instructions. */
private fun isNextGenDriveThru(store: Store?): Boolean = store?.dltEnabled == true

/** Offers are off while loyalty is off. */
private fun isOffersDisabled(): Boolean = !LoyaltyManager.getInstance().isEnabled()

/**
 * Appends the first address line, or nothing when it is null, and returns the same builder for
 * chaining.
 */
private fun buildStreetAddress(address: StoreAddress, builder: StringBuilder): StringBuilder =
    builder.append(address.line1 ?: "")

private fun appendUnitNumber(address: StoreAddress, builder: StringBuilder) {
    // Adds a space and the second line only when that line has non-blank text.
    if (!address.line2.isNullOrBlank()) builder.append(" ").append(address.line2)
}
