package com.ixverix.android.dunkindonuts.newloyalty.programdetails.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.FragmentRewardProgressBinding
import com.dunkinbrands.otgo.R
import com.ixverix.android.dunkindonuts.fragments.DunkinFragment
import com.ixverix.android.dunkindonuts.newloyalty.rewardsdrawer.model.PointConversionModel
import com.ixverix.android.dunkindonuts.newloyalty.rewardsdrawer.scenes.rewardsdrawer.view.RewardsDrawerDialogFragment
import common.LoyaltyManager
import common.RewardProgressListener
import common.RewardRedeemListener
import shared.RewardsDrawerDismissListener
import java.lang.ref.WeakReference

/**
 * The reward progress tile of the home screen: the member's point balance, the reward redeemed
 * last (until the balance has been reloaded) and, on a tap, the rewards drawer. The host hears of
 * a redeemed reward, a closed drawer and a request for an offers tab through the listeners it
 * sets.
 */
class RewardProgressFragment : DunkinFragment() {

    private var binding: FragmentRewardProgressBinding? = null
    private var progressListener: RewardProgressListener? = null
    private var redeemListener: RewardRedeemListener? = null
    private var rewardsListener: RewardsDrawerDismissListener? = null

    fun setProgressListener(listener: RewardProgressListener?) {
        progressListener = listener
    }

    fun setRedeemListener(listener: RewardRedeemListener?) {
        redeemListener = listener
    }

    fun setRewardsListener(listener: RewardsDrawerDismissListener?) {
        rewardsListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reward_progress, container, false)
        binding?.container?.setOnClickListener { openRewardsDrawer() }
        // The offers tab 0 lists the rewards the member can redeem.
        binding?.confirmButton?.setOnClickListener { progressListener?.onOfferTabNavigation(0) }
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        current = WeakReference(this)
        bindProgress()
    }

    override fun onPause() {
        if (current?.get() === this) current = null
        super.onPause()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /** Hides the welcome line shown to a new member once the welcome screen was dismissed. */
    fun dismissWelcome() {
        LoyaltyManager.getInstance().setShowWelcome(false)
        bindProgress()
    }

    private fun bindProgress() {
        val views = binding ?: return
        val points = LoyaltyManager.getInstance().getLoyaltyPointBalance()
        views.titleText.text = points.toString()
        views.rewardProgressHeaderTextView.text = getString(R.string.ada_reward_progress_point, points.toString(), "")
        views.progressView?.progress = points
        views.bannerImage.visibility = if (LoyaltyManager.getInstance().isShowWelcome) View.VISIBLE else View.GONE
        val reward = redeemedReward
        if (reward != null) {
            views.subtitleText.visibility = View.VISIBLE
            views.subtitleText.text = getString(R.string.receipt_reward_redeemed, reward.selectedRewardName)
        } else {
            views.subtitleText.visibility = View.GONE
        }
    }

    private fun openRewardsDrawer() {
        val activity = activity as? FragmentActivity ?: return
        val fm = activity.supportFragmentManager
        if (fm.isStateSaved || fm.findFragmentByTag(DRAWER_TAG) != null) return
        val points = LoyaltyManager.getInstance().getLoyaltyPointBalance().coerceAtLeast(0)
        RewardsDrawerDialogFragment.newInstance(points, false).apply {
            setRedeemListener(object : RewardRedeemListener {
                override fun onRewardRedeemedSuccessfully(model: PointConversionModel, success: Boolean) {
                    if (success) updateRewardProgress(model)
                    redeemListener?.onRewardRedeemedSuccessfully(model, success)
                }
            })
            rewardsListener?.let { setDrawerListener(it) }
            show(fm, DRAWER_TAG)
        }
    }

    companion object {
        private const val DRAWER_TAG = "REWARDS_DRAWER"
        private const val DIALOG_TAG = "RewardProgressDialog"

        /** The reward redeemed last; shown on the tile until the balance is reloaded. */
        private var redeemedReward: PointConversionModel? = null
        private var current: WeakReference<RewardProgressFragment>? = null

        /** Keeps the redeemed reward (null clears it) for the tile to show when it comes back. */
        @JvmStatic
        fun setRedeemedReward(model: PointConversionModel?) {
            redeemedReward = model
        }

        @JvmStatic
        fun setPendingReward(model: PointConversionModel?) {
            setRedeemedReward(model)
        }

        /** Keeps the redeemed reward (null clears it) and redraws the tile on screen, if any. */
        @JvmStatic
        fun updateRewardProgress(model: PointConversionModel?) {
            redeemedReward = model
            current?.get()?.bindProgress()
        }

        @JvmStatic
        fun updateProgress(model: PointConversionModel?) {
            updateRewardProgress(model)
        }

        /** The tag under which dialogs opened over the tile are shown. */
        @JvmStatic
        fun dialogTag(): String = DIALOG_TAG
    }
}
