/*
 * Loads and refreshes cached app data at startup and reports the outcome of each request to the
 * screen. setContext must be called first. It stores the Context that later callbacks use and
 * touches the singletons. It then starts, on an IO coroutine, only the requests whose caches
 * report stale, picking user-specific requests when a session is logged in. Most requests raise
 * pendingCount before they start and lower it in their success or error callback, then post one
 * Result to resultLiveData, so an observer can tell when the count is back to zero. A token
 * failure in any callback also sets state to TOKEN_ERROR, which stays until resetState, and the
 * run ends with a timed DEEP_LINK_DELAY.
 */
package app

import o.UserDataManager
import o.OrderManager as HiddenMerchants
import common.LoyaltyManager as AdobeModule
import app.OffersManager as AppData
import common.UserSession as AuthManager
import o.FeatureFlags as ToolBar
import o.FeatureFlags as ToolbarParent
import common.UnauthorizedException as TokenException
import common.ApiException as ErrorResponseHolder
import common.ApiCallback
import common.ApiErrorParser

import common.GiftCardManager
import o.NetworkUtils

import app.InAppMessage as Action
import common.DebugConfig
import o.InAppMessageManager
import com.ixverix.android.sdk.cart.menu.MenuManager
import common.OffersApi
import common.LocationHelper
import common.CreditCard as OffersSummary
import common.CreditCardManager

import o.LoyaltyPointsManager
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.fragments.offers.model.OffersResponse
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.google.android.gms.location.LocationServices
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import common.UserSession
import common.ApiError
import common.ResultCallback
import common.ErrorType as ErrorCode
import o.UserDataRequest

/**
 * viewModelScope cancels the startup coroutine, including the pending delay, when this ViewModel
 * is cleared.
 */
class SplashViewModel : ViewModel() {

    /**
     * Counts requests that have started but not yet answered. It is atomic because increments
     * happen on the IO coroutine while decrements happen in request callbacks, which may run on
     * other threads.
     */
    private val pendingCount = AtomicInteger(0)
    /**
     * Receives one Result per finished request. Values are sent with postValue, so several values
     * posted before the main thread runs reach observers as only the last one.
     */
    private val resultLiveData = MutableLiveData<Result>()
    /**
     * Built once in init from AppData's newOfferIdsLiveData, so it follows that singleton's value
     * for the whole life of the ViewModel.
     */
    private val newOffersFlag: LiveData<Boolean>
    /**
     * Holds the last token failure. Any callback that sees one sets it to TOKEN_ERROR, and only
     * resetState clears it. This keeps the failure readable through getState even if a later
     * postValue replaced its LiveData emission.
     */
    private var state: Result = Result.NONE
    /**
     * Set by setContext. Reading it before that throws UninitializedPropertyAccessException.
     * fetchLocationAndOffers, retrieveUserData, retrieveLoyalty, retrieveInAppMessage and
     * retrieveOffersSummary all depend on it.
     */
    private lateinit var appContext: Context

    init {
        val currentOffersLiveData = AppData.getInstance().newOfferIdsLiveData
        newOffersFlag = currentOffersLiveData.map {
            it!!
        }
    }

