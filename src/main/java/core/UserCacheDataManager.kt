/*
 * Keeps loyalty data in the key-value cache inherited from BaseCacheManager: popup and animation
 * flags, the reward catalog, transaction and points history, the last in-store transaction,
 * counters and refresh timestamps. Each getter reads its key, checks or casts the type inside
 * try/catch, logs any failure and returns a default such as false, -1 or null. String lists are
 * stored as Gson JSON text and decoded on every read, while transaction history is stored wrapped
 * in a TransactionHistoryList. A few values live in the OrderManager SharedPreferences or in plain
 * fields instead. reset blanks most cache entries, and getInstance hands out one shared instance.
 */
package core

import android.content.Context
import com.ixverix.android.dunkindonuts.newloyalty.network.response.Data
import com.ixverix.android.dunkindonuts.newloyalty.network.response.PointsHistoryResponse
import com.ixverix.android.dunkindonuts.newloyalty.network.response.RewardsCatalogResponse
import com.ixverix.android.dunkindonuts.newloyalty.network.response.TransactionHistoryList
import com.ixverix.android.dunkindonuts.newloyalty.network.response.TransactionOrder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import java.io.IOException
import common.ExceptionLogger
import common.CrashReporter

/**
 * The getFromCache, putToCache and removeFromCache calls all come from BaseCacheManager and every
 * key is a string literal, so a getter and its setter must spell a key exactly alike.
 */
class UserCacheDataManager : BaseCacheManager(), LoyaltyCache {

    /**
     * Held only in memory and never written to the cache, so it starts false for each new instance
     * and reset leaves it unchanged.
     */
    private var connected: Boolean = false

    /**
     * ready and connectionFailed are also memory-only, and reset sets both back to false.
     */
    private var ready = false

    private var connectionFailed = false

    fun getInitOfferInOfferScreen(): String? {
        try {
            // The isAddQualifyItemToCartPopupShown setter removes this key when given true, so
            // after that this returns whatever getFromCache gives for a missing key.
            return getFromCache("init_offer_in_offer_screen") as String?
        } catch (ex: NullPointerException) {
            ExceptionLogger.log(ex)
        }

        return null
    }

    fun setInitOfferInOfferScreen(offerName: String) {
        putToCache("init_offer_in_offer_screen", offerName)
    }

    /**
     * Checks if is boosted popup.
     *
     * @return the boolean
     */
    /**
     * Sets the boosted popup.
     *
     * @param isBoostedPopUpAvailable the new boosted popup
     */
    var isBoostedPopup: Boolean
        get() {
            try {
                // A missing entry skips the let and falls through to false, and any exception,
                // including a failed cast, is logged and also gives false.
                getFromCache("boosted_popup")?.let {
                    return it as Boolean
                }
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }

            return false
        }
        set(isBoostedPopUpAvailable) {
            putToCache("boosted_popup", isBoostedPopUpAvailable)
        }

    var isHomeLottieAnimationAlreadyShown: Boolean
        get() {
            try {
                // Same pattern as isBoostedPopup: a missing or unreadable entry reads as false.
                getFromCache("home_lottie_animation_already_shown")?.let {
                    return it as Boolean
                }
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }

            return false
        }
        set(isHomeLottieAnimationAlreadyShown) {
            putToCache(
                "home_lottie_animation_already_shown",
                isHomeLottieAnimationAlreadyShown
            )
        }

    /**
     * Checks if is boosted tracker popup.
     *
     * @return the boolean
     */
    /**
     * Sets the boosted tracker popup.
     *
     * @param isBoostedTrackerPopupAvailable the new boosted tracker popup
     */
    var isBoostedTrackerPopup: Boolean
        get() {
            try {
                getFromCache("boosted_tracker_popup")?.let {
                    return it as Boolean
                }
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }

            return false
        }
        set(isBoostedTrackerPopupAvailable) {
            putToCache("boosted_tracker_popup", isBoostedTrackerPopupAvailable)
        }

