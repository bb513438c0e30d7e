package common

import com.ixverix.android.dunkindonuts.newloyalty.network.model.TransactionHistory
import java.util.Date

/**
 * Orders transaction history newest first, by the order date or, for loyalty entries, the
 * transaction date. Entries with no date go last.
 */
class TransactionDateComparator : Comparator<TransactionHistory> {

    override fun compare(first: TransactionHistory, second: TransactionHistory): Int {
        val a = dateOf(first)
        val b = dateOf(second)
        return when {
            a == null && b == null -> 0
            a == null -> 1
            b == null -> -1
            else -> b.compareTo(a)
        }
    }

    private fun dateOf(item: TransactionHistory): Date? =
        item.transactionOrderHistory?.orderDate ?: item.transactionLoyaltyHistory?.transactionDate
}
