package o

/**
 * What the transaction history list tells its screen: a row is busy (points still pending), or an
 * order row was tapped (its receipt id and row position).
 */
interface TransactionHistoryListener {
    fun setBusy(isBusy: Boolean)

    fun onOrderClicked(receiptId: String, position: Int)
}