    var isAddQualifyItemToCartPopupShown: Boolean
        get() {
            try {
                // The catch here names only IOException, while the flags above catch Exception,
                // and a missing entry still gives false.
                getFromCache("add_qualify_item_to_cart_popup_shown")?.let {
                    return it as Boolean
                }
            } catch (e: IOException) {
                ExceptionLogger.log(e)
            }

            return false
        }
        set(isAddQualifyItemToCartPopupShown) {
            putToCache("add_qualify_item_to_cart_popup_shown", isAddQualifyItemToCartPopupShown)
            // Setting true also removes init_offer_in_offer_screen, so the stored offer name is
            // gone from then on, and setting false leaves that entry in place.
            if (isAddQualifyItemToCartPopupShown) {
                // clear the cache if shown
                removeFromCache("init_offer_in_offer_screen")
            }
        }

    var rewardToolTipBubbleShown: List<String>?
        get() {
            // The id list is stored as JSON text rather than as a list object and is decoded again
            // on every read.
            val rewardToolTipBubbleShown = getFromCache(
                "reward_tool_tip_bubble_already_shown"
            ) as String?
            if (rewardToolTipBubbleShown != null) {
                try {
                    // The anonymous TypeToken subclass keeps the List<String> element type, which
                    // Gson needs to build a typed list at runtime.
                    val rewardIdList = object : TypeToken<List<String>>() {
                    }
                    return GsonInstrumentation.fromJson<List<String>>(Gson(), rewardToolTipBubbleShown, rewardIdList.getType())
                } catch (e: IOException) {
                    ExceptionLogger.log(e)
                    return null
                }

            }
            return null
        }
        set(rewardIdList) {
            // A null list is stored as an empty string rather than by removing the key, so the
            // entry exists after any assignment.
            if (rewardIdList != null) {
                try {
                    val objectToJson = object : TypeToken<ArrayList<String>>() {
                    }
                    putToCache(
                        "reward_tool_tip_bubble_already_shown",
                        GsonInstrumentation.toJson(
                            Gson(),
                            rewardIdList,
                            objectToJson.getType()
                        )
                    )
                } catch (e: IOException) {
                    ExceptionLogger.log(e)
                }

            } else {
                putToCache("reward_tool_tip_bubble_already_shown", "")
            }
        }

    override var rewardCategoryList: RewardsCatalogResponse?
        get() {
            try {
                val rewardCategoryList = getFromCache("reward_category_list")
                // The is-check turns any other stored value, such as the empty string written by
                // reset or clearRewardCategory, into null instead of a cast failure.
                return if (rewardCategoryList is RewardsCatalogResponse) rewardCategoryList else null
            } catch (e: Exception) {
                CrashReporter.report(e)
            }
            return null
        }
        set(rewardCategoryList) {
            putToCache("reward_category_list", rewardCategoryList)
        }

    override fun getRewardCategoryTimestamp(): Long? {
        try {
            val rewardCategoryTimestamp = getFromCache("reward_category_timestamp")
            // A missing or non-Long value, including reset's empty string, gives null, and only a
            // thrown exception gives the current time, that is a timestamp equal to now.
            return if (rewardCategoryTimestamp is Long) rewardCategoryTimestamp else null
        } catch (e: Exception) {
            CrashReporter.report(e)
            return System.currentTimeMillis()
        }

    }

    override fun setRewardCategoryTimestamp(timestamp: Long) {
        putToCache("reward_category_timestamp", timestamp)
    }

    /**
     * Gets the transaction history list.
     *
     * @return the transaction history list
     */
    override fun getTransactionHistoryList(): List<Data>? {
        try {
            val transactionList = getFromCache("transaction_history_list")
            val transactionHistoryList =
                if (transactionList is TransactionHistoryList) transactionList else null
            // a missing list throws here and is logged like any other failure
            return transactionHistoryList?.data as List<Data>
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }

        return null
    }

    override fun setTransactionHistoryList(transactionList: List<Data>) {
        // The list is wrapped in TransactionHistoryList so the getter can recognise it by type,
        // and the bare list is never stored.
        val transactionHistoryList = TransactionHistoryList(transactionList)
        val list = transactionHistoryList.data
        putToCache("transaction_history_list", transactionHistoryList)
    }

