package com.ixverix.android.dunkindonuts.hpp.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.ixverix.android.dunkindonuts.activities.DunkinActivity
import com.ixverix.android.dunkindonuts.dialogs.ScheduleOrderDialog
import com.ixverix.android.dunkindonuts.fragments.AddCardFragment
import com.ixverix.android.dunkindonuts.fragments.DropDownModalFragment
import com.ixverix.android.dunkindonuts.fragments.DunkinFragment
import com.ixverix.android.dunkindonuts.fragments.OrderReviewFragment
import com.dunkinbrands.otgo.R
import o.ArraySetElementIterator
import o.AsyncLayoutInflater
import o.AsyncLayoutInflaterBasicInflater
import o.CustomTabsClient27
import o.DrawableContainerCompat
import o.ToolbarWidgetWrapper2
import o.TooltipCompat
import o.WithHint
import o.buildKeyGenParameterSpec
import o.computeFitSystemWindows
import o.computePosition
import o.getCurrentContentInsetLeft
import o.getCurrentContentInsetStart
import o.getInflatedId
import o.getNavigationContentDescription
import o.getSubtitleTextView
import o.inflateMenu
import o.initKeyGenerator
import o.length
import o.onUnminimized
import o.sendExtraCommand
import o.setLogoDescription
import o.setTitleMarginBottom
import o.shouldBeUsed
import o.updateBounds
import o.updateNavigationIcon
import org.json.JSONException

