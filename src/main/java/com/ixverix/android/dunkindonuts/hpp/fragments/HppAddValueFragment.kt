/*
 * Drives the screen where a user picks an amount and a payment method, either to buy a new gift
 * card or to add value to an existing one. The host calls newInstance and sets flowType, limits
 * and listeners before the view is created. onViewCreated then configures the amount picker and
 * loads saved payment methods, either from PaymentMethodsManager's cache or through the view
 * model. When Google Pay is enabled, the list is attached only after an availability check.
 * proceedToPayment validates the amount and branches on the selected method's cardType into Google
 * Pay, Paze, or a card flow that may need verification first; these routes lead to startPayment.
 * startPayment builds a PaymentMethodPayload and hands it to submitPayment, which purchases a card
 * for flowType 4 or reloads one for flowType 5 via reloadGiftCard.
 */
package com.ixverix.android.dunkindonuts.hpp.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.activities.DunkinActivity
import com.ixverix.android.dunkindonuts.activities.ModalActivity
import com.ixverix.android.dunkindonuts.dialogs.PazeAuthDialog
import com.ixverix.android.dunkindonuts.fragments.DunkinFragment
import com.ixverix.android.dunkindonuts.fragments.offers.model.OffersResponse
import com.ixverix.android.dunkindonuts.hpp.activities.HppAddCardActivity
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.ixverix.android.sdk.payment.Expiration
import com.quadadex.payment.hpp.model.HppFiservSuccessResponse
import com.dunkinbrands.otgo.R
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.gson.Gson
import com.google.gson.JsonParser
import common.AddValueCallback
import common.OnReadyListener as AddValueReadyListener
import common.AppConfiguration as AddValueScreenTracker
import common.AddValueUiHelper
import common.AddValuePickerListener as AmountSelectionListener
import common.ApiCallback
import common.ApiError
import common.ApiErrorException
import core.AppUtils
import common.BillingAddress
import common.DebugUtils
import app.AddValueLayoutBinding as FragmentHppAddValueBinding
import com.ixverix.android.sdk.payment.giftcard.GiftCard
import com.ixverix.android.sdk.payment.giftcard.CardDesignModel as GiftCardBalance
import com.ixverix.android.sdk.settings.objects.AvailableDesigns as GiftCardLimits
import common.GiftCardManager
import common.GiftCardPaymentRequest
import com.ixverix.android.dunkindonuts.data.BillingAddress as GooglePayCardInfo
import common.GooglePayHelper
import app.GooglePayListener
import common.GooglePayToken
import common.HppAddValueViewModel
import common.HppIntentKeys
import common.HppPageType
import common.LoaderListener
import common.LocationHelper
import common.LocationResultListener
import app.OffersManager as OffersApiClient
import common.ApiCallback as OffersCallback
import app.OffersManager
import common.OffersUpdatedEvent
import common.PaymentMethodsState as PaymentListTracker
import app.PaymentMethod
import common.PaymentMethodAdapter
import common.PaymentMethodPayload
import common.PaymentMethodUtils
import common.PaymentMethodsManager
import common.PaymentSelectionListener
import common.PazeAuthListener
import common.PazeFacilitatorMessage
import common.PazeIamToken
import common.PazeToken
import common.SessionExpiredEvent
import common.UnauthorizedException
import o.UserManager
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import java.io.IOException

