package o

/**
 * The user's points balance as it stands right after a reward was redeemed, held until the
 * loyalty data is fetched again. While it holds a value, the points card shows it instead of the
 * (older) balance in the stored loyalty data.
 */
class RewardPointStore private constructor() {

    private var pendingPoints: Int? = null

    fun hasPendingPoints(): Boolean = pendingPoints != null

    /** The pending balance, else the balance of the loyalty data last loaded; 0 when neither is held. */
    fun getPoints(): Int = pendingPoints ?: common.LoyaltyManager.getInstance().loyalty?.pointBalance ?: 0

    fun setPoints(points: Int) {
        pendingPoints = points
    }

    /** Drops the pending balance once fresh loyalty data has arrived. */
    fun clear() {
        pendingPoints = null
    }

    companion object {
        private val instance = RewardPointStore()

        @JvmStatic
        fun getInstance(): RewardPointStore = instance
    }
}
