package shared

/**
 * Settings of the loyalty program, such as the number of punches that make a reward.
 */
class LoyaltyConfiguration private constructor() {

    private var rewardPunchCount: Int = -1

    /** The punches needed for a reward, or -1 when not configured. */
    fun getRewardPunchCount(): Int = rewardPunchCount

    companion object {
        private val INSTANCE = LoyaltyConfiguration()

        @JvmStatic
        fun getInstance(): LoyaltyConfiguration = INSTANCE
    }
}
