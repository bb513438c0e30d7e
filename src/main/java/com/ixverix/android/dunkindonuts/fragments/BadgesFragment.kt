/*
 * Shows a badges screen built from the badge data held by BadgeRepository, split into a "most
 * recent" list and a milestone list. On view creation, and again whenever updateUI is called,
 * initUI reads the sections and picks a display status: 0 for recent only, 1 for milestone only, 2
 * for both, 3 for none. It fills the matching RecyclerView adapters, and then showHideBadgeList
 * sets visibility from that status. Tapping a badge logs analytics and either opens a details
 * dialog, whose order callback can start the order flow, or, for an unearned recent badge tied to
 * a challenge, opens the challenge details activity. The binding exists only between onCreateView
 * and onDestroyView.
 */
package com.ixverix.android.dunkindonuts.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.ixverix.android.dunkindonuts.activities.AllEarnedBadgeListActivity
import com.ixverix.android.dunkindonuts.activities.DunkinActivity
import com.ixverix.android.dunkindonuts.activities.OfferAchievementDetailsActivity
import com.ixverix.android.dunkindonuts.dialogs.BadgeDetailsDialog
import com.ixverix.android.dunkindonuts.dialogs.BadgeInformationDialog
import com.dunkinbrands.otgo.R
import util.AccessibilityHelper
import common.AnalyticsTracker
import app.Badge
import app.BadgeClickListener
import common.BadgeRepository
import common.BadgeSection
import common.BadgesFragmentBinding
import common.Challenge
import ui.MilestoneBadgeAdapter
import o.OrderAlertListener
import common.OrderCleanup
import common.OrderFlowParams
import common.OrderNavigator
import common.OrderSession
import app.RecentBadgeAdapter
import common.ScreenEntryPoints

class BadgesFragment : DunkinFragment() {

