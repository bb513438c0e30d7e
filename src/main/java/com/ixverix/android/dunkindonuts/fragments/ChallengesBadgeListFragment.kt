/*
 * Lists badges on the challenges screen. initUI first starts a badge load in the view model, then
 * picks one challenge section from BadgeDataSource, filters its badges through the view model, and
 * either binds them to a recycler adapter or sets the empty state. Tapping a badge logs an event
 * and opens a details dialog. initObserver turns view-model flags into navigation to HomeActivity
 * or the OTGO flow on the host. The binding exists only between onCreateView and onDestroyView.
 */
package com.ixverix.android.dunkindonuts.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.ixverix.android.dunkindonuts.activities.AllEarnedBadgeListActivity
import com.ixverix.android.dunkindonuts.activities.HomeActivity
import com.ixverix.android.dunkindonuts.dialogs.BadgeDetailsDialog
import com.dunkinbrands.otgo.R
import app.Badge
import common.BadgeDataSource
import app.BadgeListAdapter
import common.BadgeListViewModel
import common.BadgeSection
import common.ChallengesResponse
import o.EventLogger
import common.FragmentChallengesBadgeListBinding

class ChallengesBadgeListFragment : DunkinFragment() {
    private var binding: FragmentChallengesBadgeListBinding? = null
    private val viewModel: BadgeListViewModel by viewModels()
    /**
     * Holds the most recently opened details dialog and is replaced on each tap that opens one.
     */
    internal var dialog: BadgeDetailsDialog? = null

    private var storedContext: Context? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        storedContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentChallengesBadgeListBinding.inflate(inflater)
        binding?.viewModel = viewModel
        // Gives data-binding expressions a lifecycle, so LiveData values in the view model refresh
        // the layout.
        binding?.lifecycleOwner = this
        return binding?.root
    }

    override fun onDestroyView() {
        // Cleared before the view is torn down; the later binding?. calls do nothing once it is
        // null.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        initObserver()
    }

    /**
     * Initialize UI components and objects
     */
    private fun initUI() {
        viewModel.loading.value = false
        viewModel.loadBadges(storedContext)

        var challengesResponse: ChallengesResponse? = null
        // The result is read immediately after loadBadges is called, without waiting for that
        // load.
        challengesResponse = BadgeDataSource.fetchChallenges()
        // If challenge response not null & having data populate the list
        if (challengesResponse != null) {
            val badgeSections: ArrayList<BadgeSection>? = challengesResponse.challenges
            if (badgeSections != null) {
                if (badgeSections.isNotEmpty()) {
                    // With two or more sections, the first is shown whatever its name. A single
                    // section is shown only if it is named "MOST RECENT". Example: one section
                    // named "FEATURED" matches neither branch, so nothing is bound and emptyState
                    // is not changed.
                    if (badgeSections.size > 1) {
                        initAdapter(badgeSections[0].badges)
                    } else if (badgeSections[0].section == "MOST RECENT") {
                        initAdapter(badgeSections[0].badges)
                    }
                } else {
                    // Only an empty section list sets the empty state; a null response or a null
                    // list leaves it untouched.
                    viewModel.emptyState.value = true
                }
            }
        }
    }

    /**
     * Observer to monitor when value properties are set so we can act accordingly
     */
    private fun initObserver() {
        viewModel.navigateHome.observe(viewLifecycleOwner) { it ->
            if (it == true) {
                val intent = Intent(storedContext, HomeActivity::class.java)
                intent.putExtra("ScanPayFragment", "tab1")
                // Sends the extra "ScanPayFragment" with value "tab1" to HomeActivity and combines
                // both flags with a bitwise or.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                startActivity(intent)
            }
        }
        viewModel.startOtgoFlow.observe(viewLifecycleOwner){ it->
            if (it == true) {
                (storedContext as? AllEarnedBadgeListActivity)?.startOTGOFlow()
            }
        }
    }

    private fun initAdapter(items: ArrayList<Badge>) {
        val badgeList = viewModel.filterBadges(items)
        // filterBadges may return null; both null and empty results fall through to the empty
        // state.
        if (badgeList != null && badgeList.isNotEmpty()) {
            viewModel.emptyState.value = false
            val context = storedContext
            // When no context is stored, the adapter is set to null, which leaves the list blank.
            binding?.recyclerView?.adapter =
                if (context != null) BadgeListAdapter(context, badgeList) { position: Int ->
                    if (childFragmentManager.findFragmentByTag(BadgeDetailsDialog.TAG) == null) {
                        // The presence of an earned date decides whether the event is logged under
                        // the earned or the unearned label.
                        val badgeState =
                            if (badgeList[position].earnedDate != null) context.getString(R.string.earned_badge_detail) else context.getString(
                                R.string.unearned_badge_detail
                            )
                        EventLogger.getInstance(context).logEvent(
                            context.getString(R.string.badges),
                            badgeState,
                            badgeList[position].description
                        )
                        // The first callback starts the OTGO flow on the host activity; the second
                        // callback is empty.
                        dialog = BadgeDetailsDialog.newInstance(badgeList[position], false,
                            { (context as AllEarnedBadgeListActivity).startOTGOFlow() },
                            {})
                        dialog?.show(childFragmentManager, BadgeDetailsDialog.TAG)
                    }
                } else null
        } else
            viewModel.emptyState.value = true
    }
}