    /**
     * Entry point that stores the Context and starts the startup refresh. Each stale check decides
     * whether its request runs at all. On a warm cache the coroutine may start only
     * fetchFavoriteOptions and the deep-link delay. callerScreen is matched against Screen labels,
     * and only SPLASH changes behaviour, through shouldRetrieveInAppMessage.
     */
    fun setContext(c: Context, callerScreen: String) {
        appContext = c
        // Runs before the coroutine launches, so the singletons exist before any request code on
        // the IO thread calls them.
        check()
        viewModelScope.launch(Dispatchers.IO) {
            if (shouldRetrieveInAppMessage(callerScreen)) {
                retrieveInAppMessage()
            }
            if (DunkinSettingsManager.settings().isAppSettingsStale) {
                retrieveAppSettings()
            }
            // Always called. The stale flag only decides whether this call is counted in
            // pendingCount and whether its success is reported.
            fetchFavoriteOptions(HiddenMerchants.getInstance().isFavoriteOptionsStale)
            // Logged-in sessions refresh user-specific caches. Logged-out sessions refresh only
            // top categories, and only when those are stale.
            if (AuthManager.getInstance().isLoggedIn()) {
                if (UserDataManager.getInstance().isUserStale) {
                    retrieveUserData()
                }
                if (HiddenMerchants.getInstance().isOrderAgainStale) {
                    retrieveOrderHistory()
                }
                if (AdobeModule.getInstance().isLoyaltyStale) {
                    retrieveLoyalty()
                }
                if (HiddenMerchants.getInstance().isFavoriteOrdersStale) {
                    retrieveFavoriteOrders()
                }
                // Needs both the feature enabled and the session active; if either is false,
                // badges are skipped.
                if (AchievementManager.isEnabled() && UserSession.isActive()) {
                    retrieveAchievements()
                }
                if (CreditCardManager.getInstance().isStale()) {
                    retrieveOffersSummary()
                }
            } else if (MenuManager.getInstance().isTopCategoriesStale) {
                retrieveTopCategories()
            }
            // Offers are refreshed for both logged-in and logged-out users. This path checks
            // location permission first and falls back to no location.
            if (AppData.getInstance().isOffersStale) {
                fetchLocationAndOffers()
            }
            if (DunkinSettingsManager.settings().isFilterStale) {
                retrieveFilters()
            }
            if (MenuManager.getInstance().isMenuItemIdsWRTCategoryStale) {
                retrieveMenuIds()
            }
            // Runs on every call regardless of staleness and drops that one cache entry.
            MenuManager.getInstance().removeFromCache("national_menu_order_item")
            // Suspends this coroutine for the delay, so it is the last step and is cancelled along
            // with viewModelScope.
            postDeepLinkDelay()
        }
    }

    /**
     * Labels are compared as strings against callerScreen. Any string other than the SPLASH label
     * behaves like HOME or INFO.
     */
    enum class Screen(val label: String) {
        SPLASH("Splash"),
        HOME("Home"),
        INFO("Info")
    }

    // Touches the singletons so they exist before the requests start.
    private fun check() {
        AdobeModule.getInstance()
        HiddenMerchants.getInstance()
        AppData.getInstance()
        UserDataManager.getInstance()
        MenuManager.getInstance()
        ToolBar.getInstance()
        InAppMessageManager.getInstance()
    }

    /**
     * Has one success value and one error value per request. TOKEN_ERROR is shared by all
     * requests, DEEP_LINK_DELAY marks the timed step, and NONE is both the initial and the reset
     * state.
     */
    enum class Result {
        RETRIEVE_INAPPMESSAGE_SUCCESS,
        RETRIEVE_APPSETTINGS_SUCCESS,
        RETRIEVE_USERDATA_SUCCESS,
        RETRIEVE_LOYALTY_SUCCESS,
        RETRIEVE_FAVORITE_SUCCESS,
        RETRIEVE_ORDERHISTORY_SUCCESS,
        GET_OFFER_SUCCESS,
        RETRIEVE_TOP_CATEGORIES_SUCCESS,
        RETRIEVE_FILTER_SUCCESS,
        RETRIEVE_FAVORITE_OPTIONS_SUCCESS,
        RETRIEVE_ACHIEVEMENT_SUCCESS,
        RETRIEVE_HPP_CREDIT_CARD_SUCCESS,

        RETRIEVE_INAPPMESSAGE_ERROR,
        RETRIEVE_APPSETTINGS_ERROR,
        RETRIEVE_USERDATA_ERROR,
        RETRIEVE_LOYALTY_ERROR,
        RETRIEVE_FAVORITE_ERROR,
        RETRIEVE_ORDERHISTORY_ERROR,
        GET_OFFER_ERROR,
        TOKEN_ERROR,
        RETRIEVE_TOP_CATEGORIES_ERROR,
        RETRIEVE_FILTER_ERROR,
        RETRIEVE_FAVORITE_OPTIONS_ERROR,
        RETRIEVE_ACHIEVEMENT_ERROR,
        RETRIEVE_HPP_CREDIT_CARD_ERROR,

        DEEP_LINK_DELAY,
        NONE
    }

    /**
     * Paired with pendingDecrement. Every request that calls this decrements exactly once in each
     * callback branch; otherwise getPendingCount would never return to zero.
     */
    private fun pendingIncrement() {
        pendingCount.getAndIncrement()
    }

    private fun pendingDecrement() {
        pendingCount.getAndDecrement()
    }

    /**
     * Observers can compare this with zero after each Result to see whether requests are still
     * outstanding. The deep-link delay counts as one while it waits.
     */
    fun getPendingCount(): Int {
        return pendingCount.get()
    }

