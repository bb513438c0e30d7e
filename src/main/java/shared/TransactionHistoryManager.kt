package shared

/**
 * Remembers whether the transaction history must be loaded again the next time it is shown.
 */
class TransactionHistoryManager private constructor() {

    @Volatile
    private var reloadTransactionHistory = false

    fun setReloadTransactionHistory(reload: Boolean) {
        reloadTransactionHistory = reload
    }

    companion object {
        private val INSTANCE = TransactionHistoryManager()

        @JvmStatic
        fun getInstance(): TransactionHistoryManager = INSTANCE
    }
}
