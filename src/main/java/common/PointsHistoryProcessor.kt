package common

import com.ixverix.android.dunkindonuts.newloyalty.network.response.PointsHistoryResponse
import o.PointsHistoryDateComparator

/**
 * Prepares the points history for the screen: drops entries without an activity type and orders
 * the rest newest first (entries whose date does not parse keep their place among equals).
 */
object PointsHistoryProcessor {

    @JvmStatic
    fun process(history: List<PointsHistoryResponse>): List<PointsHistoryResponse> =
        history.filter { !it.activityType.isNullOrEmpty() }.sortedWith(PointsHistoryDateComparator())
}