    fun getState(): Result {
        return state
    }

    /**
     * The caller clears the token flag after handling it; nothing else in this class resets it.
     */
    fun resetState() {
        state = Result.NONE
    }

    /**
     * Exposed as mutable, so anything holding it can post values as well.
     */
    fun getResultLiveData(): MutableLiveData<Result> {
        return resultLiveData
    }

    fun getNewOffersFlag(): LiveData<Boolean> {
        return newOffersFlag
    }

    /**
     * A null list gives false. A list with at least one active card gives true, whatever its
     * balance.
     */
    fun hasGiftCards(): Boolean {
        val cards = GiftCardManager.getInstance().giftCards
        return cards?.let { list ->
            list.filter { it.isActive }.isNotEmpty()
        } ?: false
    }

    // Balance of the only active gift card, or -1 when there is none or more than one.
    fun giftCardBalance(): Double {
        // Example: cards [active 5.0, inactive 10.0] filter down to one card and give 5.0. Two
        // active cards give -1.0, and so does a null list.
        return GiftCardManager.getInstance().giftCards?.let { list ->
            val filteredList = list.filter { it.isActive }
            if (filteredList.size == 1) {
                filteredList[0].balance
            } else -1.0
        } ?: -1.0
    }

    /**
     * Public so callers can refresh offers directly with a known location. A null location
     * requests offers without one. The location is stored as the previous location before the call
     * is made.
     */
    fun fetchOffers(location: Location?) {
        pendingIncrement()
        DunkinSettingsManager.settings().userPreviousLocation = location
        OffersApi.getInstance().apiGetRetrieveOffers(true, location, LocationHelper.getOffersQuery(), object : ApiCallback<OffersResponse?> {
            override fun complete(p0: Int, result: OffersResponse?) {
                // Copies the offers that AppData now holds into settings; the response object
                // itself is not read here.
                DunkinSettingsManager.settings().setUserOffers(AppData.getInstance().offers)
                // The location is recorded even when it is null. Only a non-null location also
                // marks that a location-based offer was found.
                DunkinApplication.getInstance().setOfferLocation(location)
                location?.let {
                    DunkinApplication.getInstance().setLocationOfferFound()
                }
                pendingDecrement()
                resultLiveData.postValue(Result.GET_OFFER_SUCCESS)
            }

            // An error whose type is TOKEN_REVOKED becomes TOKEN_ERROR. Any other type, and a null
            // error, post GET_OFFER_ERROR.
            override fun error(p0: ApiError?, p1: Call<OffersResponse?>?) {
                pendingDecrement()
                if (DebugConfig.isLoggingEnabled()) {
                    LogInstrumentation.e("SplashViewModel", "====================apiGetRetrieveOffers error===================")
                }

                p0?.let {
                    if (it.type == ErrorCode.TOKEN_REVOKED) {
                        state = Result.TOKEN_ERROR
                        resultLiveData.postValue(Result.TOKEN_ERROR)
                    } else {
                        resultLiveData.postValue(Result.GET_OFFER_ERROR)
                    }
                } ?: run {
                    resultLiveData.postValue(Result.GET_OFFER_ERROR)
                }
            }
        })
    }

    /**
     * isFinalCall comes from the stale flag. When it is true, the call counts in pendingCount and
     * posts its success. When it is false, the call still runs and a success is silent, but an
     * error is still posted without being counted.
     */
    private fun fetchFavoriteOptions(isFinalCall: Boolean) {
        if (isFinalCall) pendingIncrement()
        HiddenMerchants.getInstance().retrieveFavoriteOptionsData(object : ResultCallback<Any?> {
            override fun complete(p0: Int, result: Any?) {
                if (isFinalCall) {
                    pendingDecrement()
                    resultLiveData.postValue(Result.RETRIEVE_FAVORITE_OPTIONS_SUCCESS)
                }
            }

            override fun error(error: Throwable?) {
                if (isFinalCall) pendingDecrement()
                if (DebugConfig.isLoggingEnabled()) {
                    LogInstrumentation.e("SplashViewModel", "====================retrieveFavoriteOptionsData error===================")
                }

                // A TokenException becomes TOKEN_ERROR; any other throwable, including null, posts
                // RETRIEVE_FAVORITE_OPTIONS_ERROR.
                if (error is TokenException) {
                    state = Result.TOKEN_ERROR
                    resultLiveData.postValue(Result.TOKEN_ERROR)
                } else {
                    resultLiveData.postValue(Result.RETRIEVE_FAVORITE_OPTIONS_ERROR)
                }
            }
        })
    }

