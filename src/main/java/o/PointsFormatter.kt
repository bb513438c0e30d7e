package o

import android.content.Context

/**
 * Formats the points of a points-history row for the history list: the signed text shown and the
 * spoken text (without its sign).
 */
interface PointsFormatter {
    fun formatPoints(context: Context, points: Int): String
    fun formatAdaEarnedOrSpent(context: Context, points: Int): String
    fun stripSign(pointValue: String): String
}
