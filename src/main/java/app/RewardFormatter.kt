package app

/** Texts of the earned reward tiles ([EarnedRewardsAdapter]) besides their dates. */
object RewardFormatter {

    /** What a screen reader says of a reward after its title: its description, or "" without one. */
    @JvmStatic
    fun getAccessibilityDetail(reward: EarnedReward): CharSequence = reward.description.orEmpty()
}
