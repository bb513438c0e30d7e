/*
 * Gathers app-wide helpers in one singleton object: a delayed offers-and-loyalty refresh, store
 * status and id checks, new-badge cache upkeep, scheduled-order dialog routing, item description
 * building, image sharing, device checks and small string, web and network helpers. The refresh
 * path runs on offerScope. refreshOffers cancels any earlier job, may wait the configured delay,
 * then sends up to three requests. Their callbacks share pendingCount and the loaded flags, and
 * postLoadStatus publishes all three LiveData values once the count is back to zero. Most other
 * methods read the manager singletons at call time, so their results follow whatever store, order
 * and settings are current.
 */
package o


import com.ixverix.android.dunkindonuts.data.DunkinOrder as CartOrder
import com.ixverix.android.sdk.payment.giftcard.GiftCard
import common.LoyaltyManager
import app.MenuCategory
import app.OffersManager as OfferManager
import app.OfferModel
import com.ixverix.android.sdk.cart.menu.MenuItem as OrderItem
import com.ixverix.android.sdk.cart.menu.MenuManager as ModifierConfig
import com.ixverix.android.sdk.cart.offer.Offer as LoyaltyVoucher
import common.LocationResultListener
import common.OrderHelper as CartPresenter
import common.ShareTargetReceiver as ShareBroadcastReceiver
import o.OrderAlertListener as OrderDialogCallback
import o.Store as StoreInfo
import com.ixverix.android.sdk.store.StoreAddress

import common.PickupOptions
import common.CommonUtils
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.net.Uri
import android.os.Build
import android.view.View
import android.webkit.WebSettings
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.MutableLiveData
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.activities.DunkinActivity
import com.ixverix.android.dunkindonuts.dialogs.AddItemToExistingOrderDialog
import com.ixverix.android.dunkindonuts.dialogs.ExistingScheduleOrderAlertDialog
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.dunkinbrands.otgo.R
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.io.Serializable
import java.io.StringWriter
import java.util.Calendar
import java.util.Locale
import java.util.TreeSet
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import common.AnalyticsTracker
import common.OffersApi
import app.DebugLog
import kotlinx.coroutines.Dispatchers

@Suppress("DEPRECATION")
object AppUtils {

    // Enums
    enum class CardType(private val label: String) {
        /**
         * Every enum in this object pairs a constant with a label string returned by getLabel.
         * Labels need not match constant names, so code that needs the string form must call
         * getLabel rather than name.
         */
        VISA("Visa"),
        MASTERCARD("MasterCard");

        fun getLabel(): String {
            return label
        }
    }

    enum class TransactionStatus(private val label: String) {
        CREATED("Created"),
        SUCCESS("Success"),
        FAILED("Failed");

        fun getLabel(): String {
            return label
        }
    }

    enum class ProgressType(private val label: String) {
        STEP("Milestone"),
        PROGRESS("Continuous");

        fun getLabel(): String {
            return label
        }
    }

    /**
     * VISIT uses the label "Milestone", the same label as ProgressType.STEP, so a label alone does
     * not tell the two enums apart.
     */
    enum class ChallengeType(private val label: String) {
        VISIT("Milestone"),
        SPEND("Currency"),
        PRIMITIVE("Primitive");

        fun getLabel(): String {
            return label
        }
    }

    enum class DisplayType(private val label: String) {
        DEFAULT("Default"),
        POINTS("Points");

        fun getLabel(): String {
            return label
        }
    }

    /**
     * HPP_CREDIT_CARD maps to "VaultCreditCard", so a lookup by label must go through getLabel and
     * not through the constant name.
     */
    enum class PaymentType(private val label: String) {
        GIFT_CARD("GiftCard"),
        CREDIT_DEBIT_CARD("CreditDebitCard"),
        HPP_CREDIT_CARD("VaultCreditCard"),
        PAZE("Paze"),
        ANDROID_PAY("AndroidPay");

        fun getLabel(): String {
            return label
        }
    }

    @JvmStatic
    fun isTestMode(): Boolean {
        // Hard-coded to false, so every caller's test-mode branch is skipped.
        return false
    }

    /**
     * Most recently launched refresh job. refreshOffers and cancelRefreshJob read it to cancel an
     * earlier run.
     */
    private var job: Job? = null
    /**
     * SupervisorJob keeps one failed refresh from cancelling the scope for later refreshes. The
     * handler logs any uncaught exception from a launched job instead of passing it to the
     * thread's default handler.
     */
    private val offerScope = CoroutineScope(
        kotlinx.coroutines.SupervisorJob(
            null
        ).plus(Dispatchers.IO)
            .plus(CoroutineExceptionHandler { _, exception ->
                DebugLog.log("OfferScreenRefreshTimerScope : ", "Caught $exception")
            }))

    /**
     * Starts work only when a post-QR refresh delay above zero is configured or the caller forces
     * a refresh; otherwise the call does nothing. A forced call skips the wait. An unforced one
     * waits the configured seconds, so 30 becomes delay(30000) milliseconds. forgetPrevious adds a
     * third, server-synced loyalty read when the sync flag is on.
     */
    @JvmStatic
    fun refreshOffers(
        location: Location?,
        forceRefreshRewards: Boolean,
        forgetPrevious: Boolean
    ) {
        if (DunkinSettingsManager.getInstance().getRewardRefreshAfterQrCodeInSeconds() > 0L || forceRefreshRewards) {
            // Cancelling the active job first keeps at most one refresh waiting or running, so
            // repeated calls restart the wait instead of stacking requests.
            if (job?.isActive == true) {
                job?.cancel()
            }
            job = offerScope.launch(Dispatchers.IO) {
                // Both flags are raised before the wait, so isRefreshing reports true for the
                // whole delay and not only while requests are in flight.
                refreshing = true
                offersPending = true
                if (!forceRefreshRewards) {
                    delay(DunkinSettingsManager.getInstance().getRewardRefreshAfterQrCodeInSeconds() * 1000)
                }
                // Checks cancellation through the shared job field before any request is sent. If
                // it reports cancelled, the else branch clears the flags and no request goes out.
                if (job?.isCancelled == false) {
                    // Each request increments pendingCount before it is sent, and its callback
                    // decrements it. This lets postLoadStatus wait until every request of the
                    // batch has answered.
                    incrementPending()
                    OffersApi.getInstance()
                        .apiGetRetrieveOffers(true, location, getCurrentStoreId()) { _, _ ->
                            rewardsLoaded = true
                            // Both callback arguments are ignored, so completion alone marks
                            // rewards as loaded, whatever the result was.
                            decrementPendingCount()
                            postLoadStatus()
                        }
                    incrementPending()
                    LoyaltyManager.getInstance()
                        .retrieveLoyalty { _, _ ->
                            loyaltyVerificationLoaded = true
                            decrementPendingCount()
                            postLoadStatus()
                        }
                    // The third read runs only with forgetPrevious and the loyalty sync flag both
                    // true. Otherwise serverLoyaltyLoaded keeps its last value and is posted as it
                    // stands.
                    if (forgetPrevious && FeatureFlags.isLoyaltySyncEnabled()) {
                        incrementPending()
                        // The server sync is a loyalty read with the force-refresh header.
                        LoyaltyManager.getInstance().setForceRefreshHeader(true)
                        LoyaltyManager.getInstance().retrieveLoyalty { _, _ ->
                            serverLoyaltyLoaded = true
                            decrementPendingCount()
                            postLoadStatus()
                        }
                    }
                } else {
                    // The job was cancelled before the requests went out
                    refreshing = false
                    offersPending = false
                }
            }
        }
    }

