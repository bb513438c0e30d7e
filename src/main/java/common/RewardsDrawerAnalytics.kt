package common

import android.content.Context

/**
 * Analytics events of the rewards drawer: opened, points converted, a reward redeemed and a reward
 * tile chosen. Sent through [AnalyticsTracker].
 */
class RewardsDrawerAnalytics private constructor() {

    fun trackDrawerViewed() {
        AnalyticsTracker.send("viewRewardsDrawer")
    }

    /** The titles of the chosen rewards and the points they take. */
    fun trackConvertPoints(selected: List<RewardItem>?, points: String) {
        val titles = selected.orEmpty().mapNotNull { it.model?.title }.joinToString(",")
        AnalyticsTracker.send("rewardsDrawerConvertPoints", titles, points)
    }

    fun trackRewardRedeemed(title: String) {
        AnalyticsTracker.send("rewardsDrawerReward", title)
    }

    fun trackRewardDetailDropDownSelected(title: String?, category: String?, position: String) {
        AnalyticsTracker.send("rewardDetailDropDownSelected", title, category, position)
    }

    companion object {
        private val INSTANCE = RewardsDrawerAnalytics()

        @JvmStatic
        fun from(context: Context?): RewardsDrawerAnalytics = INSTANCE
    }
}
