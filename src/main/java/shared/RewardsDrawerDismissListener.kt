package shared

/**
 * Told when the rewards drawer closes.
 */
interface RewardsDrawerDismissListener {
    fun onRewardDrawerCloseEvent()
}