    /**
     * Works only after setContext, because it needs appContext. Without fine-location permission,
     * or when the last-location lookup fails, offers are fetched with no location.
     */
    fun fetchLocationAndOffers() {
        appContext.let { ctx ->
            if (ContextCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // lastLocation can complete successfully with null when no fix is cached. That
                // null goes through setUserLocation to fetchOffers(null).
                val locationResult = LocationServices.getFusedLocationProviderClient(ctx).lastLocation
                locationResult.addOnSuccessListener { setUserLocation(it) }.addOnFailureListener {
                    fetchOffers(null)
                }
            } else {
                fetchOffers(null)
            }
        }
    }

    /**
     * Keeps the reported location as the user's previous location, then requests offers for it.
     */
    private fun setUserLocation(location: Location?) {
        DunkinSettingsManager.settings().userPreviousLocation = location
        fetchOffers(location)
    }

    /**
     * Seeds UserDataManager with the cached user before the request, so the cached copy is in
     * place while the request is outstanding.
     */
    private fun retrieveUserData() {
        pendingIncrement()
        UserDataManager.getInstance().userData = DunkinSettingsManager.settings().userData
        UserDataManager.getInstance().retrieveUserData(UserDataRequest(true, true), object : ResultCallback<Any?> {
            override fun complete(p0: Int, result: Any?) {
                UserDataManager.getInstance().headers = null

                // Only a non-null latestUser replaces the cached user, so a response without one
                // keeps the old settings copy.
                UserDataManager.getInstance().latestUser?.let {
                    DunkinSettingsManager.settings().userData = it
                }
                // Gift cards loaded with the user data are persisted alongside it.
                DunkinSettingsManager.settings().userCards = GiftCardManager.getInstance().giftCards
                UserSession.refresh()

                ProfileCache.update(appContext)

                pendingDecrement()
                resultLiveData.postValue(Result.RETRIEVE_USERDATA_SUCCESS)
            }

            override fun error(error: Throwable) {
                pendingDecrement()
                if (DebugConfig.isLoggingEnabled()) {
                    LogInstrumentation.e("SplashViewModel", "====================retrieveUserData error===================")
                }

                // Any non-token error rolls both in-memory copies back to what settings hold, so
                // they keep the last saved user and gift cards.
                if (error is TokenException) {
                    state = Result.TOKEN_ERROR
                    resultLiveData.postValue(Result.TOKEN_ERROR)
                } else {
                    UserDataManager.getInstance().userData = DunkinSettingsManager.settings().userData
                    GiftCardManager.getInstance().giftCards = DunkinSettingsManager.settings().userCards
                    resultLiveData.postValue(Result.RETRIEVE_USERDATA_ERROR)
                }
            }
        })
    }

    /**
     * On success the manager's favorite orders are persisted to settings.
     */
    private fun retrieveFavoriteOrders() {
        pendingIncrement()
        HiddenMerchants.getInstance().retrieveFavoriteOrders(object : ResultCallback<Any?> {
            override fun complete(p0: Int, result: Any?) {
                DunkinSettingsManager.settings().setFavoriteOrders(HiddenMerchants.getInstance().favoriteOrders)

                pendingDecrement()
                resultLiveData.postValue(Result.RETRIEVE_FAVORITE_SUCCESS)
            }

            override fun error(error: Throwable) {
                pendingDecrement()
                if (DebugConfig.isLoggingEnabled()) {
                    LogInstrumentation.e("SplashViewModel", "====================retrieveFavoriteOrders error===================")
                }

                // Returns early, so a token failure posts only TOKEN_ERROR and not
                // RETRIEVE_FAVORITE_ERROR as well.
                if (error is TokenException) {
                    state = Result.TOKEN_ERROR
                    resultLiveData.postValue(Result.TOKEN_ERROR)
                    return
                }
                // For API errors, a 404 code (compared ignoring case) is stored as an empty
                // favorites list with a fresh retrieval timestamp; any other code keeps the saved
                // list. In both cases the manager is reloaded from settings and the
                // location-and-offers path is started.
                if (error is ErrorResponseHolder) {
                    val errorResponse = error.response
                    errorResponse.code?.let { code ->
                        if (code.equals("404", true)) {
                            DunkinSettingsManager.settings().setFavoriteOrders(ArrayList<Any>())
                            HiddenMerchants.getInstance().recentOrdersRetrievedTimestamp = System.currentTimeMillis()
                        }
                    }

                    HiddenMerchants.getInstance().favoriteOrders = DunkinSettingsManager.settings().getFavoriteOrders()
                    fetchLocationAndOffers()
                }
                // Reached for every non-token error, including the 404 case.
                resultLiveData.postValue(Result.RETRIEVE_FAVORITE_ERROR)
            }
        })
    }