class HppCheckoutFragment : DunkinFragment(), ToolbarWidgetWrapper2,
    getNavigationContentDescription, getCurrentContentInsetLeft, length, TooltipCompat, View.OnClickListener,
    getCurrentContentInsetStart, WithHint, setTitleMarginBottom, shouldBeUsed, getInflatedId, updateNavigationIcon,
    getSubtitleTextView, computeFitSystemWindows, computePosition {

    //****************************************/
    // tracks the time of the last user action; it is reset when unset or older than five minutes

    companion object {
        /**
         * Held in the companion object, so one value is shared by every instance of this fragment
         * in the process. Zero means no action has been tracked yet.
         */
        private var lastActionTime: Long = 0L

        private fun isSessionExpired(): Boolean {
            val currentTime = System.currentTimeMillis()
            // 300000 ms is five minutes, and the comparison is strict. For example, with the last
            // action at 1000 the window has expired at 301001 but not at 301000.
            return currentTime - lastActionTime > 300000L
        }

        /**
         * The timestamp only moves when it is unset or expired. Calls inside the five-minute
         * window leave it unchanged, so it marks the start of the window rather than the latest
         * call.
         */
        fun trackUserAction() {
            if (lastActionTime <= 0L) {
                lastActionTime = System.currentTimeMillis()
                return
            }
            if (isSessionExpired()) {
                lastActionTime = System.currentTimeMillis()
            }
        }
    }
    //****************************************/

    inner class CheckoutButtonHandler {
        /**
         * The checkout event is logged before the refresh runs.
         */
        fun onCheckoutClick(view: View) {
            AsyncLayoutInflaterBasicInflater.INotificationSideChannel(mainContext)
                .onTransact(
                    AsyncLayoutInflaterBasicInflater.cancel.CHECKOUT
                )
            refreshCheckout()
        }
    }


    private lateinit var mainContext: Context
    private var dunkinActivity: DunkinActivity? = null
    private var inflateMenuHost: inflateMenu? = null

    private var addCardFragment: AddCardFragment? = null
    private var orderReviewFragment: OrderReviewFragment? = null
    private var hppSelectNewPaymentFragment: HppSelectNewPaymentFragment? = null
    private var hppAddValueFragment: HppAddValueFragment? = null
    private var dropDownModalFragment: DropDownModalFragment? = null
    private var secondaryDropDownModalFragment: DropDownModalFragment? = null

    private var arraySetElementIterator: ArraySetElementIterator? = null
    private var updateBoundsRef: updateBounds? = null
    private var secondaryUpdateBoundsRef: updateBounds? = null

    private lateinit var drawableContainerCompat: DrawableContainerCompat
    private var intentRef: Intent? = null
    private var sendExtraCommandRef: sendExtraCommand? = null

    private var selectedPaymentId = ""
    private var selectedPaymentType = ""
    private var analyticsEventName = ""
    private var errorMessage = ""

    private val viewModels: CustomTabsClient27 by activityViewModels()

    private var cardLastFour = ""
    private var cardType = ""

    private var hppGuestGooglePayFragment: HppGuestGooglePayFragment? = null

    private var isCheckoutLoaded = false
    private var isPaymentResultHandled = false
    private var isOrderSubmitted = false
    private var isScheduledOrder = false
    private var isGooglePaySelected = false
    private var isAddingValue = false
    private var isGuestCheckout = false
    private var isPaymentUpdated = false
    private var isTermsAccepted = false

    /**
     * Created on first use and always bound to the main looper, whichever thread first touches it.
     */
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    // Builds the payment token data from the view model's JSON; null when a field is missing
    private fun buildPaymentTokenData(): buildKeyGenParameterSpec? {
        val itemId = viewModels.e1()
        val paymentMethod = viewModels.INotificationSideChannel()
        val paymentNetwork = viewModels.onTransact()
        val attribute = viewModels.write()
        var spec: buildKeyGenParameterSpec? = null
        val attributeValue = attribute?.e1()
        // Only the three JSON lookups are guarded. The view model reads above run outside the try,
        // so anything they throw is not caught here.
        try {
            val json = viewModels.BackEventCompat()
            spec = buildKeyGenParameterSpec(
                json.getString("signature"),
                json.getString("protocolVersion"),
                json.getString("signedMessage"),
                itemId,
                paymentMethod,
                paymentNetwork,
                attributeValue
            )
        } catch (e: JSONException) {
            // The exception is handed on and not rethrown, so the caller receives null instead of
            // a partly built spec.
            onUnminimized.asInterface(e)
        }
        return spec
    }


    private val paymentLauncher: ActivityResultLauncher<Intent>

    private val googlePayStateObserver = Observer<Boolean> {
        handleGooglePayState(it)
    }

    private val addCardLauncher: ActivityResultLauncher<Intent>

    private val addValueLauncher: ActivityResultLauncher<Intent>

    private val googlePayLauncher: ActivityResultLauncher<Intent>

    /**
     * Activity result launchers have to be registered while the fragment is being created.
     * Registering after it has started throws IllegalStateException, which is why this happens in
     * init and not in a lifecycle callback.
     */
    init {
        paymentLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            onPaymentResult(result)
        }

        addCardLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            onAddCardResult(result)
        }

        addValueLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            onAddValueResult(result)
        }

        googlePayLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            onGooglePayResult(result)
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This is assigned only here, so the click handler and schedule listener that read it fail
        // with UninitializedPropertyAccessException if they run before attach.
        mainContext = context
        // The host must implement inflateMenu, otherwise the cast throws ClassCastException.
        inflateMenuHost = context as inflateMenu
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host must be a DunkinActivity. The cast throws otherwise, and it also throws if the
        // fragment is not attached.
        dunkinActivity = activity as DunkinActivity
        observeScheduleSlots()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        AsyncLayoutInflater.onTransact(mainContext)
        drawableContainerCompat = DrawableContainerCompat.qE_(inflater)
        drawableContainerCompat.INotificationSideChannel(ViewClickHandler())
        drawableContainerCompat.INotificationSideChannel(ViewEventHandler())
        drawableContainerCompat.access100.e1(CheckoutButtonHandler())
        // Without a lifecycle owner, data binding does not observe LiveData, and bound views would
        // not update.
        drawableContainerCompat.setLifecycleOwner(this)

        return drawableContainerCompat.root
    }


    inner class AddCardModalListener : setLogoDescription {
        /**
         * Back and cancel are deliberate no-ops. Only the modal button starts the add-card
         * process, and it does nothing while addCardFragment is null.
         */
        override fun onBack() {}

        override fun onCancel() {}

        override fun onModalButtonClick() {
            addCardFragment?.startProcess()
        }
    }


    private val scheduleOrderListener: ScheduleOrderDialog.Callback.OnScheduleListener

    init {
        scheduleOrderListener = object : ScheduleOrderDialog.Callback.OnScheduleListener {
            // The event is logged on every path, before any check on the chosen time.
            override fun onScheduleOrder(storeName: String, scheduledTime: String) {
                AsyncLayoutInflaterBasicInflater.INotificationSideChannel(mainContext).asBinder(
                    AsyncLayoutInflaterBasicInflater.cancel.CHECKOUT.r8lambdah6vvr6zUWA2U1fE0KsKpOgpr28,
                    AsyncLayoutInflaterBasicInflater.cancel.SCHEDULE_ORDER_EXPIRED.toString(),
                    mainContext.getString(R.string.schedule_order),
                    null,
                    null,
                    null,
                    null
                )
                // The time is accepted directly only when this flag is set and the view model
                // accepts it. Every other path posts the time and refreshes later.
                if (initKeyGenerator.MediaSessionCompatResultReceiverWrapper()) {
                    if (viewModels.e1(scheduledTime)) {
                        onScheduledTimeAccepted()
                    } else {
                        viewModels.onConnectionFailed().postValue(
                            scheduledTime
                        )
                        // postValue hands the value to the main thread asynchronously. The update
                        // is run 500 ms later on the same thread, after that hand-off.
                        mainHandler.postDelayed(
                            { this@HppCheckoutFragment.onScheduledTimeUpdated() }, 500L
                        )
                    }
                } else {
                    viewModels.onConnectionFailed().postValue(scheduledTime)
                    mainHandler.postDelayed(
                        { this@HppCheckoutFragment.onScheduledTimeUpdated() }, 500L
                    )
                }
            }

            override fun onSelectDifferentTime() {
                AsyncLayoutInflaterBasicInflater.INotificationSideChannel(mainContext).asBinder(
                    AsyncLayoutInflaterBasicInflater.cancel.CHECKOUT.r8lambdah6vvr6zUWA2U1fE0KsKpOgpr28,
                    AsyncLayoutInflaterBasicInflater.cancel.SCHEDULE_ORDER_EXPIRED.toString(),
                    mainContext.getString(R.string.selected_different_time),
                    null,
                    null,
                    null,
                    null
                )
                // This always passes true, along with the current scheduled-order state.
                viewModels.INotificationSideChannel(true, isScheduledOrder)
            }
        }
    }
}
