/*
 * Loads points history through a repository and exposes it, along with request errors, as
 * LiveData, and formats signed point labels. fetchPoints creates the repository on its first call
 * and posts processed history into the LiveData that getPointsHistory creates, so that getter must
 * be called before a response arrives. Failed requests post the error body to pointsLiveData
 * instead. The reward checks read the shared RewardsCatalogCache on each call.
 */
package common

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ixverix.android.dunkindonuts.newloyalty.network.response.PointsHistoryResponse
import com.ixverix.android.dunkindonuts.newloyalty.network.response.RewardsCatalogResponse
import com.dunkinbrands.otgo.R

import retrofit2.Call
import app.ErrorResponse

class PointsHistoryViewModel: ViewModel(), o.PointsFormatter {
    private lateinit var historyData: MutableLiveData<List<PointsHistoryResponse>>
    private lateinit var pointsRepository: PointsHistoryRepository
    private val pointsData = MutableLiveData<ErrorResponse>()
    val pointsLiveData: LiveData<ErrorResponse> get() = pointsData


    /**
     * The repository keeps the context from the first call and later calls reuse it; refresh is
     * passed straight through to the repository.
     */
    fun fetchPoints(context: Context, refresh: Boolean) {
        if (!::pointsRepository.isInitialized) {
            pointsRepository =
                o.PointsHistoryRepositoryImpl(context)
        }
        pointsRepository.fetchPointsHistory(refresh, object : ResponseCallback<MutableList<PointsHistoryResponse>> {
            override fun complete(response: Int, data: MutableList<PointsHistoryResponse>?) {
                // Every branch of the success path posts a list: a failure while processing is
                // reported and an empty list posted in its place.
                try {
                    if (data != null && data.isNotEmpty()) {
                        val response = PointsHistoryProcessor.process(data)
                        historyData.value = response
                    } else
                        historyData.value = ArrayList()
                } catch (unknownException: Exception) {
                    ErrorReporter.report(unknownException)
                    historyData.value = ArrayList()
                }
            }

            override fun error(apiError: ApiError?, call: Call<MutableList<PointsHistoryResponse>>?) {
                // A null apiError posts null.
                pointsData.value = apiError?.errorResponse
            }

        })
    }

    fun getPointsHistory(): LiveData<List<PointsHistoryResponse>> {
        if (!::historyData.isInitialized) {
            historyData = MutableLiveData()
        }
        return historyData
    }

    override fun formatPoints(context: Context, points: Int): String = formatPointsEarnedOrExpired(context, points)

    /**
     * Positive values use the earned template and gain a leading "+" if it lacks one, so a
     * formatted "5 pts" becomes "+5 pts"; negative values use the expired template and gain "-"
     * only when the text does not already start with it; zero uses the expired template with no
     * sign added.
     */
    fun formatPointsEarnedOrExpired(context: Context, points: Int): String {
        return if (points > 0) {
            val earnedPoints =
                String.format(context.getString(R.string.order_history_pts_earned_value), points)
            if (!earnedPoints.startsWith("+")) {
                "+$earnedPoints"
            } else
                earnedPoints
        } else {
            val expiredPoints =
                String.format(context.getString(R.string.order_history_pts_expired_value), points)
            if (points != 0) {
                if (!expiredPoints.startsWith("-")) {
                    "-$expiredPoints"
                } else
                    expiredPoints
            } else
                expiredPoints
        }
    }

    /**
     * Same sign rules as formatPointsEarnedOrExpired but with the ada_ templates, where spent
     * takes the place of expired.
     */
    override fun formatAdaEarnedOrSpent(context: Context, points: Int): String {
        return if (points > 0) {
            val earnedPoints =
                String.format(
                    context.getString(R.string.ada_order_history_pts_earned_value),
                    points
                )
            if (!earnedPoints.startsWith("+")) {
                "+$earnedPoints"
            } else
                earnedPoints
        } else {
            val spentPoints = String.format(
                context.getString(R.string.ada_order_history_pts_spent_value),
                points
            )
            if (points != 0) {
                if (!spentPoints.startsWith("-")) {
                    "-$spentPoints"
                } else
                    spentPoints
            } else
                spentPoints
        }
    }

    /**
     * Removes one leading "-" only, so "--3" becomes "-3" and "+3" is left as is.
     */
    override fun stripSign(pointValue: String): String {
        if (pointValue.startsWith("-")) {
            return pointValue.substring(1, pointValue.length)
        }
        return pointValue
    }

    // Returns true when the lowest reward category costs more than both the total
    // and the current points balance.
    fun canAffordReward(pointsBallance: PointsBalance?): Boolean {
        // Access the cached rewards catalog using the singleton instance.
        val cachedResponse: RewardsCatalogResponse? =
            RewardsCatalogCache.getInstance().cachedCatalog()

        // Retrieve the lowest category points from the cached rewards catalog.
        val lowestPoints: Int? = cachedResponse?.rewardCategories
            ?.minByOrNull { it.categoryPoints.toInt() }
            ?.categoryPoints
            ?.toInt()

        return pointsBallance?.let {
            // A null total counts as 0, so with the cheapest category at 100, a null total and 40
            // current points the result is true.
            val totalBalance = it.totalPoints()?.toInt() ?: 0
            (lowestPoints ?: 0) > totalBalance && (lowestPoints ?: 0) > it.currentPoints().toInt()
        } ?: false // If pointsBallance is null, return false
    }

    /**
     * True when the points balance is below the cost of the cheapest reward category, so the
     * screen offers browsing rewards rather than converting points. Null data counts as 0 points.
     */
    fun shouldBrowseRewards(loyalty: com.ixverix.android.sdk.user.loyalty.Loyalty?): Boolean {
        val lowestPoints: Int = RewardsCatalogCache.getInstance().cachedCatalog()?.rewardCategories
            ?.minByOrNull { it.categoryPoints.toInt() }
            ?.categoryPoints
            ?.toInt() ?: 0
        // An empty or missing catalog makes lowestPoints 0, so the result is then false for any
        // non-negative balance.
        return lowestPoints > (loyalty?.pointsBalance() ?: 0)
    }
}
