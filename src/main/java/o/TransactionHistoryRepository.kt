package o

import android.content.Context
import com.ixverix.android.dunkindonuts.newloyalty.network.response.TransactionAddress

/**
 * The text formatting the transaction history rows ask of their view model: the store address,
 * the signed points text, and its spoken form.
 */
interface TransactionHistoryRepository {
    fun formatAddress(address: TransactionAddress?): String

    fun formatPoints(context: Context, points: Int): String

    fun formatPointsValue(context: Context, points: Int): String

    fun getPointsDescription(value: String): String
}