class HppAddValueFragment: DunkinFragment(), PaymentSelectionListener,
    AddValueReadyListener, AmountSelectionListener, GooglePayListener, PazeAuthListener {

    /**
     * Host that receives errors, readiness and completion reports. Only newInstance sets it. When
     * it is null, the ?. calls below do nothing, and finishPurchase falls back to hiding the
     * progress dialog.
     */
    private var callback: AddValueCallback? = null
    private var binding: FragmentHppAddValueBinding? = null
    /**
     * The card being reloaded, whose cardId reloadGiftCard sends. After a purchase it becomes the
     * card parsed from the purchase response. It is passed to onAmountChanged and
     * finishedPurchaseCard.
     */
    var selectedCard: GiftCard? = null
    /**
     * When true, finishPurchase reports finishedRegisterWithCard, and showCardVerification opens
     * ModalActivity with request code 3 instead of using the verification launcher.
     */
    var isRegister = false
    /**
     * Last value given to showGooglePay. showGooglePay compares against it so the adapter is told
     * only when visibility actually changes.
     */
    private var googlePayVisible = false
    /**
     * Tokenization JSON from the Google Pay result; startPayment reads signature, protocolVersion
     * and signedMessage from it. It is cleared on every payment selection change, so a wallet
     * token is not carried over to another method.
     */
    private var jsonResult: JSONObject? = null
    /**
     * Set by the host. submitPayment reads its cardDesignId when building the purchase balance,
     * falling back to 0 when it is unset.
     */
    private var limits: GiftCardLimits? = null
    /**
     * Hidden after any result for request code 0.
     */
    private var loaderListener: LoaderListener? = null
    /**
     * Amount last read from the picker by validateAndProceed, currentAmount or proceedToPayment.
     * startPayment copies it into the payload, so it must be refreshed before a payment starts.
     */
    private var selectedAmount = 0.00
    /**
     * Billing address taken from the Google Pay result and passed into GooglePayToken.
     */
    private var token: GooglePayCardInfo? = null
    /**
     * Captured in onViewCreated and set as the session header for the purchase and reload
     * requests.
     */
    private var sessionId: String? = null
    /**
     * Card added on the add-card page with saveCard not true. Purchase and reload completions
     * compare the selection against it so it is not stored as the recent payment.
     */
    private var newCard: PaymentMethod? = null
    /**
     * Holds whether response.saveCard was true on the last add-card result. When true, the card
     * goes straight to hppRecentPayment instead of newCard.
     */
    private var isNewCard = false
    /**
     * Rebuilt by each showPaymentMethods call. Its selection decides which method pays. When it is
     * null, startPayment shows PAYMENT_ERROR.
     */
    private var paymentAdapter: PaymentMethodAdapter? = null
    /**
     * Like isRegister, this routes finishPurchase to finishedRegisterWithCard.
     */
    private var showPaymentOnly = false
    /**
     * Together with flowType 5, this switches the picker into the reload layout and lets
     * showReloadWith reveal the payment list. It also chooses reload-specific error texts.
     */
    var isReload = false
    // 4 purchases a new gift card, 5 reloads an existing one
    private var flowType = 0
    /**
     * Receives picker readiness forwarded by onReady and reload card selections forwarded by
     * onSelectedReloadCard.
     */
    private var listener: AddValueReadyListener? = null
    /**
     * Stored in onAttach and used for strings, colors and dimensions. It is null before attach, in
     * which case those lookups yield null.
     */
    private var appContext: Context? = null
    /**
     * Filled from the Google Pay card network, or an empty string when none is given, and passed
     * into GooglePayToken.
     */
    private var accessToken = ""
    /**
     * -1 means no preset picker option. Any other value is preselected by onViewCreated outside
     * the reload layout.
     */
    private var selectedViewIndex = -1

    /**
     * View model scoped to this fragment; it carries the card, purchase and reload requests.
     */
    private val viewModel: HppAddValueViewModel by viewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        appContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DunkinApplication.getInstance().dunkinInjector.inject(this)
        // Registered here and unregistered in onDestroy, so bus events reach this fragment for its
        // whole lifetime, including while its view is destroyed.
        bus.register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState:
        Bundle?
    ): View? {
        // Inflated without a container; the root becomes the fragment's view.
        binding = FragmentHppAddValueBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Always passes false to listener. Its showReloadWith call is undone in the reload branch
        // below, where the GONE settings keep the list hidden until a later onReady call.
        onReady(false) // start in the not-ready state
        binding?.addValuePicker?.apply {
            setOnReadyListener(this@HppAddValueFragment)
            setCustomHint(appContext?.getString(R.string.other))
            // True only for a purchase. The picker's resulting minAmount is later checked in
            // proceedToPayment.
            setMinOrMaxAmount(flowType == 4)

            // Reload layout: gray background, reload header texts, and a payment list hidden until
            // onReady runs showReloadWith again. The amount-selection listener is registered only
            // in this branch.
            if(isReload && flowType == 5) {
                setDefaultVisibility()
                setAddValuePickerListener(this@HppAddValueFragment)
                appContext?.getColor(R.color.light_gray_5)?.let {
                    binding?.constraintLayout?.setBackgroundColor(it)
                }
                setHeaderText(appContext?.getString(R.string.reloadAmount))
                setReloadWithText(appContext?.getString(R.string.reloadWith))
                setReloadWithVisibility(View.GONE)
                binding?.recyclerView?.visibility = View.GONE
            } else {
                // For a purchase, preselects the option given to newInstance.
                if (selectedViewIndex != -1) {
                    setSelectedView(selectedViewIndex)
                }
            }
        }

        val cardLayoutManager = LinearLayoutManager(activity)
        binding?.recyclerView?.layoutManager = cardLayoutManager

        sessionId = DunkinApplication.getInstance().sessionId

        // Observers are attached first so that a fetch started by loadPaymentMethods is handled by
        // them.
        observeViewModel()

        loadPaymentMethods()

        appContext?.let {
            AddValueScreenTracker.load(it)
        }

        // Leave room below the list for the bottom call to action
        if ((activity as? DunkinActivity)?.isInCheckout() == true && flowType == 4){
            binding?.recyclerView?.apply {
                // Padding equals the bottom call-to-action height, or 0 when the context is
                // missing. It applies only to purchases inside checkout.
                this.setPadding(0, 0, 0, appContext?.resources?.getDimensionPixelSize(R.dimen.bottom_cta_height_with_padding)?:0)
            }
        }

    }

    /**
     * Uses the cached methods unless the manager reports they need a refresh. The fetch path shows
     * a progress dialog and finishes through the observers.
     */
    private fun loadPaymentMethods() {
        when {
            PaymentMethodsManager.getInstance().needsRefresh() -> fetchPaymentMethods()
            else -> showPaymentMethods()
        }
    }

    private fun observeViewModel() {
        // On success, the cache is timestamped and replaced, the dialog is hidden, and the list is
        // rebuilt from the new cache.
        viewModel.creditCards().observe(viewLifecycleOwner) {
            PaymentMethodsManager.getInstance().setLastUpdated(System.currentTimeMillis())
            PaymentMethodsManager.getInstance().setPaymentMethods(it)
            hideProgressDialog()
            showPaymentMethods()
        }

        // Failures hide the dialog before the error is classified, so the dialog never stays up on
        // error.
        viewModel.creditCardsError().observe(viewLifecycleOwner) {
            hideProgressDialog()
            handlePaymentMethodsError(it)
        }
    }

    /**
     * An unauthorized error ends the session through SessionExpiredEvent and shows no list. Other
     * errors show a message only while the fragment is attached: the server message with its code,
     * or the generic text with CREDIT_CARDS_API_ERROR when that message is null or empty. The list
     * is then rebuilt from whatever the manager still holds.
     */
    private fun handlePaymentMethodsError(e: Throwable) {
        when (e) {
            is UnauthorizedException -> {
                if (DebugUtils.isDebug()) {
                    Log.e("HppAddValueFragment", "====================retrieveCreditCards error===================")
                }
                bus.post(SessionExpiredEvent())
            }
            else -> {
                // Skips the message and the list when the fragment is detached, since appContext
                // and the adapter's activity would be missing.
                if (isAdded && activity != null) {
                    when (e) {
                        is ApiErrorException -> {
                            val error = e.error()
                            val message = error.message()
                            if (message.isNullOrEmpty()) {
                                callback?.showError(appContext?.getString(R.string.errorGeneric), "CREDIT_CARDS_API_ERROR")
                            } else {
                                callback?.showError(error.message(), error.errorCode())
                            }
                        }
                        else -> callback?.showError(appContext?.getString(R.string.errorGeneric), "CREDIT_CARDS_API_ERROR")
                    }
                    showPaymentMethods()
                }
            }
        }
    }

    /**
     * Builds a new adapter over a copy of the cached list on each call; it is null when there is
     * no activity. With Google Pay enabled, the adapter is attached to the RecyclerView only
     * later, in showGooglePay, after the availability check answers.
     */
    private fun showPaymentMethods() {

        paymentAdapter =
            activity?.let {
                // The last argument is true only for a purchase flow.
                PaymentMethodAdapter(
                    it, ArrayList(PaymentMethodsManager.getInstance().paymentMethods()),
                    this,
                    flowType == 4
                )
            }
        paymentAdapter?.setSelectionListener(this)
        paymentAdapter?.setItemBackground(R.drawable.payment_selector_selector_white_background)

        if (DunkinSettingsManager.getInstance().isAndroidPayEnabled) {
            checkGooglePayAvailability()
        } else {
            binding?.recyclerView?.adapter = paymentAdapter
        }

        PaymentListTracker.onLoaded()
    }

    /**
     * Reads the picker amount, or 0.0 without a view, and continues only if the picker accepts it.
     * proceedToPayment then repeats both the readiness and validity checks.
     */
    fun validateAndProceed() {
        selectedAmount = binding?.addValuePicker?.amount ?: 0.0
        val canProceed = binding?.addValuePicker?.isAmountValid(selectedAmount)
        if (canProceed == true) proceedToPayment()
    }

    /**
     * Also overwrites selectedAmount as a side effect. Returns 0.0 when there is no view.
     */
    fun currentAmount(): Double {
        binding?.addValuePicker?.let {
            selectedAmount = it.amount
            return selectedAmount
        }
        return 0.0
    }

    /**
     * The answer arrives through showGooglePay.
     */
    private fun checkGooglePayAvailability() {
        GooglePayHelper.checkAvailability(activity, this)
    }

    override fun onDestroy() {
        super.onDestroy()
        bus?.unregister(this)
    }

    /**
     * Handles three request codes: 0 from onAddCard, 2 from the Google Pay resolveTask, and 3, the
     * code used for the ModalActivity verification. Any other code is ignored.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode){
            0 ->{
                // Result 66 carries the id of an existing saved method. The matching cached entry
                // gets the returned cvv, becomes the recent payment if it has an account token,
                // and is added and selected. If no id matches, the selection is left unchanged.
                if (resultCode == 66){
                    val id = data?.getStringExtra("id")
                    // Works on a copy of the cached list; break stops at the first match.
                    ArrayList(PaymentMethodsManager.getInstance().paymentMethods()).let {
                        for (i in it.indices){
                            if (id == it[i].paymentId()){
                                it[i].apply {
                                    if (this.accountToken() != null) DunkinSettingsManager.getInstance().hppRecentPayment = this
                                    this.setCvv(data?.getStringExtra("cvv"))
                                }
                                paymentAdapter?.addPaymentMethod(it[i])
                                paymentAdapter?.selectPaymentMethod(it[i])
                                break
                            }
                        }
                    }
                }else if (resultCode == Activity.RESULT_OK) {
                    // A card entered on the add-card page. When saveCard is true, it is stored as
                    // the recent payment; otherwise it is kept in newCard so later completions
                    // skip storing it. In both cases it is added and selected. A null response
                    // changes nothing, and an IOException while converting is logged with nothing
                    // added.
                    val response = data?.getParcelableExtra<HppFiservSuccessResponse>("newCardData")
                    if (response != null) {
                        isNewCard = response.saveCard == true
                        try {
                            val card = PaymentMethodUtils.fromFiservResponse(
                                response,
                                data?.getStringExtra(HppIntentKeys.Extras.message)?:""
                            )
                            if (!isNewCard) newCard = card
                            else DunkinSettingsManager.getInstance().hppRecentPayment = card
                            paymentAdapter?.addPaymentMethod(card)
                            paymentAdapter?.selectPaymentMethod(card)
                        } catch (e: IOException) {
                            AppUtils.logException(e)
                        }
                    }
                }
                // The loader is hidden for any result code under request 0, including cancel.
                loaderListener?.hideLoader()
            }
            // On success, the billing address, tokenization JSON and card network are stored, and
            // then startPayment reads them. If parsing throws, jsonResult is null and an error is
            // shown, yet startPayment still runs. On its wallet branch, a null jsonResult with no
            // Paze token leaves no payload, so nothing is submitted.
            2 -> {
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        GooglePayHelper.parsePaymentData(
                            data
                        ).let {
                            token = it.paymentMethodData.info.billingAddress
                            val result = it.paymentMethodData.tokenizationData.token
                            jsonResult = JSONObject(result)
                            accessToken = it.paymentMethodData.info.cardNetwork ?: ""
                        }
                    } catch (e: Exception) {
                        AppUtils.logException(e)
                        jsonResult = null
                        callback?.showError(appContext?.getString(R.string.errorGeneric), "GOOGLE_PAY_ERROR")
                    }
                    startPayment()
                } else if (resultCode == AutoResolveHelper.RESULT_ERROR) {
                    AutoResolveHelper.getStatusFromIntent(data)
                }
            }
            // Copies the message extra, if present, onto the selected method as its cvv and starts
            // payment. Nothing happens when no method is selected or the result is not OK.
            3 -> {
                if (resultCode == Activity.RESULT_OK) {
                    paymentAdapter?.selectedPaymentMethod()?.apply {
                        data?.getStringExtra("message")?.let { setCvv(it) }
                        startPayment()
                    }
                }
            }
        }
    }

    /**
     * Headers are set on the view model before retrieveCreditCards so the request carries the
     * session id and IP. Results come back through observeViewModel. Without a context, no request
     * is made.
     */
    private fun fetchPaymentMethods() {
        showProgressDialog()
        appContext?.let {
            viewModel.setRequestHeaders(
                DunkinApplication.getInstance().sessionId,
                AppUtils.ipAddress(),
                it
            )
            viewModel.retrieveCreditCards()
        }
    }

    /**
     * Purchase (flowType 4) sends a purchase JSON with a GiftCardBalance and the billing address.
     * Reload (flowType 5) delegates to reloadGiftCard, but only while the fragment is attached.
     * Any other flowType does nothing. The amount parameter is used only by the reload branch.
     */
    private fun submitPayment(
        paymentMethod: PaymentMethodPayload,
        location: BillingAddress,
        amount: Double
    ) {
        if(flowType == 4) {
            // limits' cardDesignId, or 0 when limits is unset, becomes the first GiftCardBalance
            // argument.
            val anticipatedCredit = limits?.cardDesignId?:0
            val newBalance = GiftCardBalance(anticipatedCredit, false, null)
            showProgressDialog()
            val requestHeaders = HashMap<String, String>()
            sessionId?.let {
                requestHeaders["sessionId"] = it
                requestHeaders["userIp"] = AppUtils.ipAddress()
            }

            // Headers must be set on the view model before purchaseGiftCard is called.
            viewModel.setRequestHeaders(
                sessionId, AppUtils.ipAddress(),
                appContext
            )

            viewModel.purchaseGiftCard(
                GiftCardPaymentRequest(
                paymentMethod, newBalance, location
            ).toPurchaseJson().toString(), object: ApiCallback<Any?>{
                // On success, this stores the recent payment, clears the GiftCardManager headers,
                // and parses the response into selectedCard. It then refreshes offers by location
                // when location is enabled. finishPurchase runs once the offers call completes or
                // fails, or immediately when location is disabled.
                override fun complete(requestId: Int, response: Any?) {
                    // Remember the chosen payment method unless it is the unsaved new card
                    if(!PaymentMethodUtils.isSamePaymentMethod(newCard, paymentAdapter?.selectedPaymentMethod())) paymentAdapter?.selectedPaymentMethod()?.accountToken()?.apply {
                        DunkinSettingsManager.getInstance().hppRecentPayment = paymentAdapter?.selectedPaymentMethod()
                    }
                    // Headers are cleared on both the success and error paths.
                    GiftCardManager.getInstance().headers = null

                    try {
                        // The response's string form is parsed as a JSON object, mapped to the
                        // GiftCard that finishPurchase reports, and handed to the manager.
                        val inputString = response.toString()
                        val responseObject = JsonParser.parseString(inputString).asJsonObject
                        selectedCard = Gson().fromJson(responseObject.toString(), GiftCard::class.java)
                        GiftCardManager.getInstance().purchaseGiftCardComplete(responseObject)
                    } catch (e: IOException) {
                        AppUtils.logException(e)
                    }

                    if(!LocationHelper.isLocationDisabled()) {
                        appContext?.let { context ->
                            LocationHelper.requestLocationUpdate(context, object: LocationResultListener {

                                // The location may be null; it is passed unchanged to the offers
                                // request and stored as the offer location.
                                override fun onComplete(location: Location?) {
                                    OffersApiClient.getInstance()
                                        .apiGetRetrieveOffers(true, location, LocationHelper.searchRadius(),
                                            object : OffersCallback<OffersResponse> {
                                                // Stores the offer location and the user offers, and
                                                // posts OffersUpdatedEvent before finishing the
                                                // purchase.
                                                override fun complete(requestId: Int, response: OffersResponse?) {
                                                    DunkinApplication.getInstance().offerLocation = location

                                                    DunkinSettingsManager.getInstance()
                                                        .userOffers = OffersManager.getInstance().offers

                                                    bus.post(OffersUpdatedEvent())

                                                    finishPurchase()
                                                }

                                                // An offers failure is shown with OFFERS_API_ERROR
                                                // but does not stop the purchase from finishing.
                                                override fun error(
                                                    error: ApiError?,
                                                    call: Call<OffersResponse>?
                                                ) {
                                                    if (DebugUtils.isDebug()) Log.e("AddCardFragment", "====================apiGetRetrieveOffers error2(finishedPurchaseCard)===================")
                                                    handleAndShowApiErrors(error, "OFFERS_API_ERROR")
                                                    finishPurchase()
                                                }
                                            })
                                }
                            })
                        }
                    } else finishPurchase()
                }

                // Hides the dialog and clears the headers. An unauthorized error posts
                // SessionExpiredEvent. An API error marks the host not ready if any detail is a
                // read timeout or a giftcard purchase or recharge code, then shows the top-level
                // message, or the generic text with its code. Any other error shows
                // GIFT_CARD_TRANSACTIONS_API_ERROR.
                override fun error(throwable: Throwable) {
                    hideProgressDialog()
                    GiftCardManager.getInstance().headers = null

                    when (throwable) {

                        is UnauthorizedException -> {
                            if (DebugUtils.isDebug()) {
                                Log.e("HppAddValueFragment", "====================purchaseGiftCard error===================")
                            }
                            bus.post(SessionExpiredEvent())
                        }

                        is ApiErrorException -> {
                            val error = throwable.error()
                            // Codes match case-insensitively, while the timeout text matches
                            // case-sensitively. setIsReady(false) can be called once per matching
                            // detail.
                            for (detail in throwable.errors()) {
                                if (detail.message()?.contains("Read timed out") == true
                                    || detail.errorCode()?.equals("giftcard-purchase-error", ignoreCase = true) == true
                                    || detail.errorCode()?.equals("giftcard-recharge-error", ignoreCase = true) == true
                                ) {
                                    callback?.setIsReady(false)
                                }
                            }
                            if (error.message().isNullOrEmpty()) callback?.showError(
                                appContext?.getString(R.string.errorGeneric),
                                error.errorCode()
                            ) else callback?.showError(error.message(), error.errorCode())
                        }

                        else ->
                            callback?.showError(appContext?.getString(R.string.errorGeneric), "GIFT_CARD_TRANSACTIONS_API_ERROR")
                    }
                }
            })
        } else {
            // Reload
            if(flowType == 5 && isAdded && activity != null) {
                reloadGiftCard(paymentMethod, amount, location)
            }
        }
    }

    // Reports the finished purchase or registration to the callback
    private fun finishPurchase() {
        // Without a callback, only the progress dialog is hidden; with one, the dialog is not
        // hidden here. isRegister or showPaymentOnly lead to finishedRegisterWithCard; otherwise
        // selectedCard and isReload are passed to finishedPurchaseCard.
        if(callback != null){
            if(!isRegister && !showPaymentOnly) callback?.finishedPurchaseCard(selectedCard, isReload)
            else callback?.finishedRegisterWithCard()
        } else hideProgressDialog()
    }
    /**
     * Sends a reload JSON, with no balance, for selectedCard's cardId, or an empty string when no
     * card is set. On success it resets the toolbar title, refreshes gift cards, and stores the
     * recent payment unless it is the unsaved new card. It then reports onValueAdded and hides the
     * dialog after a delay.
     */
    private fun reloadGiftCard(
        paymentMethod: PaymentMethodPayload,
        selectedAmount: Double,
        location: BillingAddress
    ) {
        val requestHeaders = HashMap<String, String>()
        requestHeaders["sessionId"] = sessionId?:""
        requestHeaders["userIp"] = AppUtils.ipAddress()

        viewModel.setRequestHeaders(
            sessionId, AppUtils.ipAddress(),
            appContext
        )

        showProgressDialog()

        viewModel.reloadGiftCard(
            selectedCard?.cardId()?:"",
            GiftCardPaymentRequest(
                paymentMethod, null, location
            ).toReloadJson().toString(),
            object : ApiCallback<Any?> {
                override fun complete(requestId: Int, response: Any?) {
                    // Reset the toolbar title
                    AddValueUiHelper.from(appContext).setToolbarTitle(appContext?.getString(R.string.addValue))
                    appContext?.let { viewModel.refreshGiftCards(it) }
                    // Remember the chosen payment method unless it is the unsaved new card
                    if (!PaymentMethodUtils.isSamePaymentMethod(newCard, paymentAdapter?.selectedPaymentMethod())) paymentAdapter?.selectedPaymentMethod()?.accountToken()?.apply {
                        DunkinSettingsManager.getInstance().hppRecentPayment = paymentAdapter?.selectedPaymentMethod()
                    }
                    // selectedAmount here is the parameter, that is, the amount startPayment
                    // passed through submitPayment.
                    callback?.onValueAdded(selectedAmount)
                    hideProgressDialogDelayed()
                }

                // Mirrors the purchase error handling, except the dialog is hidden after a delay
                // and the GiftCardManager headers are not cleared.
                override fun error(throwable: Throwable) {
                    hideProgressDialogDelayed()

                    when (throwable) {

                        is UnauthorizedException -> {
                            if (DebugUtils.isDebug()) {
                                Log.e("HppAddValueFragment", "====================getReloadGiftCardLiveData error===================")
                            }
                            bus.post(SessionExpiredEvent())
                        }

                        is ApiErrorException -> {
                            val error = throwable.error()
                            // errors() is null-checked here before the details are scanned.
                            throwable.errors()?.forEach { detail ->
                                if (detail.message()?.contains("Read timed out") == true
                                    || detail.errorCode()?.equals("giftcard-purchase-error", ignoreCase = true) == true
                                    || detail.errorCode()?.equals("giftcard-recharge-error", ignoreCase = true) == true
                                ) {
                                    callback?.setIsReady(false)
                                }
                            }

                            if (error?.message().isNullOrEmpty()) callback?.showError(
                                appContext?.getString(R.string.errorGeneric),
                                error?.errorCode()
                            ) else callback?.showError(error?.message(), error?.errorCode())
                        }

                        else ->
                            callback?.showError(appContext?.getString(R.string.errorGeneric), "GIFT_CARD_TRANSACTIONS_API_ERROR")
                    }
                }
            })
    }


    /**
     * Hides the dialog 1500 ms later on the main looper, so the result stays visible briefly
     * behind it.
     */
    private fun hideProgressDialogDelayed() {
        handler.postDelayed({
                              hideProgressDialog()
        }, 1500)
    }

    /**
     * clientTransactionId and message come from the verification result; pazeToken comes from the
     * Paze response. addValueCard is true only when GiftCardManager holds no gift cards. Card
     * payments use a saved-card payload when paymentId is present, and a card-token payload
     * otherwise. Other methods use a Google Pay token built from jsonResult, or else the Paze
     * token. Without an adapter, PAYMENT_ERROR is shown; without a payload, nothing is submitted.
     */
    private fun startPayment(
        clientTransactionId: String? = null,
        message: String? = null,
        pazeToken: PazeToken? = null
    ) {
            paymentAdapter?.let {
            val method = paymentAdapter?.selectedPaymentMethod()
            val clientToken = method?.clientToken()?:""
            var addValueCard = true

            val gitCards = GiftCardManager.getInstance().giftCards
            if(gitCards != null && gitCards.isNotEmpty()){
                addValueCard = false
            }

            var paymentMethod: PaymentMethodPayload? = null
            var location = BillingAddress()

            if(AppUtils.isCardPayment(method)) {
                if(method?.paymentId() != null) {
                    val paymentId = method.paymentId()
                    val email = UserManager.getInstance().userData_2?.email
                    val account = method.accountToken()
                    val cardName = method.cardType
                    val suffix = method.lastFour()
                    // A saved card must carry an expiration month and year; the !! throws when
                    // either is null.
                    val month = method.expirationMonth()!!
                    val year = method.expirationYear()!!
                    val expiration = Expiration(month, year)
                    val cardTypeId = method.paymentId()
                    paymentMethod = PaymentMethodPayload(addValueCard,
                        selectedAmount,
                        "USD",
                        clientToken,
                        paymentId,
                        email,
                        account = account,
                        cardName = cardName,
                        lastFour = suffix,
                        cardTypeId = cardTypeId,
                        expiration = expiration,
                        clientTransactionId = clientTransactionId,
                        message = message)

                    method.billingAddress()?.let {
                        location = it
                    }
                } else {
                    // Without a paymentId, the last four digits, card token, brand, expiration
                    // date and postal code are passed positionally.
                    paymentMethod = PaymentMethodPayload(
                        addValueCard,
                        selectedAmount,
                        "USD",
                        method?.lastFour(),
                        method?.cardToken(),
                        method?.cardBrand(),
                        method?.expirationDate(),
                        method?.postalCode()
                    )

                    method?.billingAddress()?.let { location = it }
                }
            } else {
                // Google Pay takes precedence over Paze. The Paze token is used only when
                // jsonResult is null or lacks signature, protocolVersion or signedMessage, since a
                // JSONException leaves googlePayToken null.
                var googlePayToken: GooglePayToken? = null
                jsonResult?.apply {
                    try {
                        googlePayToken = GooglePayToken(
                            this.getString("signature"),
                            this.getString("protocolVersion"),
                            this.getString("signedMessage"),
                            token, accessToken,
                            null, null
                        )
                    } catch (e: JSONException) {
                        AppUtils.logException(e)
                    }
                }
                if(googlePayToken !=null) {
                    paymentMethod = PaymentMethodPayload(
                        addValueCard,
                        selectedAmount,
                        "USD",
                        null,
                        googlePayToken,
                        ""
                    )
                }
                else if (pazeToken != null) {
                    paymentMethod = PaymentMethodPayload(
                        addValueCard,
                        selectedAmount,
                        "USD",
                        null,
                        pazeToken,
                        ""
                    )
                }
            }
            if(paymentMethod != null) submitPayment(paymentMethod,location,selectedAmount)
        } ?:run{
            callback?.showError(appContext?.getString(R.string.errorGeneric), "PAYMENT_ERROR")
        }
    }


    /**
     * True only when the picker has an amount and the adapter has a selected method. Returns false
     * when there is no view.
     */
    private fun isReadyToPay(): Boolean {
        var amountValueSelected = false
        binding?.addValuePicker?.apply {
            amountValueSelected = hasAmount()
            if (amountValueSelected) {
                if (paymentAdapter?.selectedPaymentMethod() != null) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Pushes the current readiness to the host after each payment selection change.
     */
    private fun updateReadyState() {
        callback?.setIsReady(isReadyToPay())
    }

    /**
     * Steps: readiness check, picker validity (returns silently when invalid), onAmountChanged,
     * range checks, then dispatch on cardType. For example, with minAmount 5.0, an amount of 2.0
     * shows errorReloadInsufficientValue and 150.0 shows the excessive-value message. An amount of
     * exactly 100 passes.
     */
    fun proceedToPayment() {
        if(isReadyToPay()) {
            var amount = 0.0
            binding?.addValuePicker?.apply {
                amount = this.amount
                var canProceed = this.isAmountValid(amount)
                if (canProceed) {
                    this@HppAddValueFragment.selectedAmount = amount
                } else return
            }
            callback?.onAmountChanged(selectedCard, amount)

            var reloadMin = 0.0
            binding?.addValuePicker?.let { reloadMin = it.minAmount }
            when {
                amount < reloadMin -> {
                    hideProgressDialog()
                    // The minimum is truncated with toInt, so a minimum of 5.50 is formatted as 5.
                    var message = appContext?.getString(R.string.errorReloadInsufficientValue).toString()
                    message = String.format(message, String.format(appContext?.getString(R.string.dolla).toString(),
                        binding?.addValuePicker?.minAmount?.toInt()
                    ))
                    callback?.showError(message, "INSUFFICIENT_VALUE_ERROR")
                    return
                }
                // Above 100, an error chosen by isReload is shown first and then the
                // excessive-value message, and payment stops.
                amount > 100 -> {
                    hideProgressDialog()
                    callback?.showError(
                        if (isReload) appContext?.getString(R.string.errorAddValue)
                        else appContext?.getString(R.string.errorGenericInformation),
                        "INSUFFICIENT_VALUE_ERROR")

                    var message = appContext?.getString(R.string.errorReloadExcessiveValue).toString()
                    message = String.format(message, appContext?.getString(R.string.oneHunnedDolla))
                    callback?.showError(message, "EXCESSIVE_VALUE_ERROR")
                    return
                }
                else -> {
                    when (val paymentType = paymentAdapter?.selectedPaymentMethod()) {
                        null -> {
                            callback?.showError(appContext?.getString(R.string.errorNoPaymentSelected), "PAYMENT_METHOD_ERROR")
                            return
                        }
                        else -> {
                            // cardType is compared against literal labels; a null cardType falls
                            // into the card branch.
                            when (paymentType.cardType ?: "") {
                                "Google Pay" -> {
                                    //This triggers the google payment dialogue
                                    val paymentData = GooglePayHelper.createPaymentDataRequest(amount)
                                    // The result returns through onActivityResult with request
                                    // code 2. The tracking call below runs whether or not the
                                    // request was made.
                                    if (paymentData != null && activity != null)
                                        AutoResolveHelper.resolveTask(
                                            GooglePayHelper.paymentsClient(activity).loadPaymentData(paymentData)
                                        , this.requireActivity(), 2)
                                    AddValueUiHelper.from(activity?.applicationContext).trackPayment(0, amount)
                                }

                                "Paze" -> {
                                    // Open paze payment flow
                                    val pazeAuthSDK = PazeAuthDialog()
                                    // Authorization reports back through onPazeAuthorizeResponse
                                    // or onErrorMessage.
                                    pazeAuthSDK.setOrderDetails(
                                        UserManager.getInstance().userData_2?.email,
                                        amount
                                    )
                                    pazeAuthSDK.setAuthListener(this)
                                    pazeAuthSDK.show( childFragmentManager, "PazeAuthDialog")
                                    AddValueUiHelper.from(activity?.applicationContext).trackPayment(3, amount)
                                }

                                else -> {
                                    AddValueUiHelper.from(activity?.applicationContext).trackPayment(2, amount)
                                    // Cards that need verification go through
                                    // showCardVerification, which resumes in resultLauncher or
                                    // under request code 3. Other cards pay at once.
                                    if(PaymentMethodsManager.getInstance().requiresVerification(paymentType)) showCardVerification()
                                    else startPayment()
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Only a reload shows a message here: a missing amount or view is reported first, then
            // a missing payment method. Purchases return without a message.
            if(isReload) {
                when {
                    binding == null || binding?.addValuePicker?.amount == 0.0 -> {
                        callback?.showError(appContext?.getString(R.string.errorAddValue), "RELOAD_AMOUNT_ERROR")
                            return
                    }
                    paymentAdapter?.selectedPaymentMethod() == null -> {
                        callback?.showError(appContext?.getString(R.string.errorAddValueNoPayment), "PAYMENT_METHOD_ERROR")
                    }
                }
            }
        }
    }

    fun setAddValueListener(p0: AddValueReadyListener?) {
        listener = p0
    }

    /**
     * For registration, ModalActivity is started from the host activity with request code 3.
     * Otherwise, PaymentMethodsManager starts verification through resultLauncher, with a purchase
     * message, or an add-value message when selectedCard is set.
     */
    private fun showCardVerification() {
        val args = Bundle()
        args.putInt("type", 5)
        if(isRegister) {
            args.putString("title", appContext?.getString(R.string.createAccount))
            args.putString("bottomButtonText", appContext?.getString(R.string.confirmCaps))
            val intent: Intent = Intent(activity, ModalActivity::class.java)
            intent.putExtra("type", 17)
            intent.putExtra("args", args)
            activity?.startActivityForResult(intent,3)
        } else {
            var message = appContext?.getString(R.string.purchaseDDCard)
            if(selectedCard != null) message = appContext?.getString(R.string.addValueToDDCard)
            val cardInstance = paymentAdapter?.selectedPaymentMethod()
            appContext?.let {
                PaymentMethodsManager.getInstance().startCardVerification(message, cardInstance?.cardType,
                    cardInstance?.lastFour(), cardInstance?.accountToken(), resultLauncher, it
                )
            }
        }
    }

    /**
     * Created lazily on the main looper; it serves the delayed dialog hide and the delayed error
     * banner.
     */
    private val handler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * Registered in a property initializer, so registration happens during construction, as the
     * Activity Result API requires before the fragment is created. Only RESULT_OK with data
     * continues, and the transaction id and message from extraTokenObject go into the payload.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        val data = result.data
        if (result.resultCode == Activity.RESULT_OK && data != null) {
            val bundle: Bundle? = data.getBundleExtra("extraTokenObject")

            val clientTransactionId = bundle?.getString(HppIntentKeys.Extras.clientTransactionId)
            val message = bundle?.getString(HppIntentKeys.Extras.message)

            // Proceed for payment after registering data
            startPayment(clientTransactionId, message)
        }
    }

    /**
     * Both factories set fields directly rather than putting values in the arguments Bundle.
     */
    companion object {
        fun newInstance(callback: AddValueCallback?): HppAddValueFragment {
            val fragment = HppAddValueFragment()
            fragment.callback = callback
            return fragment
        }

        fun newInstance(callback: AddValueCallback?, selectedView: Int): HppAddValueFragment {
            val fragment = HppAddValueFragment()
            fragment.callback = callback
            fragment.selectedViewIndex = selectedView
            return fragment
        }
    }

    /**
     * Adding a credit card opens the same add-card page as onAddCard.
     */
    override fun onAddCreditCard() = onAddCard()

    override fun onAddGiftCard() {}

    /**
     * Opens the add-card page; the result comes back under request code 0.
     */
    override fun onAddCard() {
        val intent: Intent = Intent(activity, HppAddCardActivity::class.java)
        intent.putExtra("page_type", HppPageType.AddCard.value)
        startActivityForResult(intent,0)
    }

    /**
     * Reports the amount only when it is positive, a payment method is selected, and the picker
     * accepts it; otherwise it marks the host not ready. Each currentAmount call also refreshes
     * selectedAmount.
     */
    override fun onValueClicked(p0: Int) {
        if (currentAmount() > 0.0 && isReadyToPay()) {
            binding?.addValuePicker?.let {
                if (it.isAmountValid(currentAmount())) {
                    callback?.onAmountChanged(selectedCard, currentAmount())
                    return
                }
            }
        }
        callback?.setIsReady(false)
    }

    fun setLoaderListener(p0: LoaderListener?) {
        loaderListener = p0
    }

    fun setLimits(p0: GiftCardLimits?) {
        limits = p0
    }

    /**
     * Must be called before onViewCreated, which reads flowType for the picker and the layout.
     */
    fun setFlowType(p0: Int) {
        flowType = p0
    }

    override fun clearGooglePayResult() {
        jsonResult = null
    }

    /**
     * Changing the method drops any Google Pay token and recomputes readiness.
     */
    override fun onPaymentSelectionChanged() {
        clearGooglePayResult()
        updateReadyState()
    }

    override fun isGooglePayVisible(): Boolean {
        return googlePayVisible
    }

    override fun isPazeEnabled(): Boolean {
        return DunkinSettingsManager.getInstance().isPazeEnabled
    }

    override fun onEditPaymentMethods() {
    }

    override fun onPaymentMethodRemoved(p0: PaymentMethod?) {
    }

    override fun onPaymentMethodUpdated(p0: PaymentMethod?) {
    }

    override fun onPaymentMethodsLoaded(p0: List<PaymentMethod>?) {
    }

    /**
     * Returns the method stored as the most recent payment in settings.
     */
    override fun recentPayment() = DunkinSettingsManager.getInstance().hppRecentPayment

    /**
     * The listener gets true only when the picker reports ready and isAmountReady also agrees;
     * without a view it gets false. Every call also runs showReloadWith.
     */
    override fun onReady(p0: Boolean) {
        showReloadWith()
        listener?.onReady(if(p0) binding?.addValuePicker?.isAmountReady()?:false else false)
    }

    override fun onSelectedReloadCard(p0: String) {
        listener?.onSelectedReloadCard(p0)
    }

    /**
     * Only in the reload layout, this reveals the payment list and the reload-with label.
     */
    private fun showReloadWith() {
        if(isReload && flowType == 5) {
            binding?.recyclerView?.visibility = View.VISIBLE
            binding?.addValuePicker?.setReloadWithVisibility(View.VISIBLE)
        }
    }

    fun setShowPaymentOnly(p0: Boolean) {
        showPaymentOnly = p0
    }

    /**
     * Called after the availability check. The adapter is told only when visibility changes, but
     * it is attached to the RecyclerView on every call, which is what shows the list when Google
     * Pay is enabled.
     */
    override fun showGooglePay(p0: Boolean) {
        val showTransition: Boolean = (googlePayVisible != p0)
        googlePayVisible = p0
        if (showTransition) {
            paymentAdapter?.setGooglePayVisible(p0)
        }
        binding?.recyclerView?.adapter = paymentAdapter
        hideProgressDialog()
    }

    /**
     * The wrapping ids are null when no facilitator message is given.
     */
    override fun onPazeAuthorizeResponse(iamToken: PazeIamToken, facilitatorMsg: PazeFacilitatorMessage?) {
        this.startPayment(pazeToken = PazeToken(
            applicationId = iamToken.applicationId(),
            clientId = iamToken.clientId(),
            merchantId = iamToken.merchantId(),
            clientIp = iamToken.clientIp(),
            paymentCardWrappingId = facilitatorMsg?.wrappingIds()?.paymentCardWrappingId(),
            recipientWrappingId = facilitatorMsg?.wrappingIds()?.recipientWrappingId()
        ))
    }

    /**
     * Shows the banner 500 ms later.
     */
    override fun onErrorMessage(title: String?, description: String?) {
        handler.postDelayed({
                              showErrorBanner(description, title)
                          }, 500)
    }

    /**
     * Passes the description as the message and the title second, with the addValue string as the
     * third argument.
     */
    private fun showErrorBanner(msg: String?, title: String?){
        showErrorBannerForAPI(msg, title, appContext?.getString(R.string.addValue))
    }
}