    /**
     * Gets the points history list.
     *
     * @return the points history list
     */
    override fun getPointsHistoryList(): List<PointsHistoryResponse>? {
        try {
            val pointsHistoryList = getFromCache("points_history_list")
            val pointsHistoryResponse =
                if (pointsHistoryList is String) pointsHistoryList else null
            if (pointsHistoryResponse != null) {
                // Gson builds an ArrayList from this token, which is returned as a List.
                val pointsResponse = object : TypeToken<ArrayList<PointsHistoryResponse>>() {
                }
                return GsonInstrumentation.fromJson<List<PointsHistoryResponse>>(
                    Gson(),
                    pointsHistoryResponse.toString(),
                    pointsResponse.getType()
                )
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }

        return null
    }

    override fun setPointsHistoryList(pointsHistoryList: List<PointsHistoryResponse>) {
        try {
            // Stored as Gson JSON text, which is the String form getPointsHistoryList expects.
            putToCache("points_history_list", GsonInstrumentation.toJson(Gson(), pointsHistoryList))
        } catch (e: Exception) {
            // If serialising fails, the key is overwritten with an empty string, so older history
            // is dropped rather than returned.
            putToCache("points_history_list", "")
            ExceptionLogger.log(e)
        }

    }

    /**
     * Gets the in store transaction detail.
     *
     * @return the in store transaction detail
     */
    override fun getInStoreTransactionDetail(): TransactionOrder? {
        try {
            val inStoreTransactionResponse = getFromCache("in_store_transaction_detail")
            // A missing entry or any non-TransactionOrder value, such as reset's empty string,
            // gives null through the is-check.
            return if (inStoreTransactionResponse is TransactionOrder) inStoreTransactionResponse else null
        } catch (e: IOException) {
            ExceptionLogger.log(e)
        }

        return null
    }

    override fun setInStoreTransactionDetail(transaction: TransactionOrder) {
        putToCache("in_store_transaction_detail", transaction)
    }

    override fun getOrderHistoryTimestamp(): Long? {
        var orderTimeStamp: Long?
        try {
            // The safe cast gives null for a missing entry or reset's empty string, and only a
            // caught NullPointerException gives the current time instead, for example returning
            // now rather than null.
            orderTimeStamp = getFromCache("order_history_timestamp_key") as? Long
        } catch (nullPointerException: NullPointerException) {
            ExceptionLogger.log(nullPointerException)
            orderTimeStamp = System.currentTimeMillis()
        }

        return orderTimeStamp
    }

    override fun setOrderHistoryTimestamp(timestamp: Long) {
        putToCache("order_history_timestamp_key", timestamp)
    }

    override fun getPointsHistoryTimestamp(): Long? {
        var pointsHistoryTimestamp: Long?
        try {
            // Same rule as getOrderHistoryTimestamp: null for a missing or non-Long value, and the
            // current time only when a NullPointerException is caught.
            pointsHistoryTimestamp = getFromCache("points_history_timestamp_key") as? Long
        } catch (nullPointerException: NullPointerException) {
            ExceptionLogger.log(nullPointerException)
            pointsHistoryTimestamp = System.currentTimeMillis()
        }

        return pointsHistoryTimestamp
    }

    override fun setPointsHistoryTimestamp(timestamp: Long) {
        putToCache("points_history_timestamp_key", timestamp)
    }

    fun saveCallType(context: Context, callType: Boolean) {
        // Kept in the private OrderManager preferences file rather than the cache, so reset does
        // not clear it, and apply updates the in-memory preferences at once, so a following
        // getCallType already sees the value.
        val sharedPreferences = context.getSharedPreferences("OrderManager", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putBoolean("call_type", callType)
        editor.apply()
    }

    fun getCallType(context: Context): Boolean {
        // Returns false when nothing has been saved yet.
        return context.getSharedPreferences("OrderManager", Context.MODE_PRIVATE).getBoolean("call_type", false)
    }

    open fun saveTotalPoint(context: Context, totalpoint: Int) {
        val sharedPreferences = context.getSharedPreferences("OrderManager", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        // Shares the OrderManager file with call_type, and reset does not touch it either.
        editor.putInt("total_point", totalpoint)
        editor.apply()
    }

    open fun getTotalPoint(context: Context): Int {
        val sharedPreferences = context.getSharedPreferences("OrderManager", Context.MODE_PRIVATE)
        // Returns 0 when no total has been saved.
        return sharedPreferences.getInt("total_point", 0)
    }

    var isConnected: Boolean
        get() = connected
        set(connected) {
            this.connected = connected
        }

    var previousPoint: Int
        get() {
            var previousPoint = 0
            try {
                // A missing entry gives -1, and the initial 0 is returned only when a
                // NullPointerException is caught, for example -1 right after reset stores -1.
                val previousPointFromCache = getFromCache("previous_point") as Int?
                previousPoint = previousPointFromCache ?: -1
            } catch (nullPointerException: NullPointerException) {
                ExceptionLogger.log(nullPointerException)
            }

            return previousPoint
        }
        set(previousPoint) {
            putToCache("previous_point", previousPoint)
        }

    /**
     * Gets the points from last call.
     *
     * @return the points from last call
     */
    /**
     * Sets the points from last call.
     *
     * @param pointsFromLastCall the new points from last call
     */
    var pointsFromLastCall: Int
        get() {
            try {
                // A missing entry falls through to -1, the same value reset writes.
                getFromCache("points_from_last_call")?.let {
                    return it as Int
                }
            } catch (nullPointerException: NullPointerException) {
                ExceptionLogger.log(nullPointerException)
            }

            return -1
        }
        set(points) {
            putToCache("points_from_last_call", Integer.valueOf(points))
        }

    fun getPointRefreshTime(): Long? {
        var timeStamp: Long?
        try {
            // Same rule as the other timestamps: null when missing or not a Long, and the current
            // time only after a NullPointerException.
            timeStamp = getFromCache("point_refresh_time_in_milliseconds") as? Long
        } catch (nullPointerException: NullPointerException) {
            ExceptionLogger.log(nullPointerException)
            timeStamp = System.currentTimeMillis()
        }

        return timeStamp
    }

    fun setPointRefreshTime(refreshTimeMilliSeconds: Long) {
        putToCache("point_refresh_time_in_milliseconds", refreshTimeMilliSeconds)
    }

    /**
     * Sets the connection failed.
     *
     * @param connectionFailed the new connection failed
     */
    override fun setConnectionFailed(connectionFailed: Boolean) {
        // Memory-only, like ready, and cleared by reset.
        this.connectionFailed = connectionFailed
    }

    /**
     * Checks if is connection failed.
     *
     * @return the boolean
     */
    fun isConnectionFailed(): Boolean {
        return connectionFailed
    }

    /**
     * Sets the ready.
     *
     * @param ready the new ready
     */
    override fun setReady(ready: Boolean) {
        this.ready = ready
    }

    /**
     * Checks if is ready.
     *
     * @return the boolean
     */
    fun isReady(): Boolean {
        return ready
    }

    /**
     * Most entries are blanked by writing empty strings rather than removing keys, and the getters
     * above turn those into null. The counters get -1 and the cart popup flag gets false, matching
     * their getters' defaults. Left untouched: connected, the home animation and boosted tracker
     * flags, the tool-tip list, the points history, the init offer and the SharedPreferences
     * values.
     */
    open fun reset() {
        this.connectionFailed = false
        this.ready = false
        this.isBoostedPopup = false

        putToCache("transaction_history_list", "")
        putToCache("in_store_transaction_detail", "")
        putToCache("reward_category_list", "")
        putToCache("reward_category_timestamp", "")
        putToCache("order_history_timestamp_key", "")
        putToCache("points_history_timestamp_key", "")
        putToCache("previous_point", -1)
        putToCache("points_from_last_call", -1)
        putToCache("point_refresh_time_in_milliseconds", "")
        putToCache("add_qualify_item_to_cart_popup_shown", false)
    }

    /**
     * Clear reward category.
     */
    override fun clearRewardCategory() {
        // Both entries are blanked together, so rewardCategoryList and getRewardCategoryTimestamp
        // both return null afterwards.
        putToCache("reward_category_list", "")
        putToCache("reward_category_timestamp", "")
    }

    companion object {
        private lateinit var instance: UserCacheDataManager

        /**
         * Creates the instance on the first call and returns that same object on every later call,
         * with the isInitialized check as the only guard.
         */
        fun getInstance(): UserCacheDataManager {
            if (!::instance.isInitialized) {
                instance = UserCacheDataManager()
            }
            return instance
        }
    }

}
