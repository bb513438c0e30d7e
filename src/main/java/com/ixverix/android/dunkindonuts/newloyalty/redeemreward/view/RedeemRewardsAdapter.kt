package com.ixverix.android.dunkindonuts.newloyalty.redeemreward.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import binding.LoyaltyRedeemRewardItemBinding
import com.dunkinbrands.otgo.R
import common.LoyaltyOffer

/**
 * Lists the user's other rewards on the redeem screen, one row (loyalty_redeem_reward_item) per
 * reward showing its title; a tap hands the reward to the listener.
 */
class RedeemRewardsAdapter(
    private val context: Context,
    rewards: List<LoyaltyOffer>,
    private val listener: OnRewardClickListener?
) : RecyclerView.Adapter<RedeemRewardsAdapter.RewardHolder>() {

    /** Receives the reward row that was tapped. */
    interface OnRewardClickListener {
        fun onItemClick(reward: LoyaltyOffer, position: Int)
    }

    private var items: List<LoyaltyOffer> = rewards

    class RewardHolder(val binding: LoyaltyRedeemRewardItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun setItems(rewards: List<LoyaltyOffer>) {
        items = rewards
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardHolder =
        RewardHolder(LoyaltyRedeemRewardItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: RewardHolder, position: Int) {
        val reward = items[position]
        holder.binding.root.findViewById<TextView>(R.id.offerTitle)?.text = reward.offerTitle()
        holder.binding.root.setOnClickListener {
            val current = holder.bindingAdapterPosition
            if (current != RecyclerView.NO_POSITION) {
                listener?.onItemClick(items[current], current)
            }
        }
    }

    override fun getItemCount(): Int = items.size
}
