/*
 * Shows the user's rewards point balance and boosted status and opens a rewards drawer dialog from
 * its button. Setup in init inflates the binding, wires the click listener and reads loyalty data
 * from the settings manager singleton. applyPoints then shows either the connected account's
 * points or the locally stored balance, and updateButtonText picks the button label. When the
 * drawer reports a redemption, redeemListener routes it by host activity and by the flags from
 * setComingFromCheckoutPageFlow, which must be set before the drawer is opened to take effect.
 */
package app

import common.LoyaltyConfig
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity

import com.ixverix.android.dunkindonuts.activities.HomeActivity
import com.ixverix.android.dunkindonuts.activities.PerksActivity
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.ixverix.android.dunkindonuts.newloyalty.network.model.NavigateToHomeFragmentEvent
import com.ixverix.android.dunkindonuts.newloyalty.programdetails.view.RewardProgressFragment
import com.ixverix.android.dunkindonuts.newloyalty.rewardsdrawer.model.PointConversionModel
import com.ixverix.android.dunkindonuts.newloyalty.rewardsdrawer.scenes.rewardsdrawer.view.RewardsDrawerDialogFragment
import com.dunkinbrands.otgo.R
import common.AppBus
import common.AnalyticsTracker
import o.ComponentRewardsPointBinding

/**
 * [ConstraintLayout] that displays the users current Rewards Points and allows them to access the Rewards Drawer.
 */
class RewardsPointsView : ConstraintLayout {

    /**
     * Still null while init runs, so the hasRewardsToBrowse branch in updateButtonText only
     * applies after setViewModel is called and the points are bound again.
     */
    private var viewModel: RewardsPointsViewModel? = null
    private var binding: ComponentRewardsPointBinding? = null
    private var returnHomeAfterRedeem: Boolean = false
    private var notifyParentAfterRedeem: Boolean = false
    private var redeemCallback: RewardRedeemedListener? = null
    /**
     * Written only when loyalty data exists and read by showLocalPoints to show or hide the
     * boosted label.
     */
    private var boosted = false
    /**
     * Stored only when no account is connected; openRewardsDrawer passes it to the drawer when
     * loyalty data exists.
     */
    private var totalPoints = 0
    /**
     * Passed to every drawer this view creates, so redemption results always come back through
     * here.
     */
    private val redeemListener = object : RewardRedeemedListener() {
        override fun onRewardRedeemedSuccessfully(model: PointConversionModel, isSuccess: Boolean) {
            // Requires the view's context to be an Activity, because the cast throws otherwise.
            when (val activity = context as Activity) {
                is PerksActivity -> {
                    // returnHomeAfterRedeem takes priority when both flags are set. With neither
                    // flag set, the reward is stored and the activity simply closes.
                    if (returnHomeAfterRedeem) {
                        RewardProgressFragment.setRedeemedReward(model)
                        val intent = Intent(context, HomeActivity::class.java)
                        // CLEAR_TOP with SINGLE_TOP brings an existing HomeActivity to the front
                        // and removes the activities above it instead of stacking a new one.
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        activity.startActivity(intent)
                    } else if (notifyParentAfterRedeem) {
                        redeemCallback?.onRewardRedeemedSuccessfully(model, isSuccess)
                    } else {
                        RewardProgressFragment.setRedeemedReward(model)
                        activity.finish()
                    }
                }

                else -> {
                    RewardProgressFragment.setRedeemedReward(model)
                    // In any other host, navigation only happens if bus was injected; otherwise
                    // the reward is stored and nothing else occurs.
                    if (this@RewardsPointsView::bus.isInitialized) bus.post(NavigateToHomeFragmentEvent())
                }
            }
        }
    }

    /**
     * Never assigned in this class, so a caller must set it before home navigation can be posted.
     */
    lateinit var bus: AppBus

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Runs after the property initializers declared above it, so redeemListener already exists
     * here.
     */
    init {
        setUp()
    }

    /**
     * Set values when coming in from Checkout Page flow so that it will return to Home on completing a Redemption flow
     * @param returnHomeAfterRedeem True if the activity should return home on completing the redeem notification exchange
     * @param notifyParentAfterRedeem True if a redemption should be passed on to [redeemCallback]
     * @param redeemCallback callback notified after a successful redemption
     */
    fun setComingFromCheckoutPageFlow(
        returnHomeAfterRedeem: Boolean,
        notifyParentAfterRedeem: Boolean,
        redeemCallback: RewardRedeemedListener
    ) {
        this.returnHomeAfterRedeem = returnHomeAfterRedeem
        this.notifyParentAfterRedeem = notifyParentAfterRedeem
        this.redeemCallback = redeemCallback
    }

