package payment

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quadadex.payment.hpp.model.HppFiservSuccessResponse
import com.quadadex.payment.hpp.model.HppToken
import retrofit2.Call
import com.ixverix.android.sdk.hpp.HppVaultCard as CartItem
import common.ApiCallback
import common.ApiError
import common.ApiError as ErrorItem
import common.ResultCallback
import o.ErrorMapper
import o.LookupResult

/**
 * ViewModel for the HPP payment flow.
 * It handles API communication via [HppRepository] and exposes state via [LiveData].
 */
class HppViewModel: ViewModel() {

    /**
     * Built only by attachContext with a non-null context; any repository call before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var repository: HppRepository
    private var context: Context? = null
    /**
     * Set only by resolveResponse and cleared only by clearLookupFailed, so a later successful
     * resolve does not reset it.
     */
    private var lookupFailed = false

    // LiveData objects for UI observation
    private val sessionLiveData = MutableLiveData<PaymentSession>()

    private val fiservResponse = MutableLiveData<HppFiservSuccessResponse>()
    private val lookupResult = MutableLiveData<LookupResult>()

    private val cartItem = MutableLiveData<CartItem>()

    private val errorDetail = MutableLiveData<ErrorItem>()
    private val successLiveData = MutableLiveData<Boolean>()
    private val errorLiveData = MutableLiveData<Throwable>()
    private val cachedSuccess = MutableLiveData<Boolean>()
    private val submitError = MutableLiveData<Throwable>()
    private val cartItems = MutableLiveData<List<CartItem>>()
    private val cartError = MutableLiveData<Throwable>()
    /** Cached payment response posted for guest checkout. */
    private val cachedResponse = MutableLiveData<HppFiservSuccessResponse>()
    /** Set to true while a payment is being handled, false when a request fails. */
    private val loadingLiveData = MutableLiveData<Boolean>()
    private val apiError = MutableLiveData<ApiError>()

    /**
     * Callers can post into these directly, bypassing the view model's own updates.
     */
    fun getMutableSession(): MutableLiveData<PaymentSession> = sessionLiveData
    fun getMutableApiError(): MutableLiveData<ApiError> = apiError

    fun getSession(): LiveData<PaymentSession> = sessionLiveData

    fun getCartItem(): LiveData<CartItem> = cartItem

    fun getErrorDetail(): LiveData<ErrorItem> = errorDetail

    /** Returns the live data stream for Fiserv API success responses. */
    fun getFiservResponse(): LiveData<HppFiservSuccessResponse> = fiservResponse

    /** Returns the live data stream for HPP session lookup results. */
    fun getLookupResult(): LiveData<LookupResult> = lookupResult

    fun getSuccess(): LiveData<Boolean> = successLiveData
    fun getErrorLiveData(): LiveData<Throwable> = errorLiveData

    fun getCachedSuccess(): LiveData<Boolean> = cachedSuccess
    fun getSubmitError(): LiveData<Throwable> = submitError
    fun getCartItems(): LiveData<List<CartItem>> = cartItems
    fun getCartError(): LiveData<Throwable> = cartError
    /**
     * Returns loadingLiveData, the same flag the payment calls toggle, not cachedSuccess.
     */
    fun getMutableCachedSuccess(): MutableLiveData<Boolean> = loadingLiveData
    fun getCachedResponse(): LiveData<HppFiservSuccessResponse> = cachedResponse
    fun isLookupFailed(): Boolean = lookupFailed
    fun clearLookupFailed() {
        lookupFailed = false
    }

    /**
     * Fetches session details from the backend API asynchronously.
     *
     * @param sessionId The session identifier.
     */
    fun loadSession(sessionId: String?) {
        repository.fetchSession(sessionId, object : ApiCallback<Any?> {
            override fun complete(responseCode: Int, data: Any?) {
                // Any data that is not a PaymentSession is treated like an empty result.
                val session = data as? PaymentSession
                if (session != null) {
                    sessionLiveData.postValue(session)
                } else {
                    loadingLiveData.postValue(false)
                }
                // Posted on every completion, clearing an error left by an earlier failed lookup.
                apiError.postValue(null)
            }

            override fun error(error: ApiError?, emptyBody: Call<Any?>?) {
                loadingLiveData.postValue(false)
                // Null tells observers that any previously shown session is gone.
                sessionLiveData.postValue(null)
                apiError.postValue(error)
            }
        })
    }

    /**
     * Configures the session headers and context for network requests.
     *
     * @param sessionId The current session ID, sent as an empty value when null.
     * @param userIp The value sent as the user IP header.
     */
    fun initialize(sessionId: String?, userIp: String, context: Context?) {
        this.context = context
        // Must run before setHeaders below, since it may be what creates the repository.
        attachContext(context)
        val headers = HashMap<String, String>().apply {
            // A null session ID is sent as an empty header value.
            this["sessionId"] = sessionId.orEmpty()
            this["userIp"] = userIp
        }
        repository.setHeaders(headers)
    }

