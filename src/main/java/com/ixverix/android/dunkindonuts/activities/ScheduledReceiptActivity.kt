/*
 * Shows the receipt for one scheduled order and lets the user cancel it or change its pickup time.
 * On creation it clears the cart, registers on the event bus and finds the schedule. It first
 * looks for the "ScheduleId" extra in CartManager's cached schedule list, and otherwise asks the
 * view model for schedule status, then loads the order and hosts a ScheduledReceiptFragment.
 * Events from the view model start the cancel path (confirmation modal, then schedule deletion)
 * and the change path (confirm dialog, store fetch, then deletion and resubmission or a
 * pickup-time update). Each network step is a LiveData of ApiResult that is observed until Success
 * or Error, which then removes its observers. Shared state lives in the CartManager and
 * StoreManager singletons, plus two fields that carry the user's choices between dialogs.
 */
package com.ixverix.android.dunkindonuts.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.work.WorkManager
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.dialogs.ChangeScheduleOrderAlertDialog
import com.ixverix.android.dunkindonuts.dialogs.GenericDialog
import com.ixverix.android.dunkindonuts.dialogs.SchedulePickerDialogFragment
import com.ixverix.android.dunkindonuts.fragments.ScheduledReceiptFragment
import com.ixverix.android.dunkindonuts.managers.ObjectMapper
import com.ixverix.android.sdk.cart.order.Schedule
import com.ixverix.android.sdk.cart.order.SlotData
import com.dunkinbrands.otgo.R
import com.squareup.otto.Subscribe
import common.ActiveOrderRetrievedEvent
import common.AnalyticsManager
import common.ApiException
import common.ApiResult
import common.CartManager
import o.CheckoutViewModel
import common.ClearStatusPopupsEvent
import common.DataLoadFinishedEvent
import common.DataLoadInitializedEvent
import com.ixverix.android.dunkindonuts.data.DunkinOrder
import app.MoEngageHelper
import common.ErrorEvent
import common.Event
import common.ForcedUpgradeEvent
import common.MaintenanceModeEvent
import common.NewVersionAvailableEvent
import common.ScheduleOrderUpdater
import common.ScheduleStatus
import common.ScheduledReceiptViewModel
import common.ScreenViewTracker
import common.SessionErrorEvent
import common.SessionException
import o.StoreUtils
import o.StoreManager
import common.UserDataRetrievedEvent
import common.OrderUtils
import core.AppUtils.isClosedStatus
import java.time.OffsetDateTime

class ScheduledReceiptActivity: DunkinActivity() {

    /**
     * Holds the current Schedule and order, issues the schedule, order, store and delete fetches,
     * and emits the cancel, store and modify events observed in initObserver.
     */
    private val viewModel by viewModels<ScheduledReceiptViewModel>()
    /**
     * Used here only for pickup-slot fetching, slot conversion and pickup-label conversion; it
     * holds no receipt state.
     */
    private val checkoutViewModel by viewModels<CheckoutViewModel>()
    /**
     * Created in init with the event bus. It submits ASAP and scheduled orders, shows order status
     * and handles forwarded activity results; the safe calls skip these if it is still null.
     */
    private var scheduleUpdater: ScheduleOrderUpdater? = null
    /**
     * Set only by the positive button of the change dialog and never cleared here. Once set, every
     * later successful store fetch takes the change branch instead of opening the picker.
     */
    private var isChangeOrderConfirmed = false
    /**
     * Keeps the "ASAP" label between the picker's confirm callback and the ASAP confirmation
     * dialog's positive button, which reads it back.
     */
    private var selectedPickupTime = ""
    /**
     * Only the two delayed tracking posts use this handler, so onDestroy removes only those
     * callbacks; the progress-hiding posts create their own Handlers.
     */
    private val handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Acts only when getContentIfNotHandled returns true; false or null does nothing. It records
     * the analytics order event before opening the cancel modal.
     */
    private val cancelModalObserver = Observer<Event<Boolean>> {
        if (it.getContentIfNotHandled() == true) {
            AnalyticsManager.getInstance(applicationContext).trackOrderEvent(
                AnalyticsManager.Tag.SCHEDULE_ORDER_RECEIPT,
                AnalyticsManager.OrderType.SCHEDULED_TYPE
            )
            cancelModal()
        }
    }

    /**
     * A true event starts the store fetch. Because isChangeOrderConfirmed is still false on this
     * path, a successful fetch for an open store ends in the schedule picker.
     */
    private val storesObserver = Observer<Event<Boolean>> {
        if (it.getContentIfNotHandled() == true) {
            retrieveStoresById()
        }
    }