    /**
     * refreshing and offersPending are always set and cleared together here; isRefreshing reports
     * true while either is set.
     */
    private var refreshing = false
    private var offersPending = false
    /**
     * The loaded flags are set by the request callbacks and copied into the matching LiveData by
     * postLoadStatus.
     */
    private var rewardsLoaded = false
    private var loyaltyVerificationLoaded = false
    private var serverLoyaltyLoaded = false

    /**
     * Observers get one post per finished refresh batch. postValue lets the IO coroutine and the
     * request callbacks update these values off the main thread.
     */
    private val rewardLoadStatus = MutableLiveData<Boolean>()
    private val loyaltyVerificationLoadStatus = MutableLiveData<Boolean>()
    private val serverLoyaltyLoadStatus = MutableLiveData<Boolean>()

    @JvmStatic
    fun getRewardLoadStatus(): MutableLiveData<Boolean> = rewardLoadStatus
    @JvmStatic
    fun getLoyaltyVerificationLoadStatus(): MutableLiveData<Boolean> = loyaltyVerificationLoadStatus
    @JvmStatic
    fun getServerLoyaltyLoadStatus(): MutableLiveData<Boolean> = serverLoyaltyLoadStatus

    @JvmStatic
    fun resetRewardLoadStatus() {
        // Only the LiveData is reset here. rewardsLoaded keeps its value, while the two reset
        // methods below also clear their flags.
        rewardLoadStatus.postValue(false)
    }

    @JvmStatic
    fun resetLoyaltyVerificationLoadStatus() {
        loyaltyVerificationLoaded = false
        loyaltyVerificationLoadStatus.postValue(false)
    }

    @JvmStatic
    fun resetServerLoyaltyLoadStatus() {
        serverLoyaltyLoaded = false
        serverLoyaltyLoadStatus.postValue(false)
    }

    private fun cancelRefreshJob() {
        // Flags are cleared only when a job was still active. A finished job leaves them as its
        // callbacks set them.
        if (job?.isActive == true) {
            job?.cancel()
            refreshing = false
            offersPending = false
        }
    }

    @JvmStatic
    fun cancelOfferRefresh() {
        // Uses the same guest check as fetchLocationAndRefreshOffers, so guests neither start nor
        // cancel refreshes through these entry points.
        if (!UserManager.getInstance().isGuest()) {
            cancelRefreshJob()
        }
    }

    /**
     * Number of requests sent but not yet answered. It is atomic, so increments from the coroutine
     * and decrements from the callbacks do not lose updates.
     */
    private val pendingCount = AtomicInteger(0)

    private fun decrementPendingCount() {
        pendingCount.getAndDecrement()
    }

    private fun incrementPending() {
        pendingCount.getAndIncrement()
    }

    private fun pendingCountValue(): Int {
        return pendingCount.get()
    }

    // Posts the load states once no request is pending
    private fun postLoadStatus() {
        // A count of zero means every request of the batch has answered, and earlier callbacks
        // return without posting. Example with all three requests sent: the first two callbacks
        // take the count from 3 to 1 and post nothing, and the third takes it to 0 and posts all
        // three values.
        if (pendingCountValue() == 0) {
            refreshing = false
            offersPending = false
            loyaltyVerificationLoadStatus.postValue(loyaltyVerificationLoaded)
            rewardLoadStatus.postValue(rewardsLoaded)
            serverLoyaltyLoadStatus.postValue(serverLoyaltyLoaded)
        }
    }

    @JvmStatic
    fun isRefreshing() = refreshing || offersPending

    @JvmStatic
    fun fetchLocationAndRefreshOffers(
        context: Context,
        forceRefreshRewards: Boolean = false,
        forgetPrevious: Boolean = false
    ) {
        // Guests skip both the location lookup and the refresh.
        if (!UserManager.getInstance().isGuest()) {
            // The success value is null when no last location is known, and it is passed on as is.
            // Only a failed task falls back to the application's stored offer location.
            LocationServices.getFusedLocationProviderClient(context).lastLocation.addOnSuccessListener {
                refreshOffers(it, forceRefreshRewards, forgetPrevious)
            }.addOnFailureListener {
                refreshOffers(DunkinApplication.getInstance().getOfferLocation(), forceRefreshRewards, forgetPrevious)
            }
        }
    }

    @JvmStatic
    fun isPickupFeatureAvailable() =
        !UserManager.getInstance().isGuest() &&
                !(DunkinSettingsManager.getInstance().getPickupType() == PickupOptions.PickupType.CURBSIDE && FeatureFlags.isCurbsideCheckEnabled()) &&
                FeatureFlags.isPickupFeatureEnabled()

    @JvmStatic
    fun isComboCategory(item: MenuCategory?): Boolean {
        // A null category or null id matches nothing and gives false. Ids compare ignoring case
        // against every configured combo id.
        return DunkinSettingsManager.getInstance().getComboOrderCategoryId()
            .any { id ->
                item?.getId()?.equals(id, ignoreCase = true) == true
            }
    }

    @JvmStatic
    fun isStoreClosed(store: StoreInfo?): Boolean {
        // Only "Online" and "ClosingSoon", in any case, count as open. A null store or null status
        // counts as closed, because neither literal equals null.
        return !("Online".equals(store?.getStatus()?.getOnlineStatus(), ignoreCase = true)
                || "ClosingSoon".equals(store?.getStatus()?.getOnlineStatus(), ignoreCase = true))
    }

    @JvmStatic
    fun isDeadDeal(store: StoreInfo?): Boolean {
        // Reads the operational status, not the online status that isStoreClosed uses. A null
        // store or status gives false.
        return "DeadDeal".equals(store?.getOperationalStatus(), ignoreCase = true)
    }

    @JvmStatic
    fun isBypassLaneEnabled(store: StoreInfo?): Boolean {
        // Needs one feature whose name and value both match, ignoring case. A missing store or
        // feature list gives false.
        return store?.getFeatures()?.any { feature ->
            feature.getName()?.equals("MobileByPassLane", ignoreCase = true) == true
                    && feature.getValue()?.equals("true", ignoreCase = true) == true
        } == true
    }

    @JvmStatic
    fun isMobileOrderingEnabled(store: StoreInfo?): Boolean {
        // Same rule as isBypassLaneEnabled, applied to the mobile ordering feature.
        return store?.getFeatures()?.any { feature ->
            feature.getName()?.equals("MobileOrdering", ignoreCase = true) == true
                    && feature.getValue()?.equals("true", ignoreCase = true) == true
        } == true
    }

