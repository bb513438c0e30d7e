package common

/**
 * The receipt's view of the user's rewards: whether points are shown at all. Points are hidden
 * while loyalty is off for the user.
 */
class RewardsManager private constructor() {

    /** True when loyalty is off, so no points line belongs on the receipt. */
    fun isPointsHidden(): Boolean = !LoyaltyManager.getInstance().isEnabled()

    companion object {
        private val instance = RewardsManager()

        @JvmStatic
        fun getInstance(): RewardsManager = instance
    }
}