    /**
     * When no store is selected, the analytics store id falls back to "0". The change itself waits
     * for the user's answer in the confirm dialog.
     */
    private val changeOrderObserver = Observer<Event<Boolean>> {
        if (it.getContentIfNotHandled() == true) {
            val inStoreId=StoreManager.getInstance().getSelectedStore()?.getStoreId()?:"0"
            AnalyticsManager.getInstance(applicationContext).trackAction(
                AnalyticsManager.Tag.SCHEDULED_ORDER_RECEIPT.toString(),
                AnalyticsManager.Tag.MODIFY_ORDER.toString(),inStoreId)

            showScheduleOrderAlertDialog()
        }
    }

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the activity is started. Only RESULT_OK from the modal deletes the schedule with
     * CANCEL; any other result leaves the order unchanged.
     */
    private val cancelLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            AnalyticsManager.getInstance(applicationContext).trackOrderEvent(
                AnalyticsManager.Tag.CANCEL_CONFIRMATION,
                AnalyticsManager.OrderType.SCHEDULED_TYPE,
            )

            deleteScheduleStatus(ScheduleStatus.Type.CANCEL)
        }
    }

    /**
     * Observers are attached before retrieveBundle, so the view-model events and fetches it may
     * trigger already have their handlers in place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        initObserver()
        retrieveBundle()
        showIATOrMoEngage()
    }

    /**
     * Both posts run DELAY_MILLS (1000 ms) after creation on the main looper; if the activity is
     * destroyed first, onDestroy removes them.
     */
    private fun showIATOrMoEngage(){
        handler.postDelayed({
           ScreenViewTracker.trackScreenView(this,ScreenViewTracker.Screen.RECEIPT.getScreenName())
        },DELAY_MILLS)

        handler.postDelayed({
              MoEngageHelper.showInApp(this, MoEngageHelper.Screen.RECEIPT.screenName)

        },DELAY_MILLS)
    }
    /**
     * The new intent's ScheduleId is not consulted. Status is looked up from CartManager's active
     * or scheduled order instead, and initFragment still reads the activity's current intent
     * extras.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        CartManager.getInstance().clearCart()
        retrieveScheduleStatus()
        showNetworkState(null, getTopBarText())
    }

    /**
     * The cart is cleared before anything is fetched. The bus registration here is balanced by the
     * unregister call in onDestroy.
     */
    private fun init() {
        CartManager.getInstance().clearCart()
        DunkinApplication.getInstance().dunkinInjector.inject(this)
        bus.register(this)
        // The updater needs the bus for its own posts. It is created before any fetch result can
        // call submitAsapOrder, submitScheduledOrder or showOrderStatus.
        scheduleUpdater = ScheduleOrderUpdater(this, null, bus)
        showNetworkState(null, getTopBarText())
    }

    /**
     * Uses the cached data when it can. Given "ScheduleId" B and cached schedules A and B,
     * schedule B becomes current. If the cached scheduleOrder has B's order id, the fragment is
     * shown at once; otherwise the order is fetched. A missing extra, list or match ends in
     * retrieveScheduleStatus.
     */
    private fun retrieveBundle() {
        val scheduleId: String? = intent?.getStringExtra("ScheduleId")
        if (scheduleId != null) {
            val scheduledOrderList: List<Schedule>? = CartManager.getInstance().scheduleList
            if (scheduledOrderList != null) {
                // singleOrNull yields null both when nothing matches and when two schedules share
                // the id, so duplicates also fall back to the status fetch. A null mScheduleId
                // never equals the extra.
                val schedule: Schedule? = scheduledOrderList
                    .filter { it?.mScheduleId.contentEquals(scheduleId) }
                    .singleOrNull()
                if (schedule != null) {
                    viewModel.setSchedule(schedule)

                    val scheduledOrder: DunkinOrder? = CartManager.getInstance().scheduleOrder
                    when (scheduledOrder != null) {
                        true -> {
                            // schedule.orderId is turned into text so it can be compared with the
                            // order's string id.
                            if (scheduledOrder.orderId == schedule.orderId.toString()) {
                                viewModel.setScheduleOrder(scheduledOrder)
                                initFragment()
                            } else {
                                retrieveOrderByOrderId()
                            }
                        }
                        false -> {
                            retrieveOrderByOrderId()
                        }
                    }
                    // Returning here keeps the status fetch below from running once a schedule was
                    // found.
                    return
                }
            }
        }
        retrieveScheduleStatus()
    }

    /**
     * Observers are bound to this activity's lifecycle, so they stop at destruction without being
     * removed by hand.
     */
    private fun initObserver() {
        viewModel.cancelOrderEvent().observe(this,cancelModalObserver)
        viewModel.retrieveStoreEvent().observe(this,storesObserver)
        viewModel.modifyOrderEvent().observe(this,changeOrderObserver)
    }

    /**
     * Replace, rather than add, leaves a single fragment under this tag even though each
     * successful fetch or update calls it again. commitAllowingStateLoss lets the call come from
     * LiveData callbacks after state is saved, at the cost of losing the transaction on restore.
     */
    private fun initFragment() {
        val fragment = ScheduledReceiptFragment()
        intent?.let {
            fragment.arguments = it.extras
        }
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.schedule_receipt_container, fragment, ScheduledReceiptFragment::class.java.simpleName)
            commitAllowingStateLoss()
        }
    }

    /**
     * Picks the id to query in priority order. With an active order "7" and a scheduled order "9",
     * status is fetched for "7". With neither order, the latest schedule status is requested.
     */
    private fun retrieveScheduleStatus() {
        val activeOrderId: String? = CartManager.getInstance().activeOrder?.orderId
        val scheduledOrderId: String? = CartManager.getInstance().scheduleOrder?.orderId

        val data: LiveData<ApiResult<*>> = when {
            activeOrderId != null -> {
                viewModel.fetchScheduleStatus(activeOrderId)
            }
            scheduledOrderId != null -> {
                viewModel.fetchScheduleStatus(scheduledOrderId)
            }

            else -> {
                viewModel.fetchLatestScheduleStatus()
            }
        }
        // Loading shows the progress dialog. Success and Error each remove the observers first, so
        // later emissions from the same LiveData do not repeat navigation or fragment work.
        data.observe(this) {
            when (it) {
                null -> {}
                is ApiResult.Loading -> {
                    showProgressDialog(getTopBarText())
                }
                is ApiResult.Success -> {
                    data.removeObservers(this)
                    val scheduledOrder: DunkinOrder? = CartManager.getInstance().scheduleOrder

                    // The first cached schedule's order id is read only when both a scheduled
                    // order and a non-empty list exist; otherwise it is null.
                    val firstScheduledOrderId = when(scheduledOrder != null && CartManager.getInstance().scheduleList.isNotEmpty()){
                        true->  CartManager.getInstance().scheduleList[0]?.orderId
                        else ->null
                    }
                    // Reuses the cached order only when it matches the first schedule. For
                    // example, order "42" with first schedule "42" is shown directly, while first
                    // schedule "41" triggers a fresh order fetch.
                    when (scheduledOrder != null && scheduledOrder.orderId== firstScheduledOrderId) {
                        true -> {
                            viewModel.setScheduleOrder(scheduledOrder)
                            initFragment()
                            // Hiding the progress dialog one second after the fragment transaction
                            // keeps the dialog up while the new fragment appears.
                            Handler(Looper.getMainLooper()).postDelayed({
                                hideProgressDialog()
                            }, DELAY_MILLS)
                        }
                        false -> {
                            retrieveOrderByOrderId()
                        }
                    }
                }
                is ApiResult.Error -> {
                    // A status failure leaves this screen. The ErrorEvent is posted 300 ms later,
                    // after redirectToHomeScreen has started HomeActivity and finished this
                    // activity, and carries the texts from errorMessage and errorCode.
                    data.removeObservers(this)
                    hideProgressDialog()

                    errorMessage(it.getError())
                    Handler(Looper.getMainLooper()).postDelayed({
                        bus.post(ErrorEvent(errorMessage(it.getError()), errorCode(it.getError())))
                    }, 300L)

                    redirectToHomeScreen()
                }
            }
        }
    }

    /**
     * fetchOrderByOrderId takes no id, so which order it loads rests on state the view model
     * already holds. Unlike the status path, a failure here keeps the user on this screen and only
     * shows a banner.
     */
    private fun retrieveOrderByOrderId() {
        val data = viewModel.fetchOrderByOrderId()
        data.observe(this) {
            when (it) {
                null -> {}
                is ApiResult.Loading -> {
                    showProgressDialog(getTopBarText())
                }
                is ApiResult.Success -> {
                    data.removeObservers(this)
                    initFragment()

                    Handler(Looper.getMainLooper()).postDelayed({
                        hideProgressDialog()
                    }, DELAY_MILLS)
                }
                is ApiResult.Error -> {
                    data.removeObservers(this)
                    hideProgressDialog()
                    displayError(it.getError(),ERROR_KEY)

                }
            }
        }
    }

    /**
     * The positive button sets the flag before the store fetch, so that fetch's success takes the
     * change branch. Dismissing with the close button records nothing and changes nothing.
     */
    private fun showScheduleOrderAlertDialog() {
        showChangeScheduleOrderAlertDialog(object : ChangeScheduleOrderAlertDialog.Companion.OnButtonClickListener {
            override fun onPositiveButtonClick(view: View) {
                isChangeOrderConfirmed = true
                retrieveStoresById()
                updateScheduleAnalytics(getString(R.string.change_order_text))
            }

            override fun onNegativeButtonClick(view: View) {
                updateScheduleAnalytics(getString(R.string.cancel))
            }

            override fun onCloseButtonClick(view: View) {}
        })
    }
    /**
     * The store id may be null here, unlike the "0" fallback in changeOrderObserver.
     */
    private fun updateScheduleAnalytics(status:String) {
        val inStoreId= StoreManager.getInstance().getSelectedStore()?.getStoreId()
        AnalyticsManager.getInstance(applicationContext).trackEvent(
            AnalyticsManager.Tag.SCHEDULED_ORDER_RECEIPT.toString(),
            AnalyticsManager.Tag.MODIFY_ORDER.toString(),
            status,
            null,
            inStoreId,
            "")
    }
    /**
     * After the store fetch succeeds, the cached store matching the scheduled order's storeId
     * becomes the selected store and the order's store. A closed store deletes the schedule as
     * STORE_CLOSED, which ends in the order-status branch. An open store either applies a
     * confirmed change or opens the picker. If no cached store matches, the let block is skipped
     * and nothing further runs.
     */
    private fun retrieveStoresById() {
        val data = viewModel.fetchStoreById()
        data.observe(this) {
            when (it) {
                null -> {}
                is ApiResult.Loading -> {
                    showProgressDialog()
                }
                is ApiResult.Success -> {
                    data.removeObservers(this)
                    val  storeId: String? = CartManager.getInstance().scheduleOrder?.storeId
                    StoreUtils.findCachedStore(storeId)?.let { store ->
                        StoreManager.getInstance().setSelectedStore(StoreUtils.toSelectedStore(store))
                        CartManager.getInstance().scheduleOrder?.setStore(StoreUtils.toOrderStore(store))
                        when (isClosedStatus(store)) {
                            true -> {
                                deleteScheduleStatus(ScheduleStatus.Type.STORE_CLOSED)
                            }
                            false -> {
                                if (isChangeOrderConfirmed) {

                                    // Copies the current schedule's pickup time and preset into
                                    // CartManager for the MAKE_CHANGES branch to read.
                                    // OffsetDateTime.parse requires an ISO offset date-time and
                                    // throws otherwise; converting to ZonedDateTime keeps the same
                                    // offset form in the stored text.
                                    viewModel.currentSchedule()?.let { updateTime ->
                                        updateTime.pickupTime?.let { pickupTimeIso ->
                                            val pickupTimeInDunkin = OffsetDateTime.parse(pickupTimeIso).toZonedDateTime()
                                            CartManager.getInstance().setScheduledTime(pickupTimeInDunkin.toString())
                                            CartManager.getInstance().setScheduledDay(viewModel.currentSchedule()?.pickupPreset)
                                        }
                                    }


                                    // A null or empty current pickup time is replaced by
                                    // ObjectMapper.mapPickupTime(). With the flag set, "ASAP"
                                    // leads to an ASAP deletion and any other value to a
                                    // MAKE_CHANGES deletion.
                                    var currentPickupTime = CartManager.getInstance().getCurrentPickUpTime()
                                    currentPickupTime = when (currentPickupTime.isNullOrEmpty()) {
                                        true -> ObjectMapper.mapPickupTime()
                                        else -> currentPickupTime
                                    }
                                    updatePickUpDateTime(currentPickupTime)
                                    viewModel.onPickupTimeChanged()
                                } else {
                                    fetchSchedulePicker()
                                }
                            }
                        }
                    }
                }
                is ApiResult.Error -> {
                    data.removeObservers(this)
                    hideProgressDialog()

                    displayError(it.getError(),STORE_ERROR_KEY)
                }
            }
        }
    }

    /**
     * When the selected store allows ASAP rescheduling, the cached slots are cleared before the
     * staleness check. If the slots are stale, they are fetched for the first cached schedule's
     * store before the picker opens; otherwise the picker opens at once with the cached slots.
     */
    private fun fetchSchedulePicker() {

        val cachedSlots = StoreManager.getInstance().getSelectedStore()
        if (cachedSlots != null && cachedSlots.getOrderingSettings()?.isAsapRescheduleEnabled() == true) {
            StoreManager.getInstance().getAvailableSlots().clear()
        }

        if (StoreManager.getInstance().isAvailableSlotsStale()) {
            val id = CartManager.getInstance().scheduleList[0]?.storeId.toString()
            val data = checkoutViewModel.fetchPickupSlots(id)
            data.observe(this) {
                when (it) {
                    is ApiResult.Loading -> {
                        showProgressDialog()
                    }
                    is ApiResult.Success -> {
                        data.removeObservers(this)
                        hideProgressDialog()
                        showSchedulePicker()
                    }
                    is ApiResult.Error -> {
                        data.removeObservers(this)
                        hideProgressDialog()
                        displayError(it.getError(),SCHEDULE_SLOTS_ERROR_KEY)
                    }
                }
            }
        } else {
            hideProgressDialog()
            showSchedulePicker()
        }
    }

    /**
     * On success, all work tagged "ScheduleOrderWork" is cancelled whatever the type, then the
     * type selects the follow-up. The cancel and ASAP branches also reset the last known schedule
     * id and StoreManager.
     */
    private fun deleteScheduleStatus(type: ScheduleStatus.Type) {
        val data = viewModel.deleteSchedule()
        data.observe(this) {
            when (it) {
                null -> {}
                is ApiResult.Loading -> {
                    showProgressDialog(getTopBarText())
                }
                is ApiResult.Success -> {
                    data.removeObservers(this)

                    WorkManager.getInstance(this).cancelAllWorkByTag("ScheduleOrderWork")

                    // Compares type keys rather than enum identity. STORE_CLOSED and every other
                    // type not listed fall through to the order-status branch.
                    when (type.getKey()) {
                        ScheduleStatus.Type.CANCEL.getKey() -> {
                            // Navigation comes first: redirectToHomeScreen clears cart data and
                            // finishes the activity. The dialog is hidden a second later, and the
                            // id and store state are cleared after that.
                            redirectToHomeScreen()
                            Handler(Looper.getMainLooper()).postDelayed({
                                hideProgressDialog()
                            }, DELAY_MILLS)
                            CartManager.getInstance().clearLastKnownScheduleOrderId()
                            StoreManager.getInstance().reset()
                        }
                        ScheduleStatus.Type.ASAP.getKey() -> {
                            // The active order is cleared and the cart is marked ASAP with an
                            // empty pickup time before the scheduled order is resubmitted as ASAP.
                            CartManager.getInstance().setActiveOrder(null)
                            CartManager.getInstance().setAsap(true)
                            CartManager.getInstance().setCurrentPickUpTime("")
                            CartManager.getInstance().clearLastKnownScheduleOrderId()
                            StoreManager.getInstance().reset()
                            scheduleUpdater?.submitAsapOrder(
                                CartManager.getInstance().scheduleOrder,
                                getTopBarText(),
                                true
                            )
                        }
                        ScheduleStatus.Type.MAKE_CHANGES.getKey() -> {
                            // Time and day were stored by retrieveStoresById, and the non-null
                            // assertions below throw if either is missing. The decor copy must be
                            // taken before the active order is set to null, or its offers would be
                            // lost. Offers move to the scheduled order only when the copy has at
                            // least one.
                            val orderTime = CartManager.getInstance().scheduledTime
                            val orderDay = CartManager.getInstance().scheduledDay
                            //schedule order change case need to carry over the offers from active order to scheduled order
                            val activeOrderForScheduleOrderPickupTime = OrderUtils.copyDecor(CartManager.getInstance().activeOrder)

                            //set active order to null to ensure that only scheduleOrder be used
                            CartManager.getInstance().setActiveOrder(null)
                            //carry over the active order's offers when it has any

                            val activeOrderForScheduleOrderPickupTimeOffers=activeOrderForScheduleOrderPickupTime?.offers
                            if (activeOrderForScheduleOrderPickupTimeOffers != null && activeOrderForScheduleOrderPickupTimeOffers.isNotEmpty()) {
                                (CartManager.getInstance().scheduleOrder as DunkinOrder).setOffers(activeOrderForScheduleOrderPickupTime!!.offers)
                            }

                            //transfer the time/day to the schedule order
                            scheduleUpdater?.submitScheduledOrder(
                                CartManager.getInstance().scheduleOrder,
                                getTopBarText(),
                                orderTime!!,
                                orderDay!!,
                                true
                            )
                            CartManager.getInstance().clearLastKnownScheduleOrderId()
                        }
                        else -> {
                            // Covers STORE_CLOSED and any other type: the updater shows the
                            // scheduled order's status, and the progress dialog is hidden a second
                            // later.
                            scheduleUpdater?.showOrderStatus(
                                CartManager.getInstance().scheduleOrder,
                                AnalyticsManager.Tag.SCHEDULED_ORDER_RECEIPT
                            )
                            Handler(Looper.getMainLooper()).postDelayed({
                                hideProgressDialog()
                            }, DELAY_MILLS)
                        }
                    }
                }
                is ApiResult.Error -> {
                    data.removeObservers(this)
                    hideProgressDialog()
                    displayError(it.getError(),DELETE_ERROR_KEY)
                }
            }
        }
    }

    /**
     * Checks run in this order, so "ASAP" wins even when a change was confirmed. A confirmed
     * change then deletes with MAKE_CHANGES. An empty schedule list shows the generic banner. Only
     * an unconfirmed, non-ASAP time updates the first schedule's status and refreshes the receipt.
     */
    private fun updatePickUpDateTime(pickupTime: String) {
        when {
            pickupTime.contentEquals("ASAP") -> {
                deleteScheduleStatus(ScheduleStatus.Type.ASAP)
            }
            isChangeOrderConfirmed -> {
                deleteScheduleStatus(ScheduleStatus.Type.MAKE_CHANGES)
            }
            CartManager.getInstance().scheduleList.isNullOrEmpty() -> {
                displayError(null,UPDATE_ERROR_KEY)
            }
            else -> {
                // The picker label is converted into the schedule time format before it is sent
                // for the first cached schedule's order.
                val correctedPickupTime = checkoutViewModel.toScheduledTime(pickupTime)
                val orderId = CartManager.getInstance().scheduleList[0]?.orderId
                val data: LiveData<ApiResult<*>> = viewModel.updateScheduleStatus(correctedPickupTime, orderId)
                data.observe(this) {
                    when (it) {
                        is ApiResult.Loading -> {
                            showProgressDialog(getTopBarText())
                        }
                        is ApiResult.Success -> {
                            data.removeObservers(this)
                            // Re-reads the first cached schedule so the view model and the
                            // replaced fragment reflect the updated entry.
                            viewModel.setSchedule(CartManager.getInstance().scheduleList[0])
                            initFragment()
                            Handler(Looper.getMainLooper()).postDelayed({
                                hideProgressDialog()
                            }, DELAY_MILLS)
                        }
                        is ApiResult.Error -> {
                            data.removeObservers(this)
                            hideProgressDialog()

                            displayError(it.getError(),UPDATE_STATUS_ERROR_KEY)
                        }
                    }
                }
            }
        }
    }

    /**
     * Missing values get defaults: null slot data becomes an empty SlotData, a missing preset or
     * time becomes an empty string, and a missing estimated maximum becomes 0.
     */
    private fun showSchedulePicker() {
        val slotData: SlotData? =
            checkoutViewModel.toSlotData(StoreManager.getInstance().getAvailableSlots())
        val fragment = SchedulePickerDialogFragment.newInstance(
            slotData?: SlotData(),
            pickupPreset = viewModel.currentSchedule()?.pickupPreset.orEmpty(),
            pickupTime = viewModel.currentSchedule()?.pickupTime.orEmpty(),
            screenName = AnalyticsManager.Tag.ORDER_CONFIRMATION.toString(),
            maxTime = CartManager.getInstance().scheduleOrder?.getEstimatedTime()?.max ?: 0
        )

        // Choosing "ASAP" at a store that allows ASAP rescheduling first asks for confirmation.
        // Any other choice is saved and applied at once.
        fragment.setOnLabelConfirmed(fun(pickupTime: String) {
            val storesByStoreId = StoreManager.getInstance().getSelectedStore()
            if (storesByStoreId?.getOrderingSettings()?.isAsapRescheduleEnabled() == true && pickupTime.contentEquals("ASAP")) {
                selectedPickupTime = pickupTime
                // The picker is handed over so that the dialog's negative button can show the same
                // instance again.
                showASAPConformationDialog(fragment)
            } else {
                viewModel.savePickupTime(applicationContext, pickupTime)
                updatePickUpDateTime(pickupTime)
            }
        })

        // Null or empty error text is ignored; only a non-empty message reaches the popup.
        fragment.setOnError(fun(error: String?) {
            if (!error.isNullOrEmpty()) {
                showPopupMessage(error)
            }
        })

        fragment.show(
            supportFragmentManager,
            SchedulePickerDialogFragment.TAG
        )
    }
    /**
     * Rechecks the store setting, and the non-null assertion requires a selected store. Continuing
     * applies the stored "ASAP" label, while changing the time logs the choice and reopens the
     * picker.
     */
    private fun showASAPConformationDialog(picker: SchedulePickerDialogFragment) {
        if (StoreManager.getInstance().getSelectedStore()!!.getOrderingSettings()?.isAsapRescheduleEnabled() == true) {
            showScheduledOrderASAPPickupChangeConformationAlertDialog(null, object : GenericDialog.Companion.ButtonClickAdapter() {
                override fun onPositiveButtonClick(view: View) {
                    viewModel.savePickupTime(applicationContext, selectedPickupTime)
                    updatePickUpDateTime(selectedPickupTime)
                    updateAnalytics(getString(R.string.continue_with_asap))
                }

                override fun onNegativeButtonClick(view: View) {
                    updateAnalytics(getString(R.string.change_pickup_time))
                    picker.show(supportFragmentManager, SchedulePickerDialogFragment.TAG)
                }

                override fun onCloseButtonClick(view: View) {}
            })
        }
    }
    /**
     * Logs the ASAP modal choice under ORDER_CONFIRMATION with ORDER_TILE as the last argument.
     */
    private fun updateAnalytics(status:String) {
        val inStoreId= StoreManager.getInstance().getSelectedStore().getStoreId()
        AnalyticsManager.getInstance(applicationContext).trackEvent(
            AnalyticsManager.Tag.ORDER_CONFIRMATION.toString(),
            AnalyticsManager.Tag.ASAP_ORDER_MODAL.toString(),
            status,
            null,
            inStoreId,
            AnalyticsManager.Tag.ORDER_TILE.toString())
    }
    /**
     * Records the confirmation screen, then passes ModalActivity its type and an argument bundle
     * of title, message and button texts. The user's answer comes back through cancelLauncher.
     */
    private fun cancelModal() {

        AnalyticsManager.getInstance(applicationContext)
            .trackScreen(AnalyticsManager.Tag.CANCEL_CONFIRMATION)
        val bundle = bundleOf()
        bundle.putInt("type", 1)
        bundle.putString("title", getString(R.string.cancelThisOrder))
        bundle.putString("message", getString(R.string.areYouSureYouWantToCancel))
        bundle.putString("topButtonText", getString(R.string.noDontCancel))
        bundle.putString("bottomButtonText", getString(R.string.yesCancel))
        val modalIntent = Intent(applicationContext, ModalActivity::class.java)
        modalIntent.putExtra("type", 17)
        modalIntent.putExtra("args", bundle)
        cancelLauncher.launch(modalIntent)
    }


    /**
     * Going back always ends at the home screen with the cart data cleared, not at the previous
     * activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        redirectToHomeScreen()
    }

    /**
     * Removing callbacks clears only the two tracking posts on the shared handler. Unregistering
     * balances the bus registration made in init.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
        bus.unregister(this)
    }

    override fun onBottomBarLeftClicked() {
        showSettings(!isSettingsOpen())
    }


    override fun onTopBarRightClick() {
        //when top bar right X image is clicked
        redirectToHomeScreen()
    }

    /**
     * These bus handlers are called only while the activity is registered, from init until
     * onDestroy.
     */
    @Subscribe
    override fun onClearStatusPopupsEvent(event: ClearStatusPopupsEvent) {
        clearStatusPopups()
    }

    @Subscribe
    override fun onDataLoadInitializedEvent(event: DataLoadInitializedEvent) {
        showDataLoadingDialog()
    }

    @Subscribe
    override fun onDataLoadFinishedEvent(event: DataLoadFinishedEvent) {
        hideDataLoadingDialog()
    }

    @Subscribe
    override fun onMaintenanceModeEvent(event: MaintenanceModeEvent) {
        showMaintenanceModeDialog(event)
    }

    @Subscribe
    override fun onForcedUpgradeEvent(event: ForcedUpgradeEvent) {
        showForcedUpgradeDialog()
    }

    @Subscribe
    override fun onNewVersionAvailableEvent(event: NewVersionAvailableEvent) {
        showNewVersionAvailableDialog()
    }

    /**
     * A retrieved active order simply closes this screen, without the home redirect or cart
     * clearing.
     */
    @Subscribe
    override fun onActiveOrderRetrievedEvent(event: ActiveOrderRetrievedEvent) {
        finish()
    }

    @Subscribe
    fun onUserDataRetrievedEvent(event: UserDataRetrievedEvent) {
        updateHamburgerMenu()
    }
    /**
     * Only request codes 20 and 35 are forwarded to the updater, together with the top bar text;
     * other results go only to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == 20 || requestCode == 35){
            scheduleUpdater?.handleActivityResult(requestCode, resultCode,getTopBarText())
        }
    }
    /**
     * A null error shows the generic banner tagged with the fallback key. A SessionException posts
     * a SessionErrorEvent and shows nothing here. An ApiException shows its first channel's
     * message and detail, or the generic banner when the message is empty. Any other throwable is
     * ignored.
     */
    private fun displayError(error: Throwable?,fallBack:String){

        when (error) {
            null -> {
                showErrorBannerForGeneric(getString(R.string.errorGeneric), fallBack, getTopBarText())
            }
            is SessionException -> {
                bus.post(
                    SessionErrorEvent()
                )
            }
            is ApiException ->{
                val warning:CharSequence? = error.getFirstChannel()?.message
                if(warning.isNullOrEmpty()){
                    showErrorBannerForGeneric(getString(R.string.errorGeneric), fallBack, getTopBarText())
                }else {
                    showErrorBannerForApiMessage(error.getFirstChannel()!!.message,
                        error.getFirstChannel()!!.detail,
                        getTopBarText()
                    )
                }
            }
            else -> {}
        }

    }
    /**
     * An ApiException with a non-empty first-channel message yields that message; an empty one
     * yields the generic text. A null throwable yields the literal "null", and any other throwable
     * yields the generic text.
     */
    private fun errorMessage(throwable: Throwable?): String {
        return when (throwable){
            is ApiException->{
                val warning = throwable.getFirstChannel()?.message
                if(warning.isNullOrEmpty()){
                    getString(R.string.errorGeneric)
                }else {
                    throwable.getFirstChannel()!!.message.orEmpty()
                }
            }
            null->{
                "null"
            }else -> {
                getString(R.string.errorGeneric)
            }
        }
    }
    /**
     * An ApiException without a first channel yields "null". A non-API
     * throwable yields Unit.toString(), which is "kotlin.Unit".
     */
    private fun errorCode(throwable: Throwable?): String {
        // A null throwable also yields the literal "null", so that text alone cannot tell a
        // missing error from a missing code.
        return when (throwable){
            is ApiException->{
                throwable.getFirstChannel()?.primaryCode.toString()
            }
            null->{
                "null"
            }else -> {
                Unit.toString()
            }
        }
    }

    /**
     * These overrides set up the base activity's chrome: a visible top bar with the
     * scheduled-order title and a close image, no tabs, a hidden bottom bar, and a non-scrolling
     * body without bottom checkout.
     */
    override fun isDividerSmall() = true

    override fun getTopBarTabs() = null

    override fun getTopBarText() = getString(R.string.scheduled_order)

    /**
     * Clicking this close image goes through onTopBarRightClick to the home screen.
     */
    override fun getTopBarRightImage() = ContextCompat.getDrawable(applicationContext, R.drawable.ic_close_large_gray)

    override fun getTopBarExpandedText() = null

    override fun getTopBarBackground() = R.drawable.header_background

    override fun getTopBarExpandedBackground() = 0

    override fun getBottomBarLeftText() = null

    override fun getBottomBarLeftImage() = R.drawable.brown_lines

    override fun getBottomBarRightText() = null

    override fun getBottomBarRightImage() = 0

    override fun isScrollable() = false

    override fun isBotBarVisible() = false

    override fun isTopBarVisible() = true

    override fun canShowBottomCheckout() = false

    /**
     * attachToRoot is true, so the layout is added to parent directly. The layout must contain
     * schedule_receipt_container, since initFragment replaces into that id.
     */
    override fun inflate(parent: ViewGroup) {
        DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, R.layout.schedule_receipt_item_layout, parent, true)
    }

    override fun onBottomBarRightClicked() {}

    /**
     * Besides clearing the cart, this drops the active order and stores empty active-order JSON.
     */
    private fun clearCacheData() {
        CartManager.getInstance().clearCart()
        CartManager.getInstance().setActiveOrder(null)
        CartManager.getInstance().setActiveOrderJson(applicationContext, "")
    }

    /**
     * CLEAR_TASK with NEW_TASK leaves HomeActivity as the only activity in its task, and
     * "OrderAgainKey" is passed to it as true.
     */
    private fun redirectToHomeScreen() {
        clearCacheData()
        val intent = Intent(this, HomeActivity::class.java)
        intent.putExtra("OrderAgainKey", true)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }

    /**
     * The keys are passed as fallbacks to the generic error banner, one per failing call.
     * DELAY_MILLS sets both the tracking delays and the progress-dialog hides.
     */
    companion object{
        private const val ERROR_KEY ="ORDER_BY_ORDER_ID_AND_STORE_ID_API_ERROR"
        private const val STORE_ERROR_KEY="STORE_BY_STORE_ID_API_ERROR"
        private const val SCHEDULE_SLOTS_ERROR_KEY="SCHEDULE_SLOTS_API_ERROR"
        private const val DELETE_ERROR_KEY="DELETE_SCHEDULE_ORDER_API_ERROR"
        private const val UPDATE_ERROR_KEY="UPDATE_SCHEDULE_STATUS_API_ERROR"
        private const val UPDATE_STATUS_ERROR_KEY="UPDATE_SCHEDULE_STATUS_API_ERROR"
        private const val DELAY_MILLS=1000L
    }
}
