/*
 * Lets the user enter a promo code for an order, sends it upper-cased and trimmed to the promo
 * API, and shows the outcome. onViewCreated wires the input field so that its clear-button
 * listener submits the code, while typing or touching the field clears the error.
 * retrievePromoCode sets session headers, tells the OfferCodeListener a request is in flight, and
 * routes the callback either to a timed success panel and checkout notices, or by error type to an
 * inline field error, an error banner, or a session or token expiry event on the bus. All views in
 * the layout are reached through the nullable binding, which exists only between onCreateView and
 * onDestroyView.
 */
package com.ixverix.android.dunkindonuts.fragments

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.activities.DunkinActivity
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.dunkinbrands.otgo.R
import com.newrelic.agent.android.instrumentation.LogInstrumentation

import common.ApiCallback
import common.ApiError
import common.ErrorType as ApiErrorType
import common.ApiService
import common.ApiSession
import common.CrashReporter
import common.DebugUtils
import common.EditTextCallback
import o.DeviceInfo
import common.ErrorBanner
import o.ErrorMapper
import common.CheckoutNotifier
import common.OfferCodeListener
import common.OrderPromoCodeBinding
import common.PromoApiException
import common.PromoCodeResponse
import common.PromoError
import common.SessionExpiredEvent
import common.TokenExpiredEvent

import retrofit2.Call

import java.util.HashMap
import java.util.Locale

/**
 * Within the OrderPromoCodeFragment the [OfferCodeListener] is set.  The variable offerCodeListener will initially be null.
 */

class OrderPromoCodeFragment : DunkinFragment() {

