package common

import com.ixverix.android.dunkindonuts.newloyalty.network.model.RewardsModel

/**
 * One reward of the rewards drawer: the catalog entry it shows, whether the member can take it
 * now, and the member's selection (selected flag and quantity). The reward code is set once the
 * reward has been issued.
 */
class RewardItem(
    val model: RewardsModel?,
    var available: Boolean,
    val rewardCode: String? = null,
    /** The catalog category name, for analytics. */
    val category: String? = null,
) {
    var selected: Boolean = false
    var quantity: Int = 0

    fun isAvailable(): Boolean = available

    /** The code the redeem request names this reward by. */
    fun rewardId(): String = rewardCode ?: ""

    fun selectedCount(): Int = quantity

    /** The points the selection takes: the reward's points price times the quantity. */
    fun getPointsCost(): Int = (model?.price?.toIntOrNull() ?: 0) * quantity

    /** A reward the member cannot take yet is shown locked. */
    fun isLocked(): Boolean = !available

    /** Drops the selection: unselected, quantity zero. */
    fun reset() {
        selected = false
        quantity = 0
    }
}