    private fun setUp() {
        binding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.component_rewards_point, this, true)
        setClickListener()
        bindRewardsPoints()
    }

    /**
     * Status is matched case-insensitively, and any status other than the two shown leaves the
     * boosted views as they were. The local flag is copied to the field only inside the let, so
     * null loyalty data keeps the previous boosted value.
     */
    fun bindRewardsPoints() {
        val userRewardInfo = DunkinSettingsManager.getInstance().userLoyaltyData
        var boosted = false
        userRewardInfo?.let { loyaltyUser ->
            when {
                loyaltyUser.memberStatus().equals("DLTBASE", ignoreCase = true) -> {
                    // Base members get no boosted details
                    binding?.apply {
                        expirationText.visibility = View.GONE
                        boostedTitle.visibility = View.GONE
                        lightning.visibility = View.GONE
                        boostedDetails.visibility = View.GONE
                        layoutParent.setBackgroundResource(R.drawable.rectangle_grey_box_menu)
                    }
                }
                loyaltyUser.memberStatus().equals("DLTBOOSTED", ignoreCase = true) -> {
                    boosted = true
                    loyaltyUser.boostExpirationDate()?.let { expirationDate ->
                        val formattedExpirationDate = DateFormatUtil.formatDate(expirationDate, "MM/dd/yy", "yyyy-MM-dd")
                        binding?.expirationText?.apply {
                            text =
                                context.getString(R.string.exp, formattedExpirationDate)
                            contentDescription = context.getString(R.string.exp_cd,
                                DateFormatUtil.formatDate(expirationDate, "MMM dd yyyy", "yyyy-MM-dd")
                            )
                            visibility = View.VISIBLE
                        }
                    }
                }
            }
            this.boosted = boosted
        }
        // Missing loyalty data is treated as a balance of 0.
        applyPoints(userRewardInfo?.pointsBalance() ?: 0)
    }

    private fun applyPoints(points: Int) {
        when {
            // A connected account takes its points from the account manager, so the passed points
            // are ignored and totalPoints is left unchanged.
            LoyaltyAccountManager.getInstance().isConnected() ->  showAccountPoints()
            else -> {
                this.totalPoints = points
                updateButtonText()
                showLocalPoints()
            }
        }
    }

    fun showAccountPoints() {
        val accountPoints = LoyaltyAccountManager.getInstance().accountPoints()
        // A negative balance is shown as "-". For example, -1 shows "-" and 250 shows "250". The
        // boosted label is always hidden in this path.
        binding?.totalPoints?.text = if (accountPoints < 0) {
            "-"
        } else {
            accountPoints.toString()
        }
        updateButtonText()
        binding?.boostedText?.visibility = View.GONE
    }

    private fun showLocalPoints() {
        binding?.apply {
            // The content description is set inside each branch before the text is assigned, using
            // "-" for negative balances in the same way.
            totalPoints.text = if (this@RewardsPointsView.totalPoints < 0) {
                totalPoints.contentDescription = context?.getString(R.string.total_rewards_point_cd, "-")
                "-"
            } else {
                totalPoints.contentDescription =
                    context?.getString(R.string.total_rewards_point_cd, this@RewardsPointsView.totalPoints.toString())
                this@RewardsPointsView.totalPoints.toString()
            }

            boostedText.visibility = if(boosted) View.VISIBLE else View.GONE
        }
    }

    private fun updateButtonText() {
        binding?.viewRewards?.text =
            when {
                LoyaltyAccountManager.getInstance().isConnected() ->  context?.getString(R.string.browse_rewards)
                viewModel?.hasRewardsToBrowse(DunkinSettingsManager.getInstance().userLoyaltyData) == true ->  context?.getString(R.string.browse_rewards)
                totalPoints >= LoyaltyConfig.rewardTierPoints()[1] ->  context?.getString(R.string.choose_rewards)
                else ->  context?.getString(R.string.view_rewards_new_loyalty)
            }
    }

    /**
     * Method to set the [RewardsPointsViewModel] that decides the text of the rewards button.
     *
     * @param viewModel The ViewModel that will be used.
     */
    fun setViewModel(viewModel: RewardsPointsViewModel) {
        this.viewModel = viewModel
    }

    private fun setClickListener() {
        binding?.viewRewards?.setOnClickListener {
            openRewardsDrawer()
        }
    }

    fun openRewardsDrawer() {
        val loyaltyDataUser = DunkinSettingsManager.getInstance().userLoyaltyData
        val pointsToAddToDrawer = when {
            // takeUnless turns a negative account balance into null, which the elvis operator then
            // maps to 0, so the drawer never gets a negative count.
            LoyaltyAccountManager.getInstance().isConnected()  -> LoyaltyAccountManager.getInstance().accountPoints().takeUnless { it < 0 } ?: 0
            loyaltyDataUser != null -> totalPoints
            else -> LoyaltyAccountManager.getInstance().accountPoints().takeUnless { it < 0 } ?: 0
        }
        (context as FragmentActivity).supportFragmentManager.let { fm ->
            if (!fm.isStateSaved && fm.findFragmentByTag("REWARDS_DRAWER") == null) {
                AnalyticsTracker.getInstance(context).trackScreen(AnalyticsTracker.Screen.OFFERS_AND_REWARDS)
                RewardsDrawerDialogFragment.newInstance(pointsToAddToDrawer, false).apply {
                    setRedeemListener(redeemListener)
                    show(fm, "REWARDS_DRAWER")
                }
            }
        }
    }
}