    /**
     * Assigned in onCreateView and set to null in onDestroyView, so API callbacks that arrive
     * after the view is gone skip their view updates.
     */
    private var binding: OrderPromoCodeBinding? = null
    /**
     * Filled from the optional "title" argument and passed as the title of error banners.
     */
    private var screenTitle: String? = null
    /**
     * Receives applyButtonClicked(true) when a request starts and applyButtonClicked(false) on
     * every success or error path; while it is null, these notifications are skipped.
     */
    private var offerCodeListener: OfferCodeListener? =null
    /**
     * Assigned in onCreate by a cast, which throws if the host activity is not a DunkinActivity.
     */
    private lateinit var hostActivity: DunkinActivity
    private var inputMethodManager: InputMethodManager? = null
    /**
     * Kept from onAttach and used to resolve strings, build CheckoutNotifier and show banners;
     * each use checks it for null.
     */
    private var fragmentContext: Context? = null
    /**
     * Created in onCreate; errorBannerEvent uses it to show messages in the activity's errorBanner
     * view.
     */
    private var errorBanner: ErrorBanner? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        fragmentContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs after onAttach, so activity is already set when this cast runs.
        hostActivity = activity as DunkinActivity
        inputMethodManager = hostActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        errorBanner = ErrorBanner()
        // When the argument is missing, screenTitle stays null.
        arguments?.getString("title")?.let { screenTitle = it }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = OrderPromoCodeBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.apply {
            // Scopes data-binding observation to the view lifecycle rather than to the fragment
            // lifecycle.
            lifecycleOwner = viewLifecycleOwner
            promoCodeField.apply {
                setHint(R.string.promoCodeOrder)
                setTextRightPaddingEnabled(true)
                // Limits the entry to 60 characters.
                setInputFilter(InputFilter.LengthFilter(60))
                // This listener submits the code: it starts the request and hides the keyboard,
                // or flags an empty field. The added screen is shown once the request succeeds.
                clearClickListener = View.OnClickListener {
                    val promoCode = promoCodeField.getTextValue()
                    // Emptiness is checked on the trimmed text; the code sent is upper-cased with
                    // Locale.ROOT so the device language cannot change the letters, then trimmed.
                    if (promoCode.trim().isNotEmpty() ) {
                        // Worked example: the text " ab1 " passes the trimmed check, is
                        // upper-cased to " AB1 ", and is sent as "AB1".
                        val promoCodeCaps = promoCode.uppercase(Locale.ROOT)
                        retrievePromoCode(promoCodeCaps.trim())
                        hideKeyboard()
                    } else {
                        // Text that is empty or only whitespace never reaches the API and shows
                        // the emptyPromoCode error instead.
                        promoCodeField.setErrorMessage(fragmentContext?.getString(R.string.emptyPromoCode))
                        promoCodeField.setErrorEnabled(true)

                    }
                }
                setTextWatcher(object : TextWatcher {
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // Only non-empty text clears the error, so deleting down to an empty field
                        // does not reset the error state.
                        if (s != null && s.isNotEmpty()) {
                            promoCodeField.clearError()
                            promoCodeField.setErrorEnabled(false)
                        }
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun afterTextChanged(s: Editable?) {}
                })
                // The field reports each touch on ACTION_DOWN and leaves the touch to its own
                // handling, so focus and cursor still work.
                setEditTextCallback(object : EditTextCallback {
                    override fun onEditTextTouch(view: View?) {
                        promoCodeField.clearError()
                        promoCodeField.setErrorEnabled(false)
                    }

                    override fun onEditTextClear(view: View?) {}
                })
            }

        }

    }

    /**
     * This must be called before a code is submitted, or the button-state callbacks for that
     * request are lost.
     */
    fun setOfferCodeListener(offerCodeListener: OfferCodeListener) {
        this.offerCodeListener = offerCodeListener
    }

    /**
     * Call the API to attempt to retrieve promocode for the user.
     * @param promoCode for the user.
     */
    private fun retrievePromoCode(promoCode: String?) {
        // The headers are rebuilt for each request and set on the shared ApiSession just before
        // the call.
        val headers: MutableMap<String, String> =
            HashMap()
        headers["sessionId"] = DunkinApplication.getInstance().sessionId
        headers["userIp"] = DeviceInfo.getLocalIp()
        ApiSession.getInstance().headers = headers

        // Marks the request as in flight; each callback path below sends false to end that state.
        offerCodeListener?.applyButtonClicked(true)

        ApiService.getInstance().apiRetrievePromoCode(
            promoCode,
            object : ApiCallback<PromoCodeResponse?> {
                // Any non-null response counts as success, whatever the responseCode is; a null
                // response only resets the button state.
                override fun complete(responseCode: Int, responseObject: PromoCodeResponse?) {
                    if (responseObject != null) {
                        binding?.promoCodeField?.setText("")
                        ApiSession.getInstance().retrievePromoCodeCompleted(responseObject)
                        // The response amount and category become the success panel's title and
                        // message.
                        showDismissSuccessMessage(true,responseObject.amount,responseObject.category)
                        CheckoutNotifier.from(fragmentContext).showPromoAdded(promoCode ?: "")
                        CheckoutNotifier.from(fragmentContext).showBanner(fragmentContext?.getString(R.string.checkout))

                        offerCodeListener?.applyButtonSuccessResponse()
                        offerCodeListener?.applyButtonClicked(false)

                    } else {
                        offerCodeListener?.applyButtonClicked(false)
                    }

                }

                // A null error shows a generic banner with the reference "PROMOS_API_ERROR".
                override fun error(error: ApiError?, originalCall: Call<PromoCodeResponse?>) {
                    offerCodeListener?.applyButtonClicked(false)
                    if (error == null) {
                        if (fragmentContext != null) {
                            showErrorBannerForGeneric(fragmentContext!!.getString(R.string.errorGeneric), "PROMOS_API_ERROR",
                                screenTitle.toString())
                        }
                        return
                    }
                    // API and network errors go through ErrorMapper; only a PromoApiException with
                    // a message reaches showPromoCodeError. Every other mapped error falls back to
                    // a generic banner, expiry types are posted on the bus, and any remaining type
                    // shows a generic banner with an empty reference.
                    when (error.type) {
                        ApiErrorType.API_ERROR, ApiErrorType.NO_NETWORK -> {
                            val apiErrorMapped = ErrorMapper.mapError(error, context)
                            if (apiErrorMapped is PromoApiException) {
                                val promoError = apiErrorMapped.promoError
                                if (promoError.message.isNullOrEmpty()) {
                                    if (fragmentContext != null) {
                                        errorBannerEvent(fragmentContext!!.getString(R.string.errorGeneric), "PROMOS_API_ERROR")
                                    }
                                } else {
                                    showPromoCodeError(promoError)
                                }
                            } else {
                                if (fragmentContext != null) {
                                    errorBannerEvent(fragmentContext!!.getString(R.string.errorGeneric), "PROMOS_API_ERROR")
                                }
                            }
                        }
                        ApiErrorType.SESSION_EXPIRED -> {
                            if (DebugUtils.isDebugEnabled()) {
                                LogInstrumentation.e("OrderPromoCodeFragment", "====================SESSION_EXPIRED apiRetrievePromoCode===================")
                            }
                            bus.post(SessionExpiredEvent())
                        }

                        ApiErrorType.TOKEN_EXPIRED -> {
                            if (DebugUtils.isDebugEnabled()) {
                                LogInstrumentation.e("OrderPromoCodeFragment", "====================TOKEN_EXPIRED apiRetrievePromoCode===================")
                            }
                            bus.post(TokenExpiredEvent())
                        }
                        else -> if (fragmentContext != null) {
                            errorBannerEvent(fragmentContext!!.getString(R.string.errorGeneric), "")
                        }
                    }
                }
            })
    }

    /**
     * Returns early once the view is destroyed or the fragment is detached. Otherwise it finds the
     * banner TextView in the activity's layout and fills the errorBackendMessage format with the
     * message first and the reference second.
     */
    private fun errorBannerEvent(message: String, supportReference: String) {
        if (binding == null || context == null) return

        fragmentContext?.let { localFragmentContext ->
            errorBanner?.apply {
                val errorBannerAlert = requireActivity().findViewById<TextView>(R.id.errorBanner)
                val title = screenTitle.toString()
                val errorMessage = String.format(getString(R.string.errorBackendMessage), message, supportReference)
                showError(localFragmentContext, errorBannerAlert, title, errorMessage, supportReference)
            }
        }
    }

    /**
     * Returns without showing anything when the context is gone or the message is null or empty.
     */
    private fun showPromoCodeError(promoError: PromoError) {
        val context = fragmentContext
        if (context == null) return

        var message = promoError.message
        if (message == null || message.isEmpty()) return

        val reference = promoError.detail ?: ""

        // Messages containing either marker become an inline field error. Any other message
        // enables the field's error state and shows the message in the banner, with the error
        // detail as its reference.
        if (message.contains("PROMO CODE INVALID") || message.contains("PROMO CODE EXPIRED")) {
            try {
                // The field shows only the text after the first ". " in the message; a message
                // without one is shown whole.
                val promo = message.split("\\. ".toRegex()).toTypedArray()
                binding?.promoCodeField?.let { promoCodeField ->
                    promoCodeField.setErrorEnabled(true)
                    // Worked example: "PROMO CODE INVALID. Check the code" splits into two parts,
                    // so the field shows "Check the code".
                    promoCodeField.setErrorMessage(promo.getOrNull(1) ?: promo[0])
                }
            } catch (e: Exception) {
                // Any failure while setting the field error is logged, not thrown.
                CrashReporter.logException(e)
            }
        } else {
            binding?.promoCodeField?.let { promoCodeField ->
                promoCodeField.setErrorEnabled(true)
                errorBannerEvent(message, reference)
            }
        }
    }



    /**
     * With true, shows the success panel and schedules a call with false to hide it again. Worked
     * example: amount "5" with a message containing "Offers & Rewards" gives the title "$5
     * Added!". Any other message leaves the amount as the title as it is; a null amount keeps the
     * previous title, and a null message shows the default text.
     */
    fun showDismissSuccessMessage(showBanner: Boolean, amount: String? = "", promoMessage: String? = "") {
        if (showBanner) {
            var message = amount
            val builder = StringBuilder()
            if (promoMessage != null && promoMessage.contains("Offers & Rewards")) {
                message = builder.append(String.format("$%s", amount)).append(" Added!").toString()
            }
            binding?.apply {
                successContainer.visibility = View.VISIBLE
                message?.let { successTitle.text = it }
                if (promoMessage != null) {
                    successMessage.text = promoMessage
                } else {
                    successMessage.text = getString(R.string.promo_code_added_default_message)
                }
            }
            // The hide runs on the main thread after promoCodeSuccessMessageTime milliseconds; if
            // the view has been destroyed by then, the null binding makes it do nothing.
            Handler(Looper.getMainLooper()).postDelayed({
                showDismissSuccessMessage(false)
            },
                DunkinSettingsManager.getSettings().promoCodeSuccessMessageTime)
        } else {
            binding?.successContainer?.visibility = View.GONE
        }
    }

    /**
     * Hide the keyboard for the currently focused view.
     */
    private fun hideKeyboard() {
        // Hides the keyboard through the activity's focused view; with no focused view, nothing
        // happens.
        if (activity != null) {
            val view = activity?.currentFocus
            val input = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            if (input != null && view != null) {
                input.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
    }

    /**
     * Lets callers outside this fragment take focus away from the promo code field.
     */
    fun hideCursor() {
        binding?.promoCodeField?.clearEditTextFocus()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold views beyond the view lifecycle.
        binding = null
    }

    companion object {
        /**
         * The class's simple name, exposed for callers.
         */
        val TAG = OrderPromoCodeFragment::class.simpleName
    }

}
