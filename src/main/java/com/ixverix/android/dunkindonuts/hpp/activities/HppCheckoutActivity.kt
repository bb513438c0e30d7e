/*
 * Runs the checkout screen: it binds the checkout layout, builds an HppCheckoutFragment in the
 * checkout container from the launching intent, and forwards most user actions, results and bus
 * events to that fragment only while it is the added fragment there. The order itself lives in
 * OrderManager and CheckoutViewModel; this activity reads both to drive the order banner, the
 * total and the bottom button label. Creation and new intents set skipResumeRefresh so the
 * following onResume does not rebuild a second time. Later resumes rebuild only when OrderManager
 * reports a newly added item.
 */
package com.ixverix.android.dunkindonuts.hpp.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.activities.DunkinActivity
import com.ixverix.android.dunkindonuts.activities.LocationActivity
import com.ixverix.android.dunkindonuts.activities.OrderConfirmationActivity
import com.ixverix.android.dunkindonuts.activities.PerksActivity
import com.ixverix.android.dunkindonuts.dialogs.GenericDialog
import com.ixverix.android.dunkindonuts.fragments.CharityDescriptionFragment
import com.ixverix.android.dunkindonuts.fragments.MasterCardAnimation
import com.ixverix.android.dunkindonuts.fragments.VisaCardAnimation
import com.ixverix.android.dunkindonuts.hpp.fragments.HppCheckoutFragment
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import common.ActiveOrderRetrievedEvent
import common.AnalyticsManager
import common.DropDownClickListener as CharityDescriptionListener
import common.CheckoutNewLayoutBinding
import com.ixverix.android.dunkindonuts.data.DunkinOffer as CheckoutOption
import com.ixverix.android.dunkindonuts.data.DunkinOffer as CheckoutSelection
import shared.CheckoutSession
import o.CheckoutViewModel
import common.ClearStatusPopupsEvent
import common.DataLoadFinishedEvent
import common.DataLoadInitializedEvent
import common.ErrorEvent
import common.ForcedUpgradeEvent
import app.MoEngageHelper as InAppEvents
import core.OrderAmountUtils as LargeOrderAlert
import common.MaintenanceModeEvent
import common.NewVersionAvailableEvent
import o.OrderManager
import common.PaymentUtils as PickupTypeUtil
import o.RetryOrder
import common.SavedOrderState
import common.ScheduleTime
import common.ReceiptNavigator
import common.ScreenViewTracker as ScreenEventReporter
import common.ScreenTracker as ScreenState
import common.SingleEvent
import o.Store
import common.StoreStatusCallback
import common.TopBarTab
import common.UserDataRetrievedEvent
import common.UserSession
import o.BusSubscribe
import java.util.ArrayList
import java.util.Locale

class HppCheckoutActivity : DunkinActivity(), ReceiptNavigator, core.CharityListener, o.CheckoutNavigator {

    /**
     * Activity-scoped view model; it fetches the order and holds the schedule flag, the bottom CTA
     * event and the reload state that the button text reads.
     */
    private val viewModel: CheckoutViewModel by viewModels()

