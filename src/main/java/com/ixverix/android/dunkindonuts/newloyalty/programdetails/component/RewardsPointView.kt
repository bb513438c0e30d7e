/*
 * Shows the user's loyalty points card: it reads the loyalty data from DunkinSettingsManager, sets
 * visibility by tier, and binds a point total that RewardPointStore overrides whenever it has
 * pending points. That total drives both the total text and the action button label. The label
 * also depends on the view model and the second milestone value from RewardPointProgressBar.
 * Tapping the action button opens the rewards drawer with the current total and hands it
 * redeemListener. How redeemListener handles a successful redemption depends on the host activity
 * and on the flags from setComingFromCheckoutPageFlow. setViewModel and bus are set from outside
 * after construction.
 */
package com.ixverix.android.dunkindonuts.newloyalty.programdetails.component

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity

import com.ixverix.android.dunkindonuts.activities.HomeActivity
import com.ixverix.android.dunkindonuts.activities.PerksActivity
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.ixverix.android.dunkindonuts.newloyalty.components.RewardPointProgressBar
import com.ixverix.android.dunkindonuts.newloyalty.network.model.NavigateToHomeFragmentEvent
import com.ixverix.android.dunkindonuts.newloyalty.rewardsdrawer.model.PointConversionModel
import com.dunkinbrands.otgo.R

import common.AnalyticsTracker
import o.ComponentRewardsPointBinding
import o.DateFormatter
import o.RewardPointStore
import common.RewardRedeemListener as RewardRedeemedListener
import o.RewardRedemptionTracker
import com.ixverix.android.dunkindonuts.newloyalty.rewardsdrawer.scenes.rewardsdrawer.view.RewardsDrawerDialogFragment as RewardsDrawerFragment
import common.AppBus as RewardsEventBus
import common.PerksViewModel as RewardsPointViewModel

