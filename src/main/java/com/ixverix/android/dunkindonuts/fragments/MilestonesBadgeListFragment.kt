/*
 * Shows the milestone badges from the cached challenges response, opens a details dialog when a
 * badge is tapped, and reacts to view-model events by opening HomeActivity or starting the OTGO
 * flow. onViewCreated runs initUI before initObserver. initUI picks the badge section, and
 * initAdapter maps it through the view model, sets emptyState and binds the adapter. The context
 * saved in onAttach is used for intents, analytics and the adapter.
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
import common.AnalyticsHelper
import common.AnalyticsTracker
import app.Badge
import app.BadgeListAdapter
import common.BadgeListViewModel
import common.ChallengesStore
import common.FragmentMilestonesBadgeListBinding

class MilestonesBadgeListFragment : DunkinFragment() {
    private var binding: FragmentMilestonesBadgeListBinding? = null
    private val viewModel: BadgeListViewModel by viewModels()
    /**
     * Set in onAttach and read by every step below, including the casts to
     * AllEarnedBadgeListActivity.
     */
    private var attachedContext: Context? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        attachedContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout declares no variables; the view model's state is observed in code below.
        binding = FragmentMilestonesBadgeListBinding.inflate(inflater)

        binding?.lifecycleOwner = this

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        initObserver()
    }

    private fun initUI() {
        // Loading is turned off before the section is chosen.
        viewModel.loading.value = false
        viewModel.setContext(attachedContext)
        // With no cached response or a null challenges list, nothing below runs and emptyState
        // keeps its earlier value.
        ChallengesStore.getResponse()?.let {
            it.getChallenges()?.let { challenges ->
                when {
                    // With several sections the milestone badges are taken from the second one
                    (challenges.isNotEmpty() && challenges.size > 1) -> {
                        initAdapter(challenges[1].getBadges())
                    }
                    // A lone section is shown only if it is "MILESTONE". A lone section with any
                    // other name sets no adapter and leaves emptyState unchanged.
                    challenges.isNotEmpty() -> {
                        if (challenges[0].getSection() == "MILESTONE") initAdapter(challenges[0].getBadges())
                    }
                    else -> viewModel.emptyState.value = true
                }
            }
        }
    }

    private fun initObserver() {
        viewModel.homeEvent.observe(viewLifecycleOwner, {
            it?.let {
                if (it) {
                    // Opens HomeActivity with the "ScanPayFragment" extra set to "tab1".
                    Intent(attachedContext!!, HomeActivity::class.java).apply {
                        putExtra("ScanPayFragment", "tab1")
                        addFlags(
                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                                    or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                        )
                    }.also {
                        startActivity(it)
                    }
                }
            }
        })

        viewModel.otgoEvent.observe(viewLifecycleOwner, {
            it?.let {
                // The as? cast yields null when the host is not AllEarnedBadgeListActivity, so
                // nothing happens then.
                if (it) {
                    (attachedContext as? AllEarnedBadgeListActivity)?.startOTGOFlow()
                }
            }
        })
    }

    /**
     * Holds the dialog most recently shown from a badge tap.
     */
    internal var dialog: BadgeDetailsDialog? = null
    private fun initAdapter(badges: ArrayList<Badge>) {
        val list = viewModel.mapBadges(badges)
        // A null or empty mapped list shows the empty state and binds no adapter.
        if (list.isNullOrEmpty()) viewModel.emptyState.value = true
        else {
            viewModel.emptyState.value = false
            // If the context is null, the recycler view gets a null adapter.
            binding?.recyclerView?.adapter = attachedContext?.let {
                BadgeListAdapter(
                    it, list
                ) { position ->
                    if (childFragmentManager.findFragmentByTag(BadgeDetailsDialog.getTag()) == null) {
                        // The tag check above stops repeated taps from stacking a second dialog.
                        // The analytics page is the earned label when the badge has an earnedDate
                        // and the unearned label otherwise.
                        val page = if (list[position].earnedDate != null) it.getString(R.string.earned_badge_detail) else it.getString(
                            R.string.unearned_badge_detail
                        )
                        AnalyticsTracker.getInstance(
                            it
                        ).trackBadgeDetail(
                            it.getString(R.string.badges),
                            page,
                            list[position].name
                        )
                        // The first callback starts the OTGO flow through the host activity. The
                        // second does nothing.
                        dialog = BadgeDetailsDialog.newInstance(list[position], false, {
                            (it as AllEarnedBadgeListActivity).startOTGOFlow()
                        }, { })
                        dialog?.show(childFragmentManager, BadgeDetailsDialog.getTag())
                    }
                }
            }
        }
    }
}