    /**
     * Set to null in onDestroyView; every use goes through ?. so later calls quietly do nothing to
     * the view.
     */
    private var binding: BadgesFragmentBinding? = null
    private var detailsDialog: BadgeDetailsDialog? = null
    /**
     * Kept from onAttach and reused for adapters, analytics and intents; the order code casts it
     * to DunkinActivity, so the host must be one there.
     */
    private var attachedContext: Context? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        attachedContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BadgesFragmentBinding.inflate(inflater).also { views ->
            // The layout has no click variable: its two "view badges" controls are wired here.
            val clickHandler = BadgeClickHandler()
            views.viewBadgesButton.setOnClickListener { clickHandler.onViewBadgeClick() }
            views.viewEarnedBadgesLink.setOnClickListener { clickHandler.onViewBadgeClick() }
        }
        binding?.lifecycleOwner = this
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the flag written by newInstance; with no arguments this is null, which initUI
        // treats like false.
        initUI(arguments?.getBoolean("ApiError", false))
    }

    private fun initUI(isShowErrorMsg: Boolean?) {
        // Starts at 3 (nothing to show), so an error flag or a null or empty section list falls
        // straight through to the no-badges view.
        var errorStatus = 3
        var ref = BadgeRepository.getBadgeData();

        val sections: ArrayList<BadgeSection>?;
        sections = ref?.getSections();

        if (isShowErrorMsg != true && !sections.isNullOrEmpty()) {

            // With two or more sections, index 0 is used as the most recent list and index 1 as
            // the milestone list, and any further sections are ignored. Example: an empty section
            // 0 and a filled section 1 give status 1.
            if (sections.size > 1) {
                binding?.firstTitle?.text = sections.get(0).getSection()
                binding?.secondTitle?.text = sections.get(1).getSection()

                if (sections.get(0).getBadges().isNullOrEmpty() && sections.get(1).getBadges().isNullOrEmpty()) {
                    errorStatus = 3

                } else if (sections.get(0).getBadges().isNullOrEmpty()) {
                    // The empty view is hidden only in the milestone-only case.
                    binding?.emptyView?.visibility = View.GONE
                    errorStatus = 1
                } else if (sections.get(1).getBadges().isNullOrEmpty()) {
                    errorStatus = 0
                } else {
                    errorStatus = 2
                }

                // Status 1 fills only the milestone adapter, 0 only the recent one and 2 both;
                // status 3 leaves both adapters untouched.
                if (errorStatus == 1) {
                    initMilestoneAdapter(sections.get(1).getBadges())
                } else if (errorStatus != 3) {
                    initMostRecentAdapter(sections.get(0).getBadges())
                    if (errorStatus == 2) {
                        initMilestoneAdapter(sections.get(1).getBadges())
                    }
                }
            } else {

                // With a single section, it counts as the recent list only if its title equals
                // exactly "MOST RECENT" (case-sensitive); any other title is shown as the
                // milestone list.
                if (sections.get(0).getBadges().isNullOrEmpty()) {
                    errorStatus = 3
                } else if (sections[0].getSection().equals("MOST RECENT")) {

                    binding?.firstTitle?.text = sections.get(0).getSection()
                    errorStatus = 0;
                    initMostRecentAdapter(sections.get(0).getBadges())

                } else {
                    binding?.secondTitle?.text = sections.get(0).getSection()
                    errorStatus = 1;
                    binding?.emptyView?.visibility = View.GONE
                    initMilestoneAdapter(sections.get(0).getBadges())
                }
            }
        }
        // Runs on every path, including the error path, so the screen always ends in one of the
        // four states.
        showHideBadgeList(errorStatus)
        setViewDescription()
    }

    private fun setViewDescription() {
        AccessibilityHelper.setAccessibility(binding?.viewBadgesButton, "button", null, resources.getString(R.string.badges))
        AccessibilityHelper.setAccessibility(binding?.viewEarnedBadgesLink, "link", null, resources.getString(R.string.view_earned_badges))
    }

    /**
     * Returns early once the view is destroyed. The default of -1 falls to the else branch, which
     * hides only the container and leaves the titles and recyclers as they were.
     */
    private fun showHideBadgeList(visibilityStatus: Int = -1) {
        binding ?: return
        when (visibilityStatus) {
            // visibilityStatus =0 means we get only mostRecent list for showing
            // visibilityStatus =1 means we get only milestone list for showing
            // visibilityStatus =2 means we get mostRecent list and milestone list for showing on screen
            // visibilityStatus =else means there are no badges to show
            2 -> {
                binding?.firstTitle?.visibility = View.VISIBLE
                binding?.secondTitle?.visibility = View.VISIBLE
                binding?.mostRecentRecycler?.visibility = View.VISIBLE
                binding?.milestoneRecycler?.visibility = View.VISIBLE
                binding?.badgesContainer?.visibility = View.VISIBLE
                binding?.noBadgesView?.visibility = View.GONE
            }
            1 -> {
                binding?.firstTitle?.visibility = View.GONE
                binding?.secondTitle?.visibility = View.VISIBLE
                binding?.mostRecentRecycler?.visibility = View.GONE
                binding?.milestoneRecycler?.visibility = View.VISIBLE
                binding?.badgesContainer?.visibility = View.VISIBLE
                binding?.noBadgesView?.visibility = View.GONE
            }
            0 -> {
                binding?.firstTitle?.visibility = View.VISIBLE
                binding?.secondTitle?.visibility = View.GONE
                binding?.mostRecentRecycler?.visibility = View.VISIBLE
                binding?.milestoneRecycler?.visibility = View.GONE
                binding?.badgesContainer?.visibility = View.VISIBLE
                binding?.noBadgesView?.visibility = View.GONE
            }

            else -> {
                binding?.badgesContainer?.visibility = View.GONE
                binding?.noBadgesView?.visibility = View.VISIBLE

            }
        }
    }

    private fun initMostRecentAdapter(mostRecentList: ArrayList<Badge>?) {
        // Captured by the listener below, so the tallest height is remembered across scroll events
        // of this recycler.
        var maxHeight = 0
        // Keeps the list from shrinking: its minimum height follows the tallest measured height.
        binding?.mostRecentRecycler?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val recyclerHeight = recyclerView.measuredHeight
                val maxHeightTemp = maxHeight
                // Checked only when the scroll state changes. Example: measured heights of 200,
                // 260 and then 240 set the minimum to 200 and then 260, and it stays at 260.
                if (recyclerHeight != 0 && maxHeightTemp < recyclerHeight) {
                    maxHeight = recyclerHeight
                    recyclerView.minimumHeight = recyclerHeight
                }
            }
        })

        binding?.mostRecentRecycler?.apply {
            // If the fragment is not attached, attachedContext is null and the adapter is set to
            // null.
            adapter = attachedContext?.let {
                RecentBadgeAdapter(it, mostRecentList ?: arrayListOf()) { channel ->
                    if (isAdded && childFragmentManager.findFragmentByTag(BadgeDetailsDialog.TAG) == null) {
                        // The check just above skips taps while a details dialog is already shown
                        // or the fragment is not added, so only one dialog opens.
                        val isEarnedBadge = isBadgeEarned(channel)
                        sendModalAnalytics(isEarnedBadge, channel?.id)
                        // Earned badges always get the dialog. An unearned badge opens the
                        // challenge screen when a challenge matches it, and otherwise falls back
                        // to the dialog.
                        if (isEarnedBadge) {
                            showBadgeDetailsDialog(channel)
                        } else {
                            val challenge = getChallenge(channel)
                            if (challenge != null) {
                                navigateChallengeDetailsScreen(challenge)
                            } else {
                                showBadgeDetailsDialog(channel)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A badge counts as earned exactly when earnedDate is non-null.
     */
    private fun isBadgeEarned(channel: Badge?): Boolean {
        return channel?.earnedDate != null
    }

    /**
     * Scans the repository challenges in order and returns the first whose non-null achievement id
     * equals the badge id. It returns null when there is no data, no challenges, a null badge or
     * no match.
     */
    private fun getChallenge(channel: Badge?): Challenge? {
        var challenge: Challenge? = null
        BadgeRepository.getBadgeData()?.challenges?.let { challenges ->
            for (item in challenges) {
                if (item.getAchievementId() != null && item.getAchievementId() == channel?.id) {
                    challenge = item
                    break
                }
            }
        }
        return challenge
    }

    private fun showBadgeDetailsDialog(channel: Badge?) {
        // In the order flow's alert callbacks, the negative button on an existing scheduled order
        // runs onDetailsOrderClick and then the cleanup action. The negative button on adding to
        // an existing order and onElse run only onDetailsOrderClick, and the other two callbacks
        // do nothing. Toasts from the dialog are ignored.
        detailsDialog = BadgeDetailsDialog.newInstance(channel, false, onDetailsOrderClick = {
            OrderNavigator.showOrderFlow(AnalyticsTracker.CancelAction.HOME, attachedContext as DunkinActivity, OrderFlowParams(attachedContext as DunkinActivity, orderCleanupAction = null, bus = bus), object : OrderAlertListener {
                override fun onExistingScheduleOrderAlertNegativeBtnClick() {
                    this@BadgesFragment.onDetailsOrderClick()
                    OrderCleanup.cleanupAction.run()
                }

                override fun onScheduleOrderAlertNegativeBtnClick() {}
                override fun onAddItemToExistingOrderAlertNegativeBtnClick() = onDetailsOrderClick()
                override fun onAddItemToExistingOrderAlertPositiveBtnClick() {}
                override fun onElse() = onDetailsOrderClick()
            })
        }, onShowToast = {})
        // Shown under BadgeDetailsDialog.TAG so the adapters' tag lookup can detect an open
        // dialog.
        detailsDialog?.show(childFragmentManager, BadgeDetailsDialog.TAG)
    }

    /**
     * Records the order-click analytics event, sets the session's order entry point to the
     * offers-and-rewards offer detail screen name, then hands this fragment's screenName to the
     * host activity's onOrderClick.
     */
    fun onDetailsOrderClick() {
        AnalyticsTracker.getInstance(attachedContext).trackOrderClick()
        OrderSession.getInstance().orderEntryPoint = ScreenEntryPoints.entryPoints.OffersAndRewardsOfferDetailPage.toScreenName()
        (attachedContext as DunkinActivity).onOrderClick(screenName)
    }

    private fun navigateChallengeDetailsScreen(challenge: Challenge) {
        val intent = Intent(attachedContext, OfferAchievementDetailsActivity::class.java)
        // putExtra with an object requires Challenge to be Parcelable or Serializable.
        intent.putExtra("challenge_key", challenge)
        startActivity(intent)
    }

    private fun initMilestoneAdapter(milestoneRecentList: ArrayList<Badge>?) {
        binding?.milestoneRecycler?.apply {
            adapter = attachedContext?.let {
                        // Unlike the recent list, milestone taps never open the challenge screen;
                        // every tap that passes the guard shows the details dialog.
                        MilestoneBadgeAdapter(it, milestoneRecentList ?: arrayListOf()) { channel ->
                            if (isAdded && childFragmentManager.findFragmentByTag(BadgeDetailsDialog.TAG) == null) {
                                val isEarnedBadge = isBadgeEarned(channel)
                                sendModalAnalytics(isEarnedBadge, channel?.id)
                                showBadgeDetailsDialog(channel)
                            }
                        }
                    }
        }
    }

    private fun sendModalAnalytics(isBadgeEarned: Boolean, badgeName: String?) {
        // Chooses the earned or unearned modal name; the badge id is sent as the badge name.
        val modalName = if(isBadgeEarned) attachedContext?.getString(R.string.earned_badge_detail) else attachedContext?.getString(R.string.unearned_badge_detail)
        AnalyticsTracker.getInstance(attachedContext).trackBadgeModal(attachedContext?.getString(R.string.badges), modalName, badgeName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Inner so it can start activities and use this fragment's childFragmentManager.
     */
    inner class BadgeClickHandler : BadgeClickListener {
        override fun onViewBadgeClick() {
            startActivity(Intent(attachedContext, AllEarnedBadgeListActivity::class.java))
        }

        override fun onBadgeInfoClick() {
            // Uses the fragment's TAG for the information dialog, and the lookup keeps a second
            // copy from opening.
            if (isAdded && childFragmentManager.findFragmentByTag(TAG) == null) {
                AnalyticsTracker.getInstance(attachedContext).trackBadgeInfo(attachedContext?.getString(R.string.badges), attachedContext?.getString(R.string.badges_program))
                val dialog = BadgeInformationDialog()
                dialog.show(childFragmentManager, TAG)
            }
        }
    }

    /**
     * Rebuilds the lists from current repository data; passing true forces the no-badges view.
     */
    fun updateUI(apiError: Boolean) {
        initUI(apiError)
    }

    companion object {
        /**
         * simpleName can be null, so the literal name is the fallback.
         */
        val TAG = BadgesFragment::class.simpleName ?: "BadgesFragment"

        /**
         * Stores the flag under "ApiError", the key that onViewCreated reads back.
         */
        fun newInstance(apiError: Boolean): BadgesFragment {
            val args = bundleOf()
            args.putBoolean("ApiError", apiError)
            val fragment = BadgesFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