class RewardsPointView : ConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    /**
     * These checkout flags are read only by redeemListener. They default to false, so until
     * setComingFromCheckoutPageFlow runs, a redemption inside PerksActivity tracks and finishes
     * the activity.
     */
    private var inCheckoutFlow: Boolean = false
    private var delegateRedeemToListener: Boolean = false
    private var checkoutListener: RewardRedeemedListener? = null


    /**
     * This only affects redemptions made after the call. isComingFromCheckout wins over delegate,
     * so listener is called only when isComingFromCheckout is false and delegate is true.
     */
    fun setComingFromCheckoutPageFlow(isComingFromCheckout:Boolean,delegate:Boolean,listener: RewardRedeemedListener){
        inCheckoutFlow = isComingFromCheckout
        delegateRedeemToListener = delegate
        checkoutListener = listener
    }
    /**
     * bindLoyaltyData writes this field and updateTotalPointsText reads it. refreshPoints ignores
     * it.
     */
    private var showPointsContainer = false
    private var points = 0
    /**
     * The binding stays null until initView inflates the layout; every use goes through a safe
     * call.
     */
    private var binding: ComponentRewardsPointBinding? = null
    /**
     * This init block runs before the viewModel and redeemListener initializers declared further
     * down. So during the first bind viewModel is still null, and the first label never takes the
     * browse_rewards branch.
     */
    init {
        initView()

    }

    private fun initView() {
        // With attachToRoot set to true, the inflated layout becomes a child of this view.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.component_rewards_point, this, true
        )
        // The click listener reads redeemListener only when clicked, so by then it is initialized.
        setupClickListener()
        bindLoyaltyData()
    }

    /**
     * The loyalty data is read fresh on each call. The local flag shadows the field and is copied
     * into it only when loyalty data exists; with null data the field keeps its previous value.
     */
    fun bindLoyaltyData() {
        var showPointsContainer: Boolean

        val userLoyaltyData = DunkinSettingsManager.getInstance().userLoyaltyData
        if (userLoyaltyData != null) {

            // Tier names are compared ignoring case. The base tier hides the expiration pieces and
            // swaps the card background; unknown tiers only hide the points line.
            if (userLoyaltyData.tier.equals("DLTBASE", ignoreCase = true)) {
                showPointsContainer = false
                binding?.let {
                    it.expirationText.visibility = GONE
                    it.pointsLabel.visibility = GONE
                    it.expirationDivider.visibility = GONE
                    it.expirationContainer.visibility = GONE
                    it.cardBackground.setBackgroundResource(R.drawable.rectangle_grey_box_menu)
                }
            } else if (userLoyaltyData.tier.equals("DLTBOOSTED", ignoreCase = true)) {
                showPointsContainer = true
                // The stored date is parsed with the yyyy-MM-dd pattern into two forms: a short
                // MM/dd/yy form for the text and a spelled-out month form for the content
                // description. With a null date, the expiration text is left unchanged.
                userLoyaltyData.expirationDate?.let { originalExpDate ->
                    val formattedDate = DateFormatter.reformatDate(originalExpDate, "MM/dd/yy", "yyyy-MM-dd")
                    binding?.expirationText?.let { expirationText ->
                        expirationText.text = expirationText.context.getString(R.string.exp, formattedDate)
                        expirationText.contentDescription = expirationText.context.getString(R.string.exp_cd, DateFormatter.reformatDate(originalExpDate, "MMM dd yyyy", "yyyy-MM-dd"))
                        expirationText.visibility = VISIBLE
                    }
                }
            } else {
                showPointsContainer = false
            }
            this.showPointsContainer = showPointsContainer
            // A missing balance binds 0.
            bindPoints(userLoyaltyData.pointsBalance()?.toInt() ?: 0)
        } else {
            bindPoints(0)
        }
    }

    private fun bindPoints(points: Int) {
        // Pending points in the store win over the passed value. The points field takes the
        // store's value on that path.
        if (RewardPointStore.getInstance().hasPendingPoints()) {
            refreshPoints()
        } else {
            // The field is set before the two updates because both of them read this.points rather
            // than the argument.
            this.points = points
            updateActionText()
            updateTotalPointsText()
        }
    }

    /**
     * This reads the store's total. A negative value shows as "-", and the points line is always
     * hidden here. The content description is not updated on this path.
     */
    fun refreshPoints() {
        val points: Int = RewardPointStore.getInstance().getPoints()
        this.points = points

        binding?.apply {
            totalPointsText?.text = if (points < 0) "-" else points.toString()
        }

        updateActionText()

        binding?.apply {
            pointsContainer?.visibility = GONE
        }
    }

    fun openRewardsDrawer() {
        val userLoyaltyData = DunkinSettingsManager.getInstance().userLoyaltyData
        var points = 0

        // Without pending points and with loyalty data the bound total is used, otherwise the store's value
        if (!RewardPointStore.getInstance().hasPendingPoints() && userLoyaltyData != null) {
            // The bound total is passed unchanged, without the clamping applied to the store's
            // value.
            points = this@RewardsPointView.points
        } else {
            points = RewardPointStore.getInstance().getPoints()
            // A negative store value is clamped, so the drawer gets 0 rather than a value below
            // it.
            if (points < 0) {
                points = 0
            }
        }

        // The context is cast to FragmentActivity; with any other context this throws.
        val supportFragmentManager = (context as FragmentActivity).supportFragmentManager
        // Showing is skipped after the state is saved, where a commit would throw. It is also
        // skipped while a drawer with this tag exists, so repeated taps open one drawer. Analytics
        // is tracked only when a drawer is actually shown.
        if (!supportFragmentManager.isStateSaved && supportFragmentManager.findFragmentByTag("REWARDS_DRAWER") == null) {
            AnalyticsTracker.getInstance(context).trackScreen(AnalyticsTracker.Screen.OFFERS_AND_REWARDS)
            val rewardsDrawerFragment = RewardsDrawerFragment.newInstance(points, false)
            rewardsDrawerFragment.setRedeemListener(redeemListener)
            rewardsDrawerFragment.show(supportFragmentManager, "REWARDS_DRAWER")
        }

    }

    private fun updateTotalPointsText() {
        binding?.apply {
            totalPointsText.let { totalPointsText ->
                val points: Int = this@RewardsPointView.points
                val context: Context? = this@RewardsPointView.context

                // A negative total shows "-" in both the text and the content description.
                if (points < 0) {
                    totalPointsText.text = "-"
                    totalPointsText.contentDescription = context?.getString(R.string.total_rewards_point_cd, "-")
                } else {
                    totalPointsText.text = points.toString()
                    totalPointsText.contentDescription = context?.getString(R.string.total_rewards_point_cd, points.toString())
                }
            }

            pointsContainer.visibility = if (showPointsContainer) VISIBLE else GONE
        }
    }

    /**
     * The first matching case wins. Conversion unavailable gives browse_rewards. A total at or
     * above the second milestone gives choose_rewards, with equality counting as reached. Anything
     * else gives view_rewards_new_loyalty. Indexing [1] needs at least two milestone entries.
     */
    private fun updateActionText() {
        binding?.apply {
            actionButton?.let { actionButton ->
                actionButton.text =
                    if (viewModel?.isPointsConversionUnavailable(DunkinSettingsManager.getInstance().userLoyaltyData) == true) {
                        context.getString(R.string.browse_rewards)
                    } else if (points >= RewardPointProgressBar.getMilestonePoints()[1].toInt()) {
                        context.getString(R.string.choose_rewards)
                    } else {
                        context.getString(R.string.view_rewards_new_loyalty)
                    }
            }
        }
    }

    /** Loyalty could not be loaded: the total shows "-" and the points line is hidden. */
    fun showLoyaltyError() {
        binding?.apply {
            totalPointsText.text = "-"
            totalPointsText.contentDescription = context.getString(R.string.total_rewards_point_cd, "-")
            pointsContainer.visibility = GONE
        }
    }

    /**
     * This does not relabel the button; the new view model takes effect on the next bind or
     * refresh.
     */
    fun setViewModel(viewModel: RewardsPointViewModel) {
        this.viewModel = viewModel
    }

    private fun setupClickListener() {
        binding?.actionButton?.setOnClickListener { openRewardsDrawer() }
    }

    /**
     * bus may stay unset; redeemListener checks isInitialized and then skips posting.
     */
    lateinit var bus: RewardsEventBus

    private var viewModel: RewardsPointViewModel? = null


    private var redeemListener = object :
        RewardRedeemedListener {
        override fun onRewardRedeemedSuccessfully(
            conversionModel: PointConversionModel,
            isDisplayed: Boolean
        ) {
            // The context is cast to Activity; with any other context this throws.
            val activity: Activity = context as Activity

            // Inside PerksActivity, the flags pick one path. In the checkout flow, it tracks and
            // returns to HomeActivity, clearing activities above an existing instance and reusing
            // it. With delegation, only the checkout listener is called and this code tracks
            // nothing. Otherwise it tracks and finishes.
            if (activity is PerksActivity) {
                if (inCheckoutFlow) {
                    RewardRedemptionTracker.trackRedemption(conversionModel)
                    val intent = Intent(
                        context,
                        HomeActivity::class.java
                    )
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    activity.startActivity(intent)
                } else if (delegateRedeemToListener) {
                    checkoutListener?.onRewardRedeemedSuccessfully(conversionModel, isDisplayed)
                } else {
                    RewardRedemptionTracker.trackRedemption(conversionModel)
                    activity.finish()
                }
            } else {
                // Outside PerksActivity, the redemption is tracked and home navigation is
                // requested through the bus.
                RewardRedemptionTracker.trackRedemption(conversionModel)
                if (this@RewardsPointView::bus.isInitialized) {
                    bus.post(NavigateToHomeFragmentEvent())
                }
            }
        }
    }
}

// The card's views under the names this view uses; the generated binding names them after the
// layout's ids.
private val ComponentRewardsPointBinding.expirationText: android.widget.TextView get() = rewardTextDescBoosted
private val ComponentRewardsPointBinding.pointsLabel: android.view.View get() = totalPointsLabel
private val ComponentRewardsPointBinding.expirationDivider: android.view.View get() = boostedDivider
/**
 * This maps to the root view of the included expiry layout's binding, not a view of the card
 * itself.
 */
private val ComponentRewardsPointBinding.expirationContainer: android.view.View get() = boostedPointsExpiryLayout.root
private val ComponentRewardsPointBinding.cardBackground: android.view.View get() = pointMeterContainer
private val ComponentRewardsPointBinding.totalPointsText: android.widget.TextView get() = rewardTotalPoints
private val ComponentRewardsPointBinding.pointsContainer: android.view.View get() = pointsTextLayout
private val ComponentRewardsPointBinding.actionButton: android.widget.Button get() = chooseRewards
