package common

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Lists the rewards the user earned; a tap hands the reward and its position to the listener.
 */
class LoyaltyRewardAdapter(
    private val context: Context?,
    rewards: List<LoyaltyOffer>,
    private val listener: RewardsClickListener
) : RecyclerView.Adapter<LoyaltyRewardAdapter.RewardViewHolder>() {

    class RewardViewHolder(val title: TextView) : RecyclerView.ViewHolder(title)

    private val rewards = rewards.toMutableList()

    fun updateRewards(updated: List<LoyaltyOffer>) {
        rewards.clear()
        rewards.addAll(updated)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardViewHolder = RewardViewHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: RewardViewHolder, position: Int) {
        val reward = rewards[position]
        holder.itemView.setOnClickListener { listener.onRewardSelected(reward, holder.bindingAdapterPosition) }
    }

    override fun getItemCount(): Int = rewards.size
}