    private fun retrieveOrderHistory() {
        pendingIncrement()
        // Requests at least tipToastMsgOccurrence orders, or one more than orderHistoryCount once
        // the count reaches that number. Examples: count 3 with occurrence 5 gives 5; count 5 with
        // occurrence 5 gives 6; count 7 with occurrence 5 gives 8.
        val high = DunkinSettingsManager.settings().let {
            if (it.orderHistoryCount < it.tipToastMsgOccurrence) it.tipToastMsgOccurrence else it.orderHistoryCount + 1
        }

        HiddenMerchants.getInstance().retrieveOrderHistory(high, object : ResultCallback<Any?> {
            override fun complete(p0: Int, result: Any?) {
                // The reload flag is cleared only on success; an error leaves it as it was.
                HiddenMerchants.getInstance().setReloadOTGOrders(false)
                // A non-empty order-again list turns off showOTGOHomePage. An empty or null list
                // leaves that setting unchanged.
                if (!HiddenMerchants.getInstance().orderAgain.isNullOrEmpty()) {
                    DunkinSettingsManager.settings().showOTGOHomePage = false
                }
                pendingDecrement()
                resultLiveData.postValue(Result.RETRIEVE_ORDERHISTORY_SUCCESS)
            }

            override fun error(error: Throwable) {
                pendingDecrement()
                if (DebugConfig.isLoggingEnabled()) {
                    LogInstrumentation.e("SplashViewModel", "====================retrieveOrderHistory error===================")
                }
                if (error is TokenException) {
                    state = Result.TOKEN_ERROR
                    resultLiveData.postValue(Result.TOKEN_ERROR)
                } else {
                    resultLiveData.postValue(Result.RETRIEVE_ORDERHISTORY_ERROR)
                }
            }
        })
    }

    /**
     * Public, unlike most of the requests here, so it can be started again after setContext.
     */
    fun retrieveLoyalty() {
        pendingIncrement()
        AdobeModule.getInstance().retrieveLoyalty(object : ResultCallback<Any?> {
            override fun complete(p0: Int, result: Any?) {
                LoyaltyCache.update()
                // Points are read from the settings copy, not from the callback result. Null
                // points skip the update. A non-null value is converted with toInt, then set in
                // memory and saved through appContext.
                DunkinSettingsManager.settings().userLoyaltyData?.let {
                    if (it.points != null) {
                        LoyaltyPointsManager.getInstance().setPoints(it.points.toInt())
                        LoyaltyPointsManager.getInstance().savePoints(appContext, it.points.toInt())
                    }
                }

                pendingDecrement()
                resultLiveData.postValue(Result.RETRIEVE_LOYALTY_SUCCESS)
            }

            override fun error(error: Throwable) {
                pendingDecrement()
                if (DebugConfig.isLoggingEnabled()) {
                    LogInstrumentation.e("SplashViewModel", "====================retrieveLoyalty error===================")
                }
                if (error is TokenException) {
                    state = Result.TOKEN_ERROR
                    resultLiveData.postValue(Result.TOKEN_ERROR)
                } else {
                    // On a non-token error the manager falls back to the saved loyalty data, and
                    // the points manager is told to use cached data.
                    AdobeModule.getInstance().setLoyalty(DunkinSettingsManager.settings().userLoyaltyData)
                    LoyaltyPointsManager.getInstance().setUseCachedData(true)
                    resultLiveData.postValue(Result.RETRIEVE_LOYALTY_ERROR)
                }
            }
        })
    }