    /**
     * Returns null for a store that is not closed. For a closed store, initialString receives an
     * opening time, or "N/A" if none is found within seven days. subsequentString receives a weekday
     * name.
     */
    @JvmStatic
    fun getOpenTimeText(
        context: Context,
        storeInfo: StoreInfo?,
        initialString: String,
        subsequentString: String
    ): String? {
        if (isStoreClosed(storeInfo)) {
            // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), and getScheduleForDay
            // receives the same numbering.
            val now = Calendar.getInstance()
            val dayOfWeek = now.get(Calendar.DAY_OF_WEEK)
            val openTime =
                storeInfo?.getWeeklyOperatingSchedule()?.getScheduleForDay(dayOfWeek)?.getOpenTime()

            if (openTime != null) {
                try {
                    val dateTime = DateUtils.parseTime(openTime)
                    val calendar = Calendar.getInstance()
                    // If parseTime returns null, the calendar keeps the current hour and minute.
                    calendar.set(Calendar.HOUR_OF_DAY, dateTime?.hours ?: calendar.get(Calendar.HOUR_OF_DAY))
                    calendar.set(Calendar.MINUTE, dateTime?.minutes ?: calendar.get(Calendar.MINUTE))
                    val parsedTime = calendar.time
                    // Today's opening time is used only while it is still ahead. A time already
                    // passed today falls through to tomorrow.
                    if (parsedTime != null && parsedTime.after(now.time)) {
                        return String.format(initialString, DateUtils.formatTime(openTime) ?: openTime)
                    }
                } catch (ex: Exception) {
                    // A parse failure is logged and handled as if today had no opening time.
                    CrashLogger.logException(ex)
                }
            }

            // Wraps Saturday to Sunday: dayOfWeek 7 gives 8, and 8 % 7 gives 1.
            var nextDay = dayOfWeek + 1
            if (nextDay > 7) {
                nextDay %= 7
            }
            val hoursNextDay = storeInfo?.getWeeklyOperatingSchedule()?.getScheduleForDay(nextDay)?.getOpenTime()

            // Tomorrow's opening uses initialString, the same template as today. The time is
            // formatted when DateUtils can format it and is shown raw otherwise.
            if (hoursNextDay != null) {
                val formattedTime = DateUtils.formatTime(hoursNextDay) ?: hoursNextDay
                return String.format(initialString, formattedTime)
            }

            // Looks at the six days after nextDay, up to today's weekday next week. For example,
            // nextDay 6 checks days 7, 1, 2, 3, 4 and 5.
            for (i in 1 until 7) {
                var day = nextDay + i
                if (day > 7) {
                    day %= 7
                }
                val hoursInterval = storeInfo?.getWeeklyOperatingSchedule()
                    ?.getScheduleForDay(day)
                    ?.getOpenTime()
                if (hoursInterval != null) {
                    // The weekDays array is read at index day - 1, so it needs seven names in
                    // DAY_OF_WEEK order.
                    val allWeekDays = context.resources.getStringArray(R.array.weekDays)
                    return String.format(subsequentString, allWeekDays[day - 1])
                }
            }

            // Reached only when none of the seven days has an open time in the schedule.
            return String.format(initialString, "N/A")
        }

        return null
    }

    @JvmStatic
    fun cleanNewBadgeCache() {
        val settingsManager = DunkinSettingsManager.getInstance()

        val cachedCategories = settingsManager.getCategoryIdsForNewBadgeFromCache()
        // Only non-empty caches are rewritten; an empty cache is left untouched.
        if (cachedCategories.isNotEmpty()) {
            // Keeps the cached ids that still appear in app settings, so ids dropped from settings
            // leave the cache.
            val cleanedCategories = filterMatchingIds(cachedCategories,
                settingsManager.getAppSettingsCategoryIdsForNewBadge())

            settingsManager.setCategoriesForNewBadgeInMenusToCache(cleanedCategories)
        }

        val cachedItems = settingsManager.geItemIdsForNewBadgeFromCache()
        if (cachedItems.isNotEmpty()) {
            val cleanedItems = filterMatchingIds(cachedItems,
                settingsManager.getAppSettingsItemIdsForNewBadge())

            settingsManager.setItemsForNewBadgeInMenusToCache(cleanedItems)
        }
    }

    @JvmStatic
    fun currentPickUpTime() : String{
        // Null and empty pickup times both read as "ASAP". Any other value is returned unchanged.
        return if(OrderManager.getInstance().getCurrentPickUpTime().isNullOrEmpty())
            "ASAP"
        else
            (OrderManager.getInstance().getCurrentPickUpTime()!!)
    }

    @JvmStatic
    fun bitmapDescriptorFromVector(@DrawableRes drawableRes: Int, context : Context): BitmapDescriptor? {
        val vectorDrawable = ContextCompat.getDrawable(context, drawableRes)
        if(vectorDrawable != null){
            // The bounds match the bitmap size below, so the drawable fills the bitmap exactly at
            // its intrinsic pixel size.
            vectorDrawable.setBounds(0, 0, vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight)
            try {
                val bm = Bitmap.createBitmap(
                    vectorDrawable.intrinsicWidth,
                    vectorDrawable.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bm)
                vectorDrawable.draw(canvas)
                return BitmapDescriptorFactory.fromBitmap(bm)
            } catch (ex: OutOfMemoryError) {
                CommonUtils.logError(ex)
                return null
            }
        }else{
            return null
        }

    }

    @JvmStatic
    fun isDateInFarFuture(scheduleOrder: LoyaltyVoucher): Boolean {
        // A voucher without an end date returns false.
        val scheduledTime = scheduleOrder.getEndDate() ?: return false
        val scheduledCal = Calendar.getInstance().apply { time = scheduledTime }
        // Only the year is compared, in the device's default time zone, so any end date inside
        // that calendar year matches.
        return scheduledCal.get(Calendar.YEAR) == 2099
    }

    @JvmStatic
    fun readRawResource(context: Context?, orderResource: Int): String {
        // A null context leaves inputStream null. The reader constructor then throws, the catch
        // logs it, and an empty string is returned.
        val inputStream = context?.resources?.openRawResource(orderResource)
        val writer = StringWriter()
        val buffer = CharArray(1024)
        // use closes the stream after reading, also when reading fails.
        inputStream.use {
            try {
                val reader = BufferedReader(InputStreamReader(it, "UTF-8"))
                var n: Int
                // Copies up to 1024 chars per read until read returns -1. Text read before a
                // failure stays in the result.
                while (reader.read(buffer).also { n = it } != -1) {
                    writer.write(buffer, 0, n)
                }
            } catch (ex: Exception) {
                CrashLogger.logException(ex)
            }
        }
        return writer.toString()
    }

    @JvmStatic
    fun getCurrentStoreId(): Int {
        val storeId: Int
        // The active order's store takes priority over the selected store, and 0 is returned when
        // neither has id text. toInt is not guarded here, unlike in getStoreId, so non-numeric
        // text throws NumberFormatException to the caller.
        if (OrderManager.getInstance().getActiveOrder() != null && CommonUtils.hasText(OrderManager.getInstance().getActiveOrder()
                .getStoreId())
        ) {
            val storeIdStr = OrderManager.getInstance().getActiveOrder().getStoreId()
            storeId = storeIdStr.toInt()
        } else if (StoreManager.getInstance().getSelectedStore() != null && CommonUtils.hasText(StoreManager.getInstance().getSelectedStore().getStoreId())) {
            storeId = StoreManager.getInstance().getSelectedStore().getStoreId().toInt()
        } else {
            storeId = 0
        }
        return storeId
    }