    /**
     * Binds the repository to a context if not already attached.
     */
    fun attachContext(context: Context?) {
        // Only the first non-null context creates the repository; later contexts are ignored. A
        // null context with no repository leaves it uninitialized, so the setHeaders call that
        // follows throws.
        if (!this::repository.isInitialized && context != null) {
            repository = HppRepositoryImpl()
            repository.attach(context)
        }
    }

    /**
     * Lets go of the context given to [initialize] once its caller is done with this view model.
     */
    fun release(context: Context?) {
        if (this.context === context) {
            this.context = null
        }
    }

    /**
     * Initializes default request headers with empty values.
     */
    fun initializeDefaults(context: Context) {
        attachContext(context)
        val headers = HashMap<String, String>()
        headers["sessionId"] = ""
        headers["userIp"] = ""
        repository.setHeaders(headers)
    }

    private fun isGuestCheckout(userIp: String?): Boolean {
        return userIp == HppConstants.Events.getVaultedEvent()
    }

    /**
     * Checks the selection state of the cart.
     * Returns false only when the list is not empty, it has a single item or [item] is selected,
     * and some item in the list is selected; otherwise returns true.
     *
     * @param item The vaulted item (may be null for guest checkout).
     * @param allItems The list of all items currently in the cart.
     */
    fun isSelectionValid(item: CartItem?, allItems: List<CartItem>): Boolean {
        // With two or more items and [item] null or not selected, the result is true. For example,
        // one item that is selected gives false, and one unselected item gives true. With a single
        // item, [item] is not consulted.
        if (allItems.size > 1 && item?.primary != true) return true
        if (allItems.isEmpty()) return true
        return allItems.none { it.primary == true }
    }

    /**
     * Resolves the payment response based on the Session ID and User IP.
     *
     * Behavior:
     * - If the session ID is missing, reports a lookup failure.
     * - Checks the local cache for a previous payment result.
     * - For guest checkout, posts the cached result.
     * - Otherwise either triggers a [loadSession] lookup or posts the cached result as a Fiserv response.
     * - If no cached result exists, parses the link response for the session and reports a lookup failure.
     *
     * @param sessionId The current session ID to be resolved.
     * @param userIp The user IP value that drives the resolution logic.
     */
    fun resolveResponse(sessionId: String?, userIp: String?) {
        // A null session ID cannot be looked up, so a null result is posted at once.
        if (sessionId == null) {
            lookupFailed = true
            lookupResult.postValue(null)
            return
        }

        val cache = PaymentResultCache
        val cachedResponse = cache.getCachedResponse(sessionId)
        if (cachedResponse != null) {
            if (isGuestCheckout(userIp)) {
                // Loading is raised before the response is posted so observers see the busy state
                // first.
                loadingLiveData.postValue(true)
                this.cachedResponse.postValue(cachedResponse)
            } else {
                // The cached response needs an order lookup through the API
                if (cachedResponse.requiresOrderLookup == true) {
                    // Uses the session ID stored in the cached response, not the sessionId
                    // argument.
                    loadSession(cachedResponse.sessionId)
                } else {
                    fiservResponse.postValue(cachedResponse)
                }
            }
        } else {
            // No cached result: fall back to the parsed link response
            lookupFailed = true
            // The lookup is marked failed even when the link response parses.
            val loaded = cache.parseLinkResponse(sessionId)
            if (loaded != null) {
                lookupResult.postValue(loaded.response)
            } else {
                lookupResult.postValue(null)
            }
        }
    }

    /**
     * Submits a tokenized payment to the server.
     *
     * @param token The generated HPP token.
     */
    fun submitToken(token: HppToken?) {
        val request = TokenRequest().apply {
            this.token = token?.tokenId
            this.tokenType = token?.tokenType
            this.tokenProvider = token?.tokenProvider
            // Reads the current value; a session posted by loadSession but not yet dispatched to
            // the main thread is not seen here and gives null.
            this.sessionId = sessionLiveData.value?.sessionId
        }
        // Only the error path below lowers this flag again.
        loadingLiveData.postValue(true)
        repository.submit(request, object : ApiCallback<Any?> {
            override fun complete(responseCode: Int, data: Any?) {
                cartItem.postValue(data as? CartItem)
            }

            override fun error(error: ApiError?, emptyBody: Call<Any?>?) {
                loadingLiveData.postValue(false)
                // Only the first reported error is posted; a missing error body posts null.
                val detail = error?.errors?.getOrNull(0) ?: error
                errorDetail.postValue(detail)
            }
        })
    }

    /**
     * Retrieves the list of saved payment cards from the server.
     */
    fun loadCartItems() {
        repository.fetchCards(object : ApiCallback<Any?> {
            override fun complete(responseCode: Int, data: Any?) {
                // Only the list type is checked, not the element type; non-list data posts null.
                cartItems.postValue(data as? List<CartItem>)
            }

            override fun error(error: ApiError?, emptyBody: Call<Any?>?) {
                // NOT_FOUND means no saved cards, so it is reported as an empty list rather than
                // an error.
                if (error?.status == HppConstants.NOT_FOUND) {
                    cartItems.postValue(ArrayList())
                } else {
                    cartError.postValue(ErrorMapper.toThrowable(error, context))
                }
            }
        })
    }