    private fun retrieveFilters() {
        pendingIncrement()
        DunkinSettingsManager.settings().retrieveFilters(object : ResultCallback<Any?> {
            override fun complete(status: Int, result: Any?) {
                pendingDecrement()
                resultLiveData.postValue(Result.RETRIEVE_FILTER_SUCCESS)
            }

            override fun error(error: Throwable) {
                pendingDecrement()
                if (DebugConfig.isLoggingEnabled()) {
                    LogInstrumentation.e("SplashViewModel", "====================retrieveFilters error===================")
                }
                if (error is TokenException) {
                    state = Result.TOKEN_ERROR
                    resultLiveData.postValue(Result.TOKEN_ERROR)
                } else {
                    resultLiveData.postValue(Result.RETRIEVE_FILTER_ERROR)
                }
            }
        })
    }

    private fun retrieveAppSettings() {
        pendingIncrement()
        DunkinSettingsManager.settings().retrieveAppSettings(object : ResultCallback<Any?> {
            override fun complete(status: Int, result: Any?) {
                // Called on both success and error, so the refresh happens whatever the outcome.
                ToolbarParent.refresh()
                pendingDecrement()
                resultLiveData.postValue(Result.RETRIEVE_APPSETTINGS_SUCCESS)
            }

            override fun error(error: Throwable) {
                ToolbarParent.refresh()

                pendingDecrement()
                if (DebugConfig.isLoggingEnabled()) {
                    LogInstrumentation.e("SplashViewModel", "====================retrieveAppSettings error===================")
                }
                if (error is TokenException) {
                    state = Result.TOKEN_ERROR
                    resultLiveData.postValue(Result.TOKEN_ERROR)
                } else {
                    resultLiveData.postValue(Result.RETRIEVE_APPSETTINGS_ERROR)
                }
            }
        })
    }

    private fun retrieveInAppMessage() {
        pendingIncrement()
        DunkinSettingsManager.settings().retrieveInAppMessage(object : ApiCallback<List<Action?>?> {
            override fun complete(p0: Int, messageResponse: List<Action?>?) {
                InAppMessageManager.getInstance().setActions(messageResponse)
                // refresh uses appContext, so setContext must already have run.
                InAppMessageManager.getInstance().refresh(appContext)
                pendingDecrement()
                resultLiveData.postValue(Result.RETRIEVE_INAPPMESSAGE_SUCCESS)
            }

            override fun error(p0: ApiError?, p1: Call<List<Action?>?>?) {
                pendingDecrement()
                if (DebugConfig.isLoggingEnabled()) {
                    LogInstrumentation.e("SplashViewModel", "====================retrieveInAppMessage error===================")
                }

                // Same error mapping as fetchOffers: TOKEN_REVOKED becomes a token failure, while
                // other types and a null error post RETRIEVE_INAPPMESSAGE_ERROR.
                p0?.let {
                    if (it.type == ErrorCode.TOKEN_REVOKED) {
                        state = Result.TOKEN_ERROR
                        resultLiveData.postValue(Result.TOKEN_ERROR)
                    } else {
                        resultLiveData.postValue(Result.RETRIEVE_INAPPMESSAGE_ERROR)
                    }
                } ?: run {
                    resultLiveData.postValue(Result.RETRIEVE_INAPPMESSAGE_ERROR)
                }
            }
        })
    }

    /**
     * Sends the current sessionId and the device IP address as request headers. The request also
     * needs appContext.
     */
    private fun retrieveOffersSummary() {
        pendingIncrement()
        val request = CreditCardRequest()
        request.setContext(appContext)
        val params = HashMap<String, String>()
        params["sessionId"] = DunkinApplication.getInstance().sessionId
        params["userIp"] = NetworkUtils.getIpAddress()
        request.setHeaders(params)

        request.execute(object : ApiCallback<List<OffersSummary?>?> {
            override fun complete(p0: Int, result: List<OffersSummary?>?) {
                pendingDecrement()
                // Stamps the retrieval time before storing the cards.
                CreditCardManager.getInstance().setRetrievedTimestamp(System.currentTimeMillis())
                CreditCardManager.getInstance().setCards(result)
                resultLiveData.postValue(Result.RETRIEVE_HPP_CREDIT_CARD_SUCCESS)
            }

            override fun error(p0: ApiError?, p1: Call<List<OffersSummary?>?>?) {
                pendingDecrement()
                // NOT_FOUND is treated as having no cards and stores an empty list. This runs
                // before the token check, and an error is still posted afterwards.
                if (p0?.type == ErrorCode.NOT_FOUND) {
                    CreditCardManager.getInstance().setCards(ArrayList())
                }

                p0?.let {
                    // Unlike the other ApiError callbacks, this one detects a token failure by
                    // parsing the error and checking for TokenException, not by comparing its
                    // type.
                    if (ApiErrorParser.parse(it, null) is TokenException) {
                        state = Result.TOKEN_ERROR
                        resultLiveData.postValue(Result.TOKEN_ERROR)
                    } else {
                        resultLiveData.postValue(Result.RETRIEVE_HPP_CREDIT_CARD_ERROR)
                    }
                } ?: run {
                    resultLiveData.postValue(Result.RETRIEVE_HPP_CREDIT_CARD_ERROR)
                }
            }
        })
    }

