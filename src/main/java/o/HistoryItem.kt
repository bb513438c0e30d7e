package o

import com.ixverix.android.dunkindonuts.newloyalty.network.response.PointsHistoryResponse
import java.util.Date

/**
 * One row of the points history list: an entry (response and its parsed date) or, with no
 * response, a month header for monthIndex (0 for January to 11).
 */
data class HistoryItem(
    val response: PointsHistoryResponse? = null,
    val date: Date? = null,
    val monthIndex: Int = date?.month ?: 0
)