    /**
     * Loads payment methods and maps the response via a [ResultCallback].
     */
    fun loadPaymentMethods(listener: ResultCallback<Any?>?) {
        repository.fetchCards(object : ApiCallback<Any?> {
            override fun complete(responseCode: Int, data: Any?) {
                listener?.complete(responseCode, data as? List<CartItem>)
            }

            override fun error(error: ApiError?, emptyBody: Call<Any?>?) {
                if (error?.status == HppConstants.NOT_FOUND) {
                    // NOT_FOUND is reported as a completion with code 204 and null data.
                    listener?.complete(204, null)
                } else {
                    listener?.error(ErrorMapper.toThrowable(error, context))
                }
            }
        })
    }

    /**
     * updateOrderWithCallback posts the success value itself and also passes the result to this
     * listener.
     */
    fun updateOrder(isNew: Boolean, item: CartItem) {
        updateOrderWithCallback(isNew, item, object : ResultCallback<Any?> {
            override fun complete(responseCode: Int, data: Any?) {
                successLiveData.postValue(data as Boolean?)
            }

            override fun error(error: Throwable) {
                errorLiveData.postValue(error)
            }
        })
    }

    fun updateOrderWithCallback(isNew: Boolean, item: CartItem, listener: ResultCallback<Any?>?) {
        repository.updateOrder(isNew, item, object : ApiCallback<Any?> {
            override fun complete(responseCode: Int, data: Any?) {
                // Non-Boolean data posts null.
                val success = data as? Boolean
                successLiveData.postValue(success)
                listener?.complete(responseCode, success)
            }

            override fun error(error: ApiError?, emptyBody: Call<Any?>?) {
                ErrorMapper.dispatchError(listener, error, context)
            }
        })
    }

    /**
     * Marks an item as selected and updates it on the server.
     */
    fun selectCartItem(item: CartItem) {
        // Mark as selected locally
        item.primary = true
        // The item is flagged before the request, so it stays selected locally even when the
        // update fails.
        selectCartItem(item, object : ResultCallback<Any?> {
            override fun complete(responseCode: Int, data: Any?) {
                cachedSuccess.postValue(data as Boolean?)
            }

            override fun error(error: Throwable) {
                submitError.postValue(error)
            }
        })
    }

    /**
     * Chosen over the public overload because a listener is passed.
     */
    private fun selectCartItem(item: CartItem, listener: ResultCallback<Any?>?) {
        repository.updateCartItem(item, object : ApiCallback<Any?> {
            override fun complete(responseCode: Int, data: Any?) {
                val success = data as? Boolean
                cachedSuccess.postValue(success)
                // Null when the response data is not a Boolean.
                listener?.complete(responseCode, success)
            }

            override fun error(error: ApiError?, emptyBody: Call<Any?>?) {
                ErrorMapper.dispatchError(listener, error, context)
            }
        })
    }

    fun fetchSession(sessionId: String, listener: ResultCallback<Any?>?) {
        repository.fetchSessionDetails(sessionId, object : ApiCallback<Any?> {
            override fun complete(responseCode: Int, data: Any?) {
                // Non-String data reaches the listener as null.
                listener?.complete(responseCode, data as? String)
            }

            override fun error(error: ApiError?, emptyBody: Call<Any?>?) {
                ErrorMapper.dispatchError(listener, error, context)
            }
        })
    }

    fun fetchToken(sessionId: String, listener: ResultCallback<Any?>?) {
        repository.fetchToken(sessionId, object : ApiCallback<Any?> {
            override fun complete(responseCode: Int, data: Any?) {
                // Non-String data reaches the listener as null.
                listener?.complete(responseCode, data as? String)
            }

            override fun error(error: ApiError?, emptyBody: Call<Any?>?) {
                ErrorMapper.dispatchError(listener, error, context)
            }
        })
    }

    fun fetchTokenForIp(sessionId: String, userIp: String, listener: ResultCallback<Any?>?) {
        repository.fetchTokenForIp(sessionId, userIp, object : ApiCallback<Any?> {
            override fun complete(responseCode: Int, data: Any?) {
                // Non-String data reaches the listener as null.
                listener?.complete(responseCode, data as? String)
            }

            override fun error(error: ApiError?, emptyBody: Call<Any?>?) {
                ErrorMapper.dispatchError(listener, error, context)
            }
        })
    }

    fun saveCustomer(request: CustomerRequest, listener: ResultCallback<Any?>?) {
        repository.submitCustomer(request, object : ApiCallback<Any?> {
            override fun complete(responseCode: Int, data: Any?) {
                // Non-Boolean data reaches the listener as null.
                listener?.complete(responseCode, data as? Boolean)
            }

            override fun error(error: ApiError?, emptyBody: Call<Any?>?) {
                ErrorMapper.dispatchError(listener, error, context)
            }
        })
    }

    companion object
}