    /**
     * Only started when AchievementManager is enabled and the session is active. Outcomes are
     * reported like the other ResultCallback requests.
     */
    private fun retrieveAchievements() {
        pendingIncrement()
        AchievementManager.reset()
        AchievementManager.retrieveBadges(object : ResultCallback<Any?> {
            override fun complete(p0: Int, result: Any?) {
                pendingDecrement()
                resultLiveData.postValue(Result.RETRIEVE_ACHIEVEMENT_SUCCESS)
            }

            override fun error(error: Throwable) {
                pendingDecrement()
                if (DebugConfig.isLoggingEnabled()) {
                    LogInstrumentation.e("SplashViewModel", "====================retrieveAchievementBadges error===================")
                }
                if (error is TokenException) {
                    state = Result.TOKEN_ERROR
                    resultLiveData.postValue(Result.TOKEN_ERROR)
                } else {
                    resultLiveData.postValue(Result.RETRIEVE_ACHIEVEMENT_ERROR)
                }
            }
        })
    }

    /**
     * Only reached for logged-out sessions whose top categories are stale.
     */
    private fun retrieveTopCategories() {
        pendingIncrement()
        MenuManager.getInstance().retrieveTopCategory(object : ResultCallback<Any?> {
            override fun complete(p0: Int, result: Any?) {
                pendingDecrement()
                resultLiveData.postValue(Result.RETRIEVE_TOP_CATEGORIES_SUCCESS)
            }

            override fun error(error: Throwable) {
                pendingDecrement()
                if (DebugConfig.isLoggingEnabled()) {
                    LogInstrumentation.e("SplashViewModel", "====================retrieveTopCategory error===================")
                }
                if (error is TokenException) {
                    state = Result.TOKEN_ERROR
                    resultLiveData.postValue(Result.TOKEN_ERROR)
                } else {
                    resultLiveData.postValue(Result.RETRIEVE_TOP_CATEGORIES_ERROR)
                }
            }
        })
    }

    private fun retrieveMenuIds() {
        pendingIncrement()
        MenuManager.getInstance().retrieveMenuIDsWRTCategories(object : ResultCallback<Any?> {
            override fun complete(p0: Int, result: Any?) {
                pendingDecrement()
                resultLiveData.postValue(Result.RETRIEVE_FILTER_SUCCESS)
            }

            override fun error(error: Throwable) {
                pendingDecrement()
                if (DebugConfig.isLoggingEnabled()) {
                    LogInstrumentation.e("SplashViewModel", "====================retrieveMenuIDsWRTCategories error===================")
                }
                if (error is TokenException) {
                    state = Result.TOKEN_ERROR
                    resultLiveData.postValue(Result.TOKEN_ERROR)
                } else {
                    resultLiveData.postValue(Result.RETRIEVE_FILTER_ERROR)
                }
            }
        })
    }

    // On the splash screen the in-app messages are skipped when some are already loaded.
    private fun shouldRetrieveInAppMessage(c: String): Boolean {
        // Any other caller screen always retrieves. On SPLASH, a null or empty action list also
        // leads to a retrieve.
        if (c == Screen.SPLASH.label) {
            InAppMessageManager.getInstance().actions?.let {
                if (it.isNotEmpty()) {
                    return false
                }
            }
        }
        return true
    }

    // Waits two seconds, then reports DEEP_LINK_DELAY from the main dispatcher.
    private suspend fun postDeepLinkDelay() {
        // Counted like a request, so pendingCount stays above zero for at least these two seconds,
        // even when every real request has already finished.
        pendingIncrement()
        delay(2000L)
        // The decrement and the post happen together after the delay. If viewModelScope is
        // cancelled during the delay, neither runs.
        withContext(Dispatchers.Main) {
            pendingDecrement()
            resultLiveData.postValue(Result.DEEP_LINK_DELAY)
        }
    }
}