    @JvmStatic
    fun getStoreId(store: StoreInfo?, scheduleOrder: CartOrder?): Int {
        // Tries the given store first, then the store attached to the order, then the order's own
        // store id. Any parsing exception is logged and gives 0, and so does passing two nulls.
        try {
            if (store != null) {
                return parseStoreId(store)
            }
            if (scheduleOrder != null) {
                return if (scheduleOrder.getStore() != null) {
                    parseStoreId(scheduleOrder.getStore()!!)
                } else {
                    parseStoreId(scheduleOrder)
                }
            }
        } catch (ex: Exception) {
            CrashLogger.logException(ex)
        }

        return 0
    }

    private fun parseStoreId(scheduleInfo: StoreInfo): Int {
        // storeId is preferred and storeNumber is the fallback; both empty give 0. Example:
        // storeId "" and storeNumber "123" gives 123.
        return when {
            !scheduleInfo.getStoreId().isNullOrEmpty() -> {
                scheduleInfo.getStoreId().toInt()
            }
            !scheduleInfo.getStoreNumber().isNullOrEmpty() -> {
                scheduleInfo.getStoreNumber().toInt()
            }
            else -> 0
        }
    }

    /** Same rule for the store the order carries. */
    private fun parseStoreId(store: com.ixverix.android.sdk.store.Store): Int = when {
        !store.getStoreId().isNullOrEmpty() -> store.getStoreId().toInt()
        !store.getStoreNumber().isNullOrEmpty() -> store.getStoreNumber().toInt()
        else -> 0
    }

    private fun parseStoreId(scheduleOrder: CartOrder): Int {
        // Only the order's own store id is tried here; no store number is checked.
        return when {
            !scheduleOrder.getStoreId().isNullOrEmpty() -> {
                scheduleOrder.getStoreId().toInt()
            }
            else -> 0
        }
    }