    /**
     * Set by hideCheckoutBar; while true the layout listener in showOrderBanner keeps the checkout
     * bar gone even with the keyboard closed, and nothing here sets it back to false.
     */
    private var checkoutBarHidden = false
    /**
     * True from onCreate or onNewIntent until the next onResume, so the resume that follows those
     * calls skips a second reload and fragment rebuild.
     */
    private var skipResumeRefresh = false
    /**
     * Created on first use and bound to the main looper, so the delayed screen events run on the
     * UI thread.
     */
    private val mainHandler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * Registered as a field initializer so it exists before the activity starts, which the result
     * API requires; changeLocation launches the location picker through it.
     */
    private val checkoutLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // findFragmentById returns the most recently added fragment in the container, so
                // while a card animation sits on top the refresh is skipped.
                val fragment = supportFragmentManager.findFragmentById(com.dunkinbrands.otgo.R.id.checkout_container)
                if (fragment?.isAdded == true && fragment is HppCheckoutFragment) {
                    fragment.refreshCheckout()
                }
            }
        }

    companion object {}

    /**
     * Order matters here: schedule extras go into OrderManager before the order is fetched, and
     * the view model is observed before the CTA reset so the observer receives the initial
     * disabled event.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        skipResumeRefresh = true
        // Opens a checkout session each time the activity is created; onNewIntent does not call it
        // again.
        CheckoutSession.start()

        readScheduleExtras()

        setup()

        loadOrder()

        showCheckoutFragment(intent)

        resetRetryOrder()
        observeViewModel()
        resetBottomCtaEvent()

        scheduleScreenEvents()

        showNetworkState(null, topBarText())
    }

    private fun observeViewModel() {
        // Any change to the schedule flag relabels the bottom button, since appendReloadText gives
        // a scheduled order its own text.
        viewModel.getScheduleOrderLiveData().observe(this) {
            updateCheckoutButton()
        }

        viewModel.getBottomCtaEnabledEvent().observe(this) { item ->
            item.getContentIfNotHandled()?.let {
                setBottomCTAEnabled(it)
            }
        }
    }

    private fun resetBottomCtaEvent() {
        // Posts a disabled state; the bottom CTA stays off until the view model posts a new event
        // enabling it.
        viewModel.getBottomCtaEnabledEvent().value = SingleEvent(false)
    }

    override fun onStart() {
        super.onStart()
        // Relabels the button on every start, because pickup type, guest state or save-order flow
        // may have changed while another screen was shown.
        updateCheckoutButton()
    }

    override fun showOrderBanner() {
        // Returns quietly when the base layout is not bound yet.
        val binding = baseBinding ?: return

        binding.checkoutBar.visibility = View.VISIBLE
        binding.ctaShadow.visibility = View.VISIBLE

        // A missing active order counts as a total of 0.0 and is shown as such.
        val subtotal = OrderManager.getInstance().getActiveOrder()?.getTotal() ?: 0.0

        // INVISIBLE keeps the text's space in the bar, so the layout does not shift when a reload
        // hides the total; a negative total, e.g. -1.0, is hidden the same way.
        if (subtotal < 0 || viewModel.isReloadNeeded()) {
            binding.orderTotalText.visibility = View.INVISIBLE
        } else {
            binding.orderTotalText.visibility = View.VISIBLE
        }

        binding.orderTotalText.text = String.format(
            Locale.getDefault(),
            getString(com.dunkinbrands.otgo.R.string.priceDisplay),
            subtotal
        )

        // Items count from VM
        binding.itemCountText.text = viewModel.getItemCount().toString()

        val self = this
        // The listener stays attached for the life of the view tree and runs on every layout pass,
        // so the bar follows the keyboard as it opens and closes.
        binding.rootLayout.viewTreeObserver.addOnGlobalLayoutListener {
            // Example: root height 2000, visible frame bottom 1200 gives 800 hidden pixels, above
            // the limit of 300, so the bar and shadow go; with bottom 1950 only 50 are hidden and
            // the bar returns unless hideCheckoutBar was called.
            val rect = Rect()
            binding.rootLayout.getWindowVisibleDisplayFrame(rect)
            val height = binding.rootLayout.rootView.height
            // the checkout bar is hidden while the keyboard covers more than 15% of the screen
            if (!(height - rect.bottom > height * 0.15) && !self.checkoutBarHidden) {
                binding.checkoutBar.visibility = View.VISIBLE
                binding.ctaShadow.visibility = View.VISIBLE
            } else {
                binding.checkoutBar.visibility = View.GONE
                binding.ctaShadow.visibility = View.GONE
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The resume that follows a new intent must not repeat the rebuild done here.
        skipResumeRefresh = true
        loadOrder()
        resetBottomCtaEvent()
        // Stored before the fragment is rebuilt so a later onResume rebuild, which reads intent,
        // also sees the new extras.
        setIntent(intent)
        // clear back stack first
        clearBackStack()
        showCheckoutFragment(intent)
        resetRetryOrder()
        showNetworkState(null, topBarText())
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds only when an item was added elsewhere since the last resume; otherwise the
        // existing fragment stays.
        if (!skipResumeRefresh && OrderManager.getInstance().isNewItemAdded()) {
            loadOrder()
            resetBottomCtaEvent()
            // clear back stack first
            clearBackStack()
            showCheckoutFragment(intent)
            resetRetryOrder()
        }
        // Both flags are reset on every resume, so a new item triggers at most one rebuild.
        skipResumeRefresh = false
        OrderManager.getInstance().setNewItemAdded(false)
    }

    private fun loadOrder() {
        // The view model loads the active order; the fragment and banner read it from OrderManager
        // and the view model once it arrives.
        viewModel.fetchOrder(this)
    }

    override fun onDestroy() {
        super.onDestroy()

        //unregister from eventbus
        bus.asBinder(this)
        // Resets the order manager's previous total when the screen is destroyed, so the next
        // checkout starts without this screen's value.
        OrderManager.getInstance().setPreviousTotal(-1.0)

    }

    private fun setup() {
        // Injection runs before the bus registration and every other setup step.
        DunkinApplication.getInstance().getDunkinInjector().inject(this)

        //register from eventbus
        bus.asInterface(this)

        // Marks checkout as the current screen for code that reads ScreenState.
        ScreenState.setCurrentScreen(ScreenState.Screen.CHECKOUT)

        baseBinding.orderTotalText.visibility = View.VISIBLE
        // Runs when the screen is set up, before the order is loaded.
        OrderManager.getInstance().failedScheduleOrderIdInPreference()
    }

    private fun readScheduleExtras() {
        // Both extras are optional; a missing one leaves the value already held by OrderManager
        // unchanged.
        this.intent?.getStringExtra("isScheduledTime")?.let {
            OrderManager.getInstance().setScheduledTime(it)
        }
        this.intent?.getStringExtra("isScheduledDay")?.let {
            OrderManager.getInstance().setScheduledDay(it)
        }
    }

    private fun scheduleScreenEvents() {
        val self = this
        // Both events fire one second after creation, on the main looper, and capture this
        // activity.
        mainHandler.postDelayed({ InAppEvents.showInApp(self, InAppEvents.Screen.CHECKOUT.screenName) }, 1000)
        mainHandler.postDelayed({ ScreenEventReporter.trackScreenView(self, ScreenEventReporter.Screen.CHECKOUT.screenName) }, 1000)
    }

    private fun showCheckoutFragment(intent: Intent?) {
        // A new fragment instance each time; it receives the intent's extras as its arguments, or
        // none when intent is null.
        val nextFragment: Fragment = HppCheckoutFragment()
        intent?.let {
            nextFragment.arguments = intent.extras
        }
        supportFragmentManager.run {
            // Replace drops any checkout fragment already in the container, and the transaction is
            // not put on the back stack. commitAllowingStateLoss lets it run even after state is
            // saved, for example from onNewIntent.
            beginTransaction().replace(
                com.dunkinbrands.otgo.R.id.checkout_container,
                nextFragment,
                HppCheckoutActivity::class.java.simpleName
            ).commitAllowingStateLoss()
        }
    }

    private fun resetRetryOrder() {
        // A fresh RetryOrder goes with each fragment build so retry data from an earlier order is
        // not reused.
        OrderManager.getInstance().setRetryOrder(RetryOrder())
    }

    fun updateCheckoutButton() {
        // Plain relabel with no reload amount: a balance of 0 makes appendReloadAmount use the
        // text without an amount.
        refreshCheckoutButton(false, 0)
    }

    fun refreshCheckoutButton(fromReceipt: Boolean, balance: Int) {
        val tip = StringBuilder()
        baseBinding.orderTotalText.visibility = View.VISIBLE
        // Fills tip and writes its uppercased form into the button text.
        appendReloadText(tip, balance)

        baseBinding.run {
            // The comparison ignores case because the button holds the uppercased copy of tip; the
            // bag icon shows only when the two match and is gone otherwise.
            checkoutBagIcon.visibility =
                if (checkoutButtonText.text.toString()
                        .equals(tip.toString(), ignoreCase = true)
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
    }

    private fun appendReloadText(
        tip: java.lang.StringBuilder,
        balance: Int
    ) {
        // Branches are checked in order and the first match wins: reload (outside save-order
        // flow), then scheduled, then save-order, then non-curbside signed-in users, then the
        // rest. Example: a save-order flow that is also scheduled shows the schedule text.
        if (viewModel.isReloadNeeded() && !(SavedOrderState.getInstance().isSaveOrderFlow() == true)) {
            // The total is hidden because the reload text takes over the bar.
            baseBinding.orderTotalText.visibility = View.INVISIBLE
            appendReloadAmount(tip, balance)
        } else if (viewModel.getScheduleOrderLiveData().value == true) {
            tip.append(getString(com.dunkinbrands.otgo.R.string.schedule_order))
        } else if ((SavedOrderState.getInstance().isSaveOrderFlow() == true)) {
            // Clears anything already in the builder so the button reads only the save-order text.
            tip.clear()
            tip.append(getString(com.dunkinbrands.otgo.R.string.saveOrderCaps))
        } else if (PickupTypeUtil.normalize(DunkinSettingsManager.getInstance().pickupType) != "curbside"
            && !UserSession.getInstance().isGuest()
        ) {
            // A signed-in user whose pickup type does not normalize to "curbside" places the order
            // directly; guests and curbside users get the continue text.
            tip.append(getString(com.dunkinbrands.otgo.R.string.place_order))
            // Removes every compound drawable from the button text in this branch.
            baseBinding.checkoutButtonText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                0,
                0
            )
        } else {
            tip.append(getString(com.dunkinbrands.otgo.R.string.continueCaps))
        }
        // Case-sensitive check on the text before it is uppercased: unless it contains "RELOAD",
        // the reload action is turned off in the view model.
        if (!tip.toString().contains("RELOAD"))
        viewModel.setReloadEnabled(false)
        baseBinding.checkoutButtonText.text = tip.toString().uppercase()
    }

    private fun appendReloadAmount(
        tip: java.lang.StringBuilder,
        balance: Int
    ) {
        // Only a positive balance is shown and stored in the view model; zero or a negative value
        // falls back to the text without an amount.
        if (balance > 0) {
            tip.append(
                String.format(
                    getString(com.dunkinbrands.otgo.R.string.reloadAndAmount),
                    balance.toString()
                )
            )
            viewModel.setReloadAmount(true, balance)
        } else {
            tip.append(getString(com.dunkinbrands.otgo.R.string.reloadAnd))
        }
        // Either reload text is joined to the order title by one space.
        tip.append(" ")
        tip.append(getString(com.dunkinbrands.otgo.R.string.home_order_title))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Every permission result is passed to whatever fragment is added in the checkout
        // container, whatever its type.
        val fragment = supportFragmentManager.findFragmentById(com.dunkinbrands.otgo.R.id.checkout_container)
        if (fragment != null && fragment.isAdded) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only RESULT_OK results reach the fragment; cancelled or failed results stop here.
        if (resultCode == Activity.RESULT_OK) {

            val fragment = supportFragmentManager.findFragmentById(com.dunkinbrands.otgo.R.id.checkout_container)
            if (fragment != null && fragment.isAdded) {
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }

    }

    override fun getBottomBarLeftText(): String? {
        // Always null here, since bottomBarLeftText returns nothing else.
        return bottomBarLeftText()
    }

    override fun canShowBottomCheckout(): Boolean = true

    override fun getBottomBarRightText(): String? {
        return getString(com.dunkinbrands.otgo.R.string.submit)
    }

    override fun getBottomBarLeftImage(): Int = 0

    override fun getBottomBarRightImage(): Int = com.dunkinbrands.otgo.R.drawable.pink_arrow_right

    override fun onTopBarRightClick() {
        finish()
    }

    /**
     * Top bar, bottom bar and bottom CTA of the base activity stay off; the checkout bar in this
     * layout takes their place.
     */
    override fun isTopBarVisible(): Boolean {
        return false
    }

    override fun isBotBarVisible(): Boolean {
        return false
    }

    override fun isBotCTAVisible(): Boolean {
        return false
    }

    override fun isScrollable(): Boolean {
        return false
    }

    override fun getTopBarBackground(): Int = com.dunkinbrands.otgo.R.drawable.menu_header_background

    override fun getTopBarText(): String? {
        return topBarText()
    }

    override fun isDividerSmall(): Boolean = true

    override fun getTopBarTabs(): MutableList<TopBarTab> {
        // A new empty list on each call, so no tabs are shown.
        return ArrayList()
    }

    override fun getTopBarExpandedText(): String? {
        return topBarExpandedText()
    }

    override fun getTopBarExpandedBackground(): Int = 0

    @BusSubscribe
    override fun onActiveOrderRetrievedEvent(event: ActiveOrderRetrievedEvent?) {
        // The refresh runs only when the retrieved active order exists and the checkout fragment
        // is the added one.
        if (OrderManager.getInstance().getActiveOrder() != null) {
            val fragment = supportFragmentManager.findFragmentById(com.dunkinbrands.otgo.R.id.checkout_container)
            if (fragment?.isAdded == true && fragment is HppCheckoutFragment) {
                fragment.refresh()
            }
        }
    }

    /** The checkout layout bound under the content; the checkout fragment fills its payment section. */
    var checkoutBinding: CheckoutNewLayoutBinding? = null
        /**
         * Only inflate assigns the binding; other classes read it.
         */
        private set

    override fun inflate(parent: ViewGroup) {
        // The layout is attached to the given parent, and checkNotNull throws if the inflate
        // returns null.
        checkoutBinding = checkNotNull(
            DataBindingUtil.inflate(
                layoutInflater,
                com.dunkinbrands.otgo.R.layout.checkout_new_layout,
                parent,
                true
            )
        )
    }

    override fun onBottomBarRightClicked() {
        val fragment = supportFragmentManager.findFragmentById(com.dunkinbrands.otgo.R.id.checkout_container)
        // Nothing happens unless a fragment is added in the container and an active order exists.
        if (fragment?.isAdded == true) {
            if (OrderManager.getInstance().getActiveOrder() == null) {
                return
            }
            // The large-order check uses the subtotal, while the banner above shows getTotal.
            val subtotal: Double = OrderManager.getInstance().getActiveOrder()?.subtotal ?: 0.0
            // Compares the subtotal with the dollar limit from the settings; the result decides
            // between the warning dialog and a direct submit.
            val showLargeOrdersrepTimeAlert = LargeOrderAlert.isLargeOrder(
                DunkinSettingsManager.getInstance().largeOrderPrepTimeAlertInDollars,
                subtotal
            )
            if(showLargeOrdersrepTimeAlert) {
                GenericDialog.newInstance(
                    com.dunkinbrands.otgo.R.drawable.ic_warning_small_yellow_filled_black_exclamatory,
                    getString(com.dunkinbrands.otgo.R.string.we_appreciate_your_patience),
                    getString(com.dunkinbrands.otgo.R.string.due_to_size_of_your_order),
                    getString(com.dunkinbrands.otgo.R.string.place_order),
                    ""
                ).let {
                // Only the positive button submits; the negative button does nothing and the close
                // button dismisses the dialog.
                it.setButtonClickListener(object : GenericDialog.Companion.ButtonClickListener {
                    override fun onPositiveButtonClick(view: View) {
                        // The store id is read when the button is pressed, from the active order
                        // at that time.
                        AnalyticsManager.getInstance(applicationContext).trackModalClick(
                            "Checkout",
                            AnalyticsManager.AnalyticsKey.LARGE_ORDER_MODAL.toString(),
                            AnalyticsManager.AnalyticsKey.PLACE_ORDER_FOR_DIALOG.toString(),
                            null,
                            OrderManager.getInstance().getActiveOrder()
                                    .getStoreId().toString(),
                            null,
                            null
                        )
                        submitOrder(fragment)
                    }

                    override fun onNegativeButtonClick(view: View) {
                    }

                    override fun onCloseButtonClick(view: View) {
                        it.dismiss()
                    }
                })
                    it.show(supportFragmentManager, GenericDialog.getDialogTag())
                    // The modal view is tracked right after the dialog is shown, before any button
                    // is pressed.
                    AnalyticsManager.getInstance(applicationContext).trackModalView(
                        "Checkout",
                        null,
                        null,
                        AnalyticsManager.AnalyticsKey.LARGE_ORDER_MODAL.toString(),
                        OrderManager.getInstance().getActiveOrder()
                            .getStoreId().toString(),
                        null
                    )    }
            } else {
                // Orders under the large-order limit are submitted without a dialog.
                submitOrder(fragment)
            }
        }
    }

    private fun submitOrder(fragment: Fragment) {
        // Fragments of any other type, such as a card animation on top, are ignored.
        if (fragment is HppCheckoutFragment) {
            // Saving needs both the save-order flow and the button showing the save-order text;
            // otherwise the fragment's own bottom-bar handling places the order.
            if ((SavedOrderState.getInstance().isSaveOrderFlow() == true)
                    && baseBinding.checkoutButtonText.text.toString()
                    .equals(getString(com.dunkinbrands.otgo.R.string.saveOrderCaps), ignoreCase = true)
            ) {
                fragment.saveOrder()
            }else{
                fragment.onBottomBarRightClicked()
            }
        }
    }

    @BusSubscribe
    override fun onDataLoadInitializedEvent(event: DataLoadInitializedEvent) {
        // Handled here through the bus registration made in setup; each status event maps to a
        // dialog helper of the base activity.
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

    @BusSubscribe
    fun onErrorEvent(event: ErrorEvent) {
        // The screen label is the order review string for guests and the checkout analytics label
        // for signed-in users.
        showErrorBannerForApiMessage(
                event.getApiMessage(),
                event.getErrorType(),
                if (UserSession.getInstance().isGuest()) getString(com.dunkinbrands.otgo.R.string.orderReview) else AnalyticsManager.AnalyticsKey.CHECKOUT.label)
    }

    override fun remakeOrder() {
        val fragment = supportFragmentManager.findFragmentById(com.dunkinbrands.otgo.R.id.checkout_container)
        // Like the other forwarding methods, this does nothing when the added fragment is not the
        // checkout fragment.
        if (fragment?.isAdded == true && fragment is HppCheckoutFragment) {
            fragment.remakeOrder()
        }
    }

    override fun checkStoreStatus(store: Store?, callback: StoreStatusCallback) {
        val fragment = supportFragmentManager.findFragmentById(com.dunkinbrands.otgo.R.id.checkout_container)
        if (fragment?.isAdded == true && fragment is HppCheckoutFragment) {
            // The callback is handed to the fragment; when no checkout fragment is added it is not
            // called at all.
            fragment.checkStoreStatus(store, callback)
        }
    }

    override fun handleCurbside(store: Store?) {
        val fragment = supportFragmentManager.findFragmentById(com.dunkinbrands.otgo.R.id.checkout_container)
        if (fragment?.isAdded == true && fragment is HppCheckoutFragment) {
            fragment.handleCurbside(store)
        }
    }

    fun onOptionSelectedAt(option: CheckoutOption?, mode: Int) {
        // Null options are dropped before the fragment is looked up.
        if (option != null) {
            val topFragment = supportFragmentManager.findFragmentById(com.dunkinbrands.otgo.R.id.checkout_container)
            if (topFragment?.isAdded == true && topFragment is HppCheckoutFragment) {
                topFragment.addOffer(option, mode)
            }
        }
    }

    fun hideKeyboard() {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the content container's window token to hide the keyboard.
        inputMethodManager.hideSoftInputFromWindow(baseBinding.contentContainer.windowToken, 0)
    }

    fun refreshOrderBanner() {
        // Re-reads the active order and view model, so the total, item count and bar visibility
        // reflect the current order.
        showOrderBanner()
    }

    fun changeLocation() {
        val intent = Intent(applicationContext, LocationActivity::class.java)
        intent.putExtra("isLocationChanging", true)
        intent.putExtra("isOrder", true)
        intent.putExtra("isCheckout", true)
        // Goes through checkoutLauncher, so an OK result refreshes the checkout fragment.
        checkoutLauncher.launch(intent)
        // Slides the location screen in from the right while this screen does not animate.
        overridePendingTransition(
                com.dunkinbrands.otgo.R.anim.slide_in_right,
                com.dunkinbrands.otgo.R.anim.nothing)
    }

    private fun clearBackStack() {
        // Reads the count once, then asks for one pop per entry.
        val count = supportFragmentManager.backStackEntryCount
        for (i in 0 until count) {
            supportFragmentManager.popBackStack()
        }
    }

    override fun onBackPressed() {
        val popupFragment = supportFragmentManager.findFragmentById(com.dunkinbrands.otgo.R.id.popupContainer)
        // An open popup, such as the charity description, takes the back press first and is hidden
        // without leaving the screen.
        if (popupFragment?.isAdded == true)
            hideDropDownMessage()
        else {
            val fragment = supportFragmentManager.findFragmentById(com.dunkinbrands.otgo.R.id.checkout_container)
            if (fragment?.isAdded == true && fragment is HppCheckoutFragment) {
                // The checkout fragment handles back itself; the activity finishes through super
                // only when that fragment is not the added one.
                fragment.handleBackPressed()
                return
            }
            super.onBackPressed()
        }
    }

    /** The checkout map's change link goes back one step, as the back press does. */
    override fun navigateBack() {
        // Runs the same popup, fragment and super steps as a hardware back press.
        onBackPressed()
    }

    override fun onBottomBarLeftClicked() {
    }

    fun onSelectionChanged(selection: CheckoutSelection?) {
        // Null selections are ignored; a selection reaches the fragment as club info.
        if (selection != null) {
            val fragment = supportFragmentManager.findFragmentById(com.dunkinbrands.otgo.R.id.checkout_container)
            if (fragment?.isAdded == true && fragment is HppCheckoutFragment) {
                fragment.showClubInfo(selection)
            }
        }
    }

    fun onOptionSelected(option: CheckoutOption?) {
        if (option != null) {
            val topFragment = supportFragmentManager.findFragmentById(com.dunkinbrands.otgo.R.id.checkout_container)
            if (topFragment?.isAdded == true && topFragment is HppCheckoutFragment) {
                // Asks the fragment to request the chosen offer; mode-specific adds go through
                // onOptionSelectedAt.
                topFragment.requestOffer(option)
            }
        }
    }

    fun onOptionsLoaded(list: List<CheckoutOption>?, integer: Int?) {
        // A null list is ignored; integer is passed to the fragment as it is.
        if (list != null) {
            val topFragment = supportFragmentManager.findFragmentById(com.dunkinbrands.otgo.R.id.checkout_container)
            if (topFragment?.isAdded == true && topFragment is HppCheckoutFragment) {
                topFragment.updateOrder(list, integer)
            }
        }
    }

    /** The order review's donation link: the charity description, whose button answers the review. */
    override fun onInflate(charityEnabled: Boolean, donationAction: core.DonationCallback) =
        showCharityDescription(charityEnabled) { donationAction.onDonationResult(it) }

    fun showCharityDescription(tipAdd: Boolean, negativeLeftMargin: CharityDescriptionListener) {
        val bundle: Bundle = bundleOf()
        // The flag goes to the fragment under this key, together with the listener given to
        // makeInstance.
        bundle.putBoolean("CHARITY_ENABLE_KEY", tipAdd)
        supportFragmentManager.run {
            // Replaces whatever is in the popup container, so only one charity description is
            // shown at a time.
            beginTransaction().replace(
                    com.dunkinbrands.otgo.R.id.popupContainer,
                    CharityDescriptionFragment.makeInstance(bundle, negativeLeftMargin),
                    CharityDescriptionFragment::class.java.simpleName
            ).commitAllowingStateLoss()
        }
    }

    fun onScheduleSelected(schedule: ScheduleTime) {
        val fragment = supportFragmentManager.findFragmentById(com.dunkinbrands.otgo.R.id.checkout_container)
        if (fragment?.isAdded == true && fragment is HppCheckoutFragment) {
            // Passes the chosen time to the fragment.
            fragment.onScheduleSelected(schedule)
        }
    }

    fun viewAllOffersClick(view: View?) {
        val intent = Intent(this@HppCheckoutActivity, PerksActivity::class.java)
        // Tells the perks screen it was opened from checkout; this screen stays on the stack below
        // it.
        intent.putExtra("fromCheckoutPage", true)
        startActivity(intent)
    }

    fun hideCheckoutBar() {
        // Set before hiding so the keyboard listener in showOrderBanner does not bring the bar
        // back.
        this.checkoutBarHidden = true
        hideBottomCTA()
    }

    fun showMasterCardAnimation(showAddCardAnim: Boolean) {
        supportFragmentManager.run {
            // The animation is added over the checkout fragment in the same container rather than
            // replacing it; while it is on top, lookups by container id find it instead of the
            // checkout fragment.
            beginTransaction().add(
                    com.dunkinbrands.otgo.R.id.checkout_container,
                    MasterCardAnimation.makeInstance(showAddCardAnim, this@HppCheckoutActivity),
                    MasterCardAnimation::class.java.simpleName
            ).commitAllowingStateLoss()
        }
    }

    fun showVisaCardAnimation(showAddCardAnim: Boolean) {
        supportFragmentManager.run {
            // Same as the MasterCard variant: added on top in the shared container under its own
            // tag.
            beginTransaction().add(
                    com.dunkinbrands.otgo.R.id.checkout_container,
                    VisaCardAnimation.makeInstance(showAddCardAnim, this@HppCheckoutActivity),
                    VisaCardAnimation::class.java.simpleName
            ).commitAllowingStateLoss()
        }
    }

    override fun navigateToReceipt(isReloadTriggered: Boolean) {
        val intent = Intent(this@HppCheckoutActivity, OrderConfirmationActivity::class.java)
        // Reuses an existing confirmation screen by bringing it to the front instead of stacking a
        // new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        intent.putExtra("hideCancel", true)
        intent.putExtra("isLowBalance", isReloadTriggered)
        startActivity(intent)
        // Finishes checkout so back from the receipt does not return to this screen.
        finish()
    }

    /**
     * These helpers return only null, which the overrides above pass on as empty bar texts.
     */
    protected fun bottomBarLeftText(): Nothing? = null

    protected fun topBarText(): Nothing? = null

    protected fun topBarExpandedText(): Nothing? = null

}