    @JvmStatic
    fun getLastKnownLocation(context: Context, listener: LocationResultListener?) {
        // Without fine location permission no lookup is made, and the listener gets the stored
        // offer location at once.
        if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            try {
                // A null last location reaches the listener as null; only a failed task uses the
                // fallback.
                LocationServices.getFusedLocationProviderClient(context).lastLocation.addOnSuccessListener { location ->
                    listener?.onComplete(location)
                }.addOnFailureListener {
                    listener?.onComplete(DunkinApplication.getInstance().getOfferLocation())
                }
            } catch (ex: SecurityException) {
                // A SecurityException raised by the location call is logged and leads to the same
                // fallback location.
                CommonUtils.logException(ex)
                listener?.onComplete(DunkinApplication.getInstance().getOfferLocation())
            }
        } else {
            listener?.onComplete(DunkinApplication.getInstance().getOfferLocation())
        }
    }

    @JvmStatic
    fun setVisitTrackerIcon(value: Int, iconView: ImageView?) {

        // Values outside 6 to 11 leave the current image in place, and a null view ignores every
        // value.
        when (value) {
            6 -> iconView?.setImageResource(R.drawable.visittracker_small_6pts)
            7 -> iconView?.setImageResource(R.drawable.visittracker_small_7pts)
            8 -> iconView?.setImageResource(R.drawable.visittracker_small_8pts)
            9 -> iconView?.setImageResource(R.drawable.visittracker_small_9pts)
            10 -> iconView?.setImageResource(R.drawable.visittracker_small_10pts)
            11 -> iconView?.setImageResource(R.drawable.visittracker_small_11pts)
        }
    }

    fun getPrimaryAccountUserId(): String? {
        // Returns the first account whose type equals the literal exactly, case included. The
        // result is null when user data, the account list or a match is missing.
        return UserManager.getInstance().getUserData_2()
            ?.getConnectedAccounts()
            ?.getAccounts()
            ?.firstOrNull { account -> "Dunkin" == account.getConnectedAccountType() }
            ?.getConnectedAccountUserId()
    }

    fun getLoyaltyCardUserName(): String? {
        // Same lookup as getPrimaryAccountUserId, but for the LoyaltyCard account type, and it
        // returns the account's user name.
        return UserManager.getInstance().getUserData_2()
            ?.getConnectedAccounts()
            ?.getAccounts()
            ?.firstOrNull { account -> "LoyaltyCard" == account.getConnectedAccountType() }
            ?.getConnectedAccountUserName()
    }

    private fun filterMatchingIds(cachedIds: List<String>, otherIds: List<String>): List<String> {
        // Output follows the order of otherIds but keeps the cached spelling. singleOrNull drops
        // an id matched by no cached entry or by more than one. Example: cached [a1, B2] and
        // settings [b2, c3] give [B2].
        return otherIds.mapNotNull { id ->
            cachedIds.singleOrNull { it.equals(id, ignoreCase = true) }
        }
    }

    @JvmStatic
    fun findScheduledStore(stores: List<StoreInfo>?, scheduledStore: CartOrder?): StoreInfo? {
        // A null or empty list, or a null order, gives null without searching.
        if (stores.isNullOrEmpty() || scheduledStore == null) return null
        // Ids compare with ==, so case matters. No match, or more than one store with that id,
        // gives null.
        return stores.singleOrNull { it.getStoreId() == scheduledStore.getStoreId() }
    }

    @JvmStatic
    fun findStoreById(storeId: String?): StoreInfo? {
        // An empty or null store list gives null. Otherwise the single store with an exactly equal
        // id is returned, or null when there are none or several.
        return if (StoreManager.getInstance().getStoresById().isNullOrEmpty()) null
        else
            StoreManager.getInstance().getStoresById().singleOrNull { it.getStoreId() == storeId }
    }

    @JvmStatic
    fun getCartIdFromJson(json: String): String? {
        try {
            // Any failure while parsing or reading cartId is logged and gives null. JSON without
            // the key also gives null.
            val jsonObject = core.AppUtils.parseJsonObject(json)
            if (jsonObject != null && jsonObject.has("cartId")) {
                return jsonObject.get("cartId").asString
            }
        } catch (ex: Exception) {
            CrashLogger.logException(ex)
        }
        return null
    }

    @JvmStatic
    fun isRedeemableReward(voucher: LoyaltyVoucher): Boolean {
        // A missing selected store counts as redemption allowed, because null != true.
        return StoreManager.getInstance().getSelectedStore()?.isRewardRedemptionDisabled() != true
                && voucher.getType()?.equals("REWARD", ignoreCase = true) == true
    }

    @JvmStatic
    fun isOffer(voucher: LoyaltyVoucher): Boolean {
        // A null type gives false, since Kotlin's nullable equals compares null with the literal.
        return voucher.getType().equals("OFFER", ignoreCase = true)
    }

    fun isSugarWarningCategory(categoryId: String?): Boolean {
        // The match is exact and case-sensitive; a null id only matches a null entry.
        val BLACKED_OUT_LIST = DunkinSettingsManager.getInstance().getSugarWarningList()
        return BLACKED_OUT_LIST.any { it == categoryId }
    }

    @JvmStatic
    fun isNewBadgeEligible(categoryId:String?, updatedCatIdBadgePos: List<String>?, updatedCatIdBadgeNeg : List<String>?): Boolean {
        // All conditions must hold. A null negative list makes the id ineligible, while an empty
        // one does not. Example: id "c1", positive [c1] and negative [] give true.
        return !categoryId.isNullOrEmpty() && !updatedCatIdBadgePos.isNullOrEmpty() &&
                updatedCatIdBadgePos.contains(categoryId) &&
                updatedCatIdBadgeNeg != null && !updatedCatIdBadgeNeg.contains(categoryId)
    }

    @JvmStatic
    fun updateNewBadgeForCategory(category: MenuCategory?): Boolean {
        // Checks the category's own id first and falls back to its first subcategory only when the
        // parent is not listed. The matched model has its badge hidden and its id cached. The
        // method returns true only when the cache gained a new id.
        var isCategoryChanged = false
        val appSettingsCategoryIdsForNewBadge = DunkinSettingsManager.getInstance().getAppSettingsCategoryIdsForNewBadge()
        val parentCategoryId = category?.getId()
        val subCategoryId = category?.getSubCategories()
            ?.firstOrNull()?.getId()
        if (parentCategoryId?.isNotEmpty() == true &&
            appSettingsCategoryIdsForNewBadge.contains(parentCategoryId)){
            category?.setShowNewBadge(false)
            isCategoryChanged = addCategoryToNewBadgeCache(parentCategoryId)}
        else if (subCategoryId?.isNotEmpty() == true &&
            appSettingsCategoryIdsForNewBadge.contains(subCategoryId)){
            category?.getSubCategories()?.firstOrNull()?.setShowNewBadge(false)
            isCategoryChanged = addCategoryToNewBadgeCache(subCategoryId)}
        return isCategoryChanged
    }

    @JvmStatic
    fun addCategoryToNewBadgeCache(key: String): Boolean {
        var badgeAdded = false
        val settingsManager = DunkinSettingsManager.getInstance()
        // Unlike addItemToNewBadgeCache, nothing is checked against app settings here; only
        // duplicates are refused.
        val cachedIds = settingsManager.getCategoryIdsForNewBadgeFromCache().toMutableList()
        if (!cachedIds.contains(key)) {
            cachedIds.add(key)
            settingsManager.setCategoriesForNewBadgeInMenusToCache(cachedIds)
            badgeAdded = true
        }
        return badgeAdded
    }

    @JvmStatic
    fun addItemToNewBadgeCache(key: String): Boolean {
        var badgeAdded = false
        val settingsManager = DunkinSettingsManager.getInstance()
        val cachedIds = settingsManager.geItemIdsForNewBadgeFromCache().toMutableList()
        val settingsItemIds = settingsManager.getAppSettingsItemIdsForNewBadge()
        // The item must be listed in app settings and not yet cached. Otherwise nothing is written
        // and false is returned.
        if (!cachedIds.contains(key) && settingsItemIds.contains(key)) {
            cachedIds.add(key)
            settingsManager.setItemsForNewBadgeInMenusToCache(cachedIds)
            badgeAdded = true
        }
        return badgeAdded
    }

    @JvmStatic
    fun getSizeName(size: String): String {
        // Codes compare ignoring case, so "xl" gives "Extra Large". Any other text is returned
        // unchanged.
        return when {
            size.equals("S", true) -> "Small"
            size.equals("M", true) -> "Medium"
            size.equals("L", true) -> "Large"
            size.equals("XL", true) -> "Extra Large"
            else -> size
        }
    }

    fun isDeviceRooted(): Boolean {
        // Evaluation stops at the first true check, so the file checks and the which process run
        // only when the earlier checks found nothing.
        return hasTestKeys() || hasSuBinary() || canFindSu()
    }

    private fun hasTestKeys(): Boolean {
        val buildTags = Build.TAGS
        // Build.TAGS may be null; only a tag string that contains "test-keys" counts.
        return buildTags != null && buildTags.contains("test-keys")
    }

    private fun hasSuBinary(): Boolean {
        val paths = arrayOf(
            "/system/app/Superuser.apk",
            "/sbin/su",
            "/system/bin/su",
            "/system/xbin/su",
            "/data/local/xbin/su",
            "/data/local/bin/su",
            "/system/sd/xbin/su",
            "/system/bin/failsafe/su",
            "/data/local/su",
            "/su/bin/su"
        )
        for (path in paths) {
            // One existing path is enough to return true.
            if (File(path).exists()) return true
        }
        return false
    }

    private fun canFindSu(): Boolean {
        var process: Process? = null
        return try {
            // Any output line from which su counts as found. An exception, such as exec failing to
            // start which, is logged and gives false.
            process = Runtime.getRuntime().exec(arrayOf("/system/xbin/which", "su"))
            val inReader = BufferedReader(InputStreamReader(process.inputStream))
            inReader.readLine() != null
        } catch (t: Exception) {
            CrashLogger.logException(t)
            false
        } finally {
            // destroy runs on both the success and the failure path, so the child process is not
            // left behind.
            process?.destroy()
        }
    }

    @JvmStatic
    fun handleScheduledOrderDialogs(callback: Analytics.Key, order: DunkinActivity,
                                    cartPresenter: CartPresenter?,
                                    presenter: OrderDialogCallback) {
        val scheduleOrderUtils = ScheduleOrderUtils

        // The when picks one dialog by priority: an existing scheduled order, then a scheduled
        // order to review, then an order in progress. When none applies, presenter.onElse runs and
        // no dialog is shown. Every analytics event is keyed with callback.toString().
        when {
            //check and show dialog for existing scheduled order
            scheduleOrderUtils.hasExistingScheduledOrder() -> {
                order.showExistingScheduleOrderAlertDialog(callback, object :
                    ExistingScheduleOrderAlertDialog.DialogCallbacks.Listener{
                    override fun onCloseButtonClick(view: View) {
                        AnalyticsTracker.getInstance(order).trackModalClose(
                            AnalyticsTracker.Screen.EXISTING_SCHEDULED_MODAL
                        )
                    }

                    override fun onPositiveButtonClick(view: View) {
                        val schedule = ScheduleOrderUtils.getSchedule()
                        // The receipt opens only when the schedule has both an order id and a
                        // store id, but the modal action is tracked either way.
                        if (schedule?.orderId != null && schedule.storeId != null) {
                            cartPresenter?.viewScheduledOrderReceipt(
                                order,
                                schedule.orderId.toString()
                            )
                        }
                        AnalyticsTracker.getInstance(order).trackModalAction(
                            callback.toString(),
                            AnalyticsTracker.Screen.EXISTING_SCHEDULED_MODAL.toString(),
                            order.getString(R.string.view_receipt), null, null, null, null
                        )
                    }

                    override fun onNegativeButtonClick(view: View) {
                        AnalyticsTracker.getInstance(order).trackModalAction(
                            callback.toString(),
                            AnalyticsTracker.Screen.EXISTING_SCHEDULED_MODAL.toString(),
                            order.getString(R.string.startNewOrder).uppercase(Locale.getDefault()), null, null, null, null
                        )
                        presenter.onExistingScheduleOrderAlertNegativeBtnClick()

                    }
                })
            }

            // Reached only when no existing scheduled order was found. Its buttons track the
            // review and "no thanks" labels on the same existing-scheduled modal screen.
            scheduleOrderUtils.hasScheduledOrderToReview() -> {
                order.showScheduleOrderAlertDialog(callback, object :
                    ExistingScheduleOrderAlertDialog.DialogCallbacks.Listener {
                    override fun onCloseButtonClick(view: View) {
                        AnalyticsTracker.getInstance(order).trackModalClose(
                            AnalyticsTracker.Screen.EXISTING_SCHEDULED_MODAL
                        )
                    }

                    override fun onPositiveButtonClick(view: View) {
                        cartPresenter?.reviewScheduledOrder(order, ScheduleOrderUtils.getSchedule())
                        AnalyticsTracker.getInstance(order).trackModalAction(
                            callback.toString(),
                            AnalyticsTracker.Screen.EXISTING_SCHEDULED_MODAL.toString(),
                            order.getString(R.string.review_order_caps), null, null, null, null
                        )

                    }

                    override fun onNegativeButtonClick(view: View) {
                        AnalyticsTracker.getInstance(order).trackModalAction(
                            callback.toString(),
                            AnalyticsTracker.Screen.EXISTING_SCHEDULED_MODAL.toString(),
                            order.getString(R.string.no_thanks), null, null, null, null
                        )
                        presenter.onScheduleOrderAlertNegativeBtnClick()

                    }
                })
            }

            scheduleOrderUtils.hasOrderInProgress() -> {
                // The view event carries the store id of the first scheduled entry when the list
                // is not empty, and null otherwise.
                AnalyticsTracker.getInstance(order).trackModalView(
                    callback.toString(),
                    null, null,
                    AnalyticsTracker.Screen.ORDER_IN_PROGRESS.toString(),
                    if(OrderManager.getInstance().scheduleList.isNotEmpty()) OrderManager.getInstance().scheduleList[0].storeId else null, null
                )
                order.showAddItemToExistingOrderDialog(object :
                    AddItemToExistingOrderDialog.Callbacks.ExistingOrderDialogListener {
                    override fun onPositiveButtonClick(view: View) {
                        // Both buttons call failedScheduleOrderIdInPreference before tracking and
                        // routing, so it runs whichever choice is made. The close button does not
                        // call it.
                        OrderManager.getInstance().failedScheduleOrderIdInPreference()
                        AnalyticsTracker.getInstance(order).trackModalAction(
                            callback.toString(),
                            AnalyticsTracker.Screen.ORDER_IN_PROGRESS.toString(),
                            order.getString(R.string.existing_order_dialog_positive_button_text), null, null, null, null
                        )
                        val scheduleOrder = OrderManager.getInstance().scheduleOrder
                        if (scheduleOrder != null) {
                            // The active order is cleared before items go to the scheduled order.
                            // Without a scheduled order, the presenter callback decides what
                            // follows.
                            OrderManager.getInstance().activeOrder = null
                            cartPresenter?.addToScheduledOrder(
                                scheduleOrder,
                                callback.screenName
                            )} else {
                            presenter.onAddItemToExistingOrderAlertPositiveBtnClick()
                        }
                    }

                    override fun onNegativeButtonClick(view: View) {
                        OrderManager.getInstance().failedScheduleOrderIdInPreference()
                        AnalyticsTracker.getInstance(order).trackModalAction(
                            callback.toString(),
                            AnalyticsTracker.Screen.ORDER_IN_PROGRESS.toString(),
                            order.getString(R.string.existing_order_dialog_negative_button_text), null, null, null, null
                        )

                        presenter.onAddItemToExistingOrderAlertNegativeBtnClick()

                    }

                    override fun onCloseButtonClick(view: View) {
                        AnalyticsTracker.getInstance(order).trackModalClose(
                            AnalyticsTracker.Screen.ORDER_IN_PROGRESS
                        )
                    }
                })
            }
            else -> presenter.onElse()
        }
    }
    @JvmStatic
    fun isCustomizedAssortedDonut(category: String, subCategory: String): Boolean{
        // The category must contain "Donut" with that exact case, and subCategory must equal the
        // template name exactly.
        return (category.contains("Donuts") || category.contains(
            "Donut"
        )) && subCategory == "CustomizedAssortedDonutMenuTemplate"
    }
    @JvmStatic
    fun trimAfterParenthesis(category: String): String{
        // Cuts the name one character before the first '('. Example: "Glazed (6)" has '(' at 7, so
        // substring(0, 6) returns "Glazed" without the space. With no '(' indexOf gives -1,
        // substring throws and the catch returns "". A '(' at index 0 also throws and returns "".
        return if(category == "Surprise Me")
            category
        else {
            try {
                category.substring(0, category.indexOf('(') - 1)
            }catch (ex: Exception){
                CommonUtils.logException(ex)
                ""
            }

        }

    }
    @JvmStatic
    fun isSpecialMenuItem(category: String, subCategory: String, itemId:String): Boolean{
        // True when any one condition holds. The category test here ignores case, unlike
        // isCustomizedAssortedDonut and isDonutBagelTemplate.
        return (subCategory == "BagelMenuTemplate") ||
                (subCategory == "CustomizedAssortedMunchkinsMenuTemplate") ||
                (subCategory == "CustomizedAssortedDonutMenuTemplate") ||
                (itemId == "4001524") ||
                category.contains("Donut", ignoreCase = true) ||
                category.contains("Donuts", ignoreCase = true)
    }

    @JvmStatic
    fun isDonutBagelTemplate(category: String, subCategory: String): Boolean{
        // Same category rule as isCustomizedAssortedDonut, combined with the bagel template name.
        return (category.contains("Donuts") || category.contains(
            "Donut"
        )) && subCategory == "BagelMenuTemplate"
    }

    @JvmStatic
    fun putEditItemExtras(purchaseIntent: Intent, categoryItem: OrderItem) {
        // With no active order, neither the intent nor the item changes.
        val activeOrder = OrderManager.getInstance().getActiveOrder()
        if (activeOrder != null) {
            // Matches on item id ignoring case, and the first matching cart line is the one
            // edited.
            val item = activeOrder.getItems()?.firstOrNull {
                it.getItemId()?.equals(categoryItem.getItemId(), ignoreCase = true) == true
            }

            if (item != null) {
                // Sends the cart line as JSON together with the edit flags, then returns before
                // the quantity reset below.
                purchaseIntent.putExtra("itemToBeEdited", JSONObjectInstrumentation.toString(item.toJsonObject()))
                purchaseIntent.putExtra("isEditing", true)
                purchaseIntent.putExtra("isDonuts", true)
                return
            }
            // An item that is not in the cart is reset to quantity 0.
            categoryItem.setQuantity(0)
        }

    }

    @JvmStatic
    fun buildItemDescription(context: Context?, item: OrderItem?, config: ModifierConfig) {
        if (item != null) {
            val description = StringBuilder()
            // TreeSet.add returns false for an id already added. Both passes use this to skip
            // duplicates, so an id listed in the regular pass is never repeated among the extras.
            val addedIds = TreeSet<String>()
            val modifiers = item.getModifiers()
            var appendedCount = 0
            var lastName: String? = null
            if (!modifiers.isNullOrEmpty()) {
                // Swirls are counted over all modifiers first, because whether a swirl shows its
                // quantity depends on the total. With three or more swirls, none of them shows a
                // count.
                var swirlCount = 0
                for (modifier in modifiers) {
                    if (config.getSwirlsId().contains(modifier.getModifierId())) {
                        swirlCount++
                    }
                }
                for (modifier in modifiers) {
                    val name = modifier.getDisplayName() ?: modifier.getName() ?: ""
                    if (name.isNotEmpty() && !name.equals("None", ignoreCase = true)
                        && !modifier.isExtra() && addedIds.add(modifier.getModifierId())) {
                        appendedCount++
                        lastName = getSizeName(name)
                        description.append(lastName)
                        // && binds tighter than ||. The else branch prints a count only when the
                        // quantity is above 1 or the modifier is in getModsWithQuantity, it is not
                        // a swirl among more than two, and it is not a dairy mod. Example: a plain
                        // modifier with quantity 2 becomes "Name (2)".
                        if (modifier.getQuantity() <= 1 && !config.getModsWithQuantity().contains(modifier.getModifierId())
                            || swirlCount > 2 && config.getSwirlsId().contains(modifier.getModifierId())
                            || config.getDairyMods().contains(modifier.getModifierId())) {
                            // A dairy mod shows its count only when the item is in
                            // getItemsWithMaxAllowedDairyMod, the mod is also a quantity mod, and
                            // its quantity is at least 1.
                            if (config.getDairyMods().contains(modifier.getModifierId())
                                && modifier.getQuantity() >= 1
                                && config.getItemsWithMaxAllowedDairyMod().contains(item.getItemId())
                                && config.getModsWithQuantity().contains(modifier.getModifierId())) {
                                description.append(String.format(Locale.US, " (%d)", modifier.getQuantity()))
                            }
                        } else {
                            description.append(String.format(Locale.US, " (%d)", modifier.getQuantity()))
                        }
                        // The price shows with two decimals in US format, e.g. 0.5 gives "
                        // ($0.50)". Zero and negative prices are left out.
                        if (modifier.getPrice() > 0.0) {
                            description.append(String.format(Locale.US, " (\$%.2f)", modifier.getPrice()))
                        }
                        // Every entry ends with ", ", the last one included.
                        description.append(", ")
                    }
                }
                // Extra modifiers are listed after the regular ones, with their names as they are
                val extraModifiers = item.getModifiers()
                if (!extraModifiers.isNullOrEmpty()) {
                    for (modifier in extraModifiers) {
                        val name = modifier.getDisplayName() ?: modifier.getName() ?: ""
                        if (modifier.isExtra() && name.isNotEmpty() && !name.equals("None", ignoreCase = true)
                            && addedIds.add(modifier.getModifierId())) {
                            appendedCount++
                            description.append(name)
                            // Extras follow the same quantity and price rules as the regular pass.
                            if (modifier.getQuantity() <= 1 && !config.getModsWithQuantity().contains(modifier.getModifierId())
                                || swirlCount > 2 && config.getSwirlsId().contains(modifier.getModifierId())
                                || config.getDairyMods().contains(modifier.getModifierId())) {
                                if (config.getDairyMods().contains(modifier.getModifierId())
                                    && modifier.getQuantity() >= 1
                                    && config.getItemsWithMaxAllowedDairyMod().contains(item.getItemId())
                                    && config.getModsWithQuantity().contains(modifier.getModifierId())) {
                                    description.append(String.format(Locale.US, " (%d)", modifier.getQuantity()))
                                }
                            } else {
                                description.append(String.format(Locale.US, " (%d)", modifier.getQuantity()))
                            }
                            if (modifier.getPrice() > 0.0) {
                                description.append(String.format(Locale.US, " (\$%.2f)", modifier.getPrice()))
                            }
                            description.append(", ")
                            // lastName ends up as the last entry appended overall, so when any
                            // extra is present it is the final extra.
                            lastName = name
                        }
                    }
                }
            }
            // Needs at least two entries. The comma before the last name is removed, and the
            // localized "and" text goes right before that name. Example: in "Medium, Sugar, " with
            // lastName "Sugar" at 8, replace(6, 7) removes the comma to give "Medium Sugar, ". The
            // and text is then inserted at 7. The trailing ", " stays.
            if (description.isNotEmpty() && appendedCount > 1 && lastName != null) {
                description.replace(description.lastIndexOf(lastName) - 2, description.lastIndexOf(lastName) - 1, "")
                description.insert(description.lastIndexOf(lastName), context?.getString(R.string.and))
            }
            item.setItemDescription(description.toString())
        }
    }

    fun saveAndShareImage(context: Context, imageUrl: String, rootView: View?, eventType: String, shareText: String) {
        // Logs the share, renders rootView into a JPEG in the cache directory and hands its
        // content URI to the share chooser. Any failure is logged, and nothing is shared.
        AnalyticsTracker.getInstance(context).trackShare(imageUrl)
        var file: FileOutputStream? = null
        try {
            // The file is named after the current time in milliseconds, so each share writes a new
            // file.
            val file_path: String = context.cacheDir.toString() + "/" + System.currentTimeMillis() + ".jpg"
            // A null or unmeasured view gives a width or height of 0. createBitmap refuses that,
            // and the catch below ends the share.
            val viewBmp: Bitmap = captureViewBitmap(rootView)
            val outPutFile = File(file_path)
            file = FileOutputStream(outPutFile)
            // Compresses at full quality 100, and use closes the stream afterwards.
            file.use { viewBmp.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            // The authority is the package name plus ".provider". It must match a FileProvider
            // declared for this package, or getUriForFile throws.
            val fileUri: Uri = FileProvider.getUriForFile(context, context.packageName + ".provider", outPutFile)!!

            shareImageIntent(context, imageUrl, fileUri, eventType,shareText)
        } catch (e: Exception) {
            CrashLogger.logException(e)
        } finally {
            if (file != null) {
                file.flush()
                file.close()
            }

        }
    }
    /**
     * The name parameter receives the image URL from saveAndShareImage and is sent to the receiver
     * as BadgeName.
     */
    private fun shareImageIntent(context: Context, name: String, fileUri: Uri, eventType: String, shareText: String){
        try {
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.type = "image/*"
            shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri)
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, eventType)
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareText)

            val intent = Intent(context, ShareBroadcastReceiver::class.java)
            intent.putExtra("BadgeName", name)
            // The chooser reports the chosen target through this PendingIntent's sender, and
            // FLAG_MUTABLE lets the system add that extra. With the fixed request code 100 and
            // FLAG_UPDATE_CURRENT, later shares reuse one PendingIntent and replace its BadgeName.
            val reportIntent = PendingIntent.getBroadcast(context, 100, intent, PendingIntent.FLAG_MUTABLE or
                    PendingIntent.FLAG_UPDATE_CURRENT)
            context.startActivity(Intent.createChooser(shareIntent, "Share to", reportIntent.intentSender),)


        }catch (ex: Exception){
            CrashLogger.logException(ex)
        }
    }
    private fun captureViewBitmap(view: View?): Bitmap {
        // Draws the view at its current width and height. A null view asks for a 0x0 bitmap, which
        // createBitmap refuses.
        val bitmap =  Bitmap.createBitmap(
            view?.width ?: 0,
            view?.height ?: 0,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        view?.draw(canvas)
        return bitmap
    }
    @JvmStatic
    fun findOfferById(offerId: String): OfferModel? {
        val offerMap = OfferManager.getInstance().getOffers()

        // Searches bonusPointOffers, rewards, currentOffers and activateOffers in that order and
        // returns the first unique match. A list that holds the id twice counts as no match, and
        // the search moves to the next list.
        val requestOffer = offerMap.get("bonusPointOffers")?.singleOrNull {
            it.getOfferId() == offerId
        } ?: offerMap.get("rewards")?.singleOrNull {
            it.getOfferId() == offerId
        } ?: offerMap.get("currentOffers")?.singleOrNull {
            it.getOfferId() == offerId
        } ?: offerMap.get("activateOffers")?.singleOrNull {
            it.getOfferId() == offerId
        }
        return requestOffer
    }

    @JvmStatic
    fun loadLottieAnimation(url: String?, view: LottieAnimationView?) {
        if (view != null) {
            view.setCacheComposition(true)
            if (!url.isNullOrEmpty()) {
                view.setAnimationFromUrl(url)
            }
            view.repeatCount = LottieDrawable.INFINITE
            view.repeatMode = LottieDrawable.RESTART
            // Cancelling at the end leaves the animation stopped after setup, so it only plays
            // once a caller starts it.
            view.cancelAnimation()
        }
    }

    @JvmStatic
    fun appendCityLine(address: StoreAddress?, builder: StringBuilder): String {
        // Builds the city line once to test it and again to append it. A null address or an empty
        // line leaves the builder unchanged. The ", " separator is added only when the builder
        // already holds text, e.g. "12 Main St" becomes "12 Main St, " followed by the city line.
        // The whole builder content is returned.
        if (!address?.let { StoreUtils.buildAddressLine(it, StringBuilder()) }.isNullOrEmpty()) {
            if (builder.isNotEmpty()) {
                builder.append(", ")
            }
            builder.append(address?.let { StoreUtils.buildAddressLine(it, StringBuilder()) })
        }
        return builder.toString()
    }

    @JvmStatic
    fun appendStreetAddress(address: StoreAddress?, builder: StringBuilder, includeSecondLine: Boolean = false): StringBuilder {
        if (!address?.getLine1().isNullOrEmpty()) {
            builder.append(address?.getLine1())
        }
        if (includeSecondLine && !address?.getLine2().isNullOrEmpty()) {
            builder.append(", ")
            builder.append(address?.getLine2())
        }
        return builder
    }

    fun areAllItemsAvailable(order: CartOrder?): Boolean {
        // A null order or a null item list counts as all available.
        val hasUnavailableItem = order?.getItems()?.any { it.isUnavailable() } ?: false
        return !hasUnavailableItem
    }

    @Suppress("DEPRECATION")
    @JvmStatic
    fun <T : Serializable> getSerializableExtraCompat(intent: Intent, key: String, clazz: Class<T>): T? {
        // API 33 and up use the typed overload. Older versions use the untyped call followed by a
        // safe cast, which gives null when the extra is missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return intent.getSerializableExtra(key, clazz) // SDK 33+
        } else {
            return intent.getSerializableExtra(key) as? T // Deprecated version for older SDKs
        }
    }

    fun configureWebSettings(settings: WebSettings?) {
        // Turns JavaScript on, bypasses the HTTP cache, refuses mixed content and turns file
        // access off. The storage variant below differs only by enabling DOM storage.
        settings?.apply {
            javaScriptEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            allowFileAccess = false
        }
    }

    fun configureWebSettingsWithStorage(settings: WebSettings?) {
        settings?.apply {
            javaScriptEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            allowFileAccess = false
            domStorageEnabled = true
        }
    }

    /**
     * Application held in a static field for callers without a context; it stays null until
     * setApplication runs.
     */
    private var application: android.app.Application? = null

    @JvmStatic
    fun setApplication(newApplication: android.app.Application?) {
        application = newApplication
    }

    @JvmStatic
    fun getApplication(): android.app.Application? = application

    @JvmStatic
    fun isNullOrEmpty(value: String?): Boolean = value == null || value.isEmpty()

    @JvmStatic
    fun isNullOrEmptyList(list: List<*>?): Boolean = list == null || list.isEmpty()

    @JvmStatic
    fun isComplete(pair: StringPair?): Boolean =
        !(pair == null || isNullOrEmpty(pair.first) || isNullOrEmpty(pair.second))

    @JvmStatic
    fun withJsonContentType(headers: java.util.HashMap<String, String>?): java.util.HashMap<String, String> {
        // A given map is changed in place and returned, with any existing Content-Type replaced. A
        // null argument gets a new map.
        val result = headers ?: java.util.HashMap()
        result["Content-Type"] = "application/json; charset=utf-8"
        return result
    }

    @JvmStatic
    fun logException(exception: Exception) {
        // Writes the exception text to the debug log, then logs the exception itself; logError
        // does the same for OutOfMemoryError.
        DebugLog.log("Exception", exception.toString())
        DebugLog.logException(exception)
    }

    @JvmStatic
    fun logError(error: OutOfMemoryError) {
        DebugLog.log("Exception", error.toString())
        DebugLog.logException(error)
    }

    /**
     * Returns the first non-loopback address of the requested family, or an empty string.
     * IPv6 addresses are upper-cased and lose their zone suffix after '%'.
     */
    @JvmStatic
    fun getLocalIpAddress(useIPv4: Boolean): String {
        try {
            // Returns the first match in the order the interfaces and their addresses are listed.
            // Any exception ends the search and gives "".
            for (networkInterface in java.util.Collections.list(java.net.NetworkInterface.getNetworkInterfaces())) {
                for (inetAddress in java.util.Collections.list(networkInterface.inetAddresses)) {
                    if (!inetAddress.isLoopbackAddress) {
                        // Addresses without a host string are skipped.
                        var hostAddress = inetAddress.hostAddress ?: continue
                        // The family is judged by ':' alone, since IPv6 text always contains one
                        // and IPv4 text never does.
                        val isIPv4 = hostAddress.indexOf(':') < 0
                        if (isIPv4 == useIPv4) {
                            if (!isIPv4) {
                                val zoneIndex = hostAddress.indexOf('%')
                                // Example: "fe80::1%wlan0" becomes "FE80::1".
                                hostAddress = (if (zoneIndex < 0) hostAddress else hostAddress.substring(0, zoneIndex)).uppercase()
                            }
                            return hostAddress
                        }
                    }
                }
            }
        } catch (ignored: Exception) {
        }
        return ""
    }

    @JvmStatic
    fun decimalFormat(pattern: String): java.text.DecimalFormat {
        // The US locale fixes '.' as the decimal separator and ',' for grouping on every device.
        // Example: pattern "#,##0.00" formats 1234.5 as "1,234.50".
        val decimalFormat = java.text.NumberFormat.getNumberInstance(Locale.US) as java.text.DecimalFormat
        decimalFormat.applyPattern(pattern)
        return decimalFormat
    }

}
