/*
 * Shows either the challenges list or an error view, chosen by an "ApiError" flag in the
 * arguments, and opens challenge details or a badge information dialog on taps. newInstance puts
 * the flag into the arguments. onViewCreated reads it and passes it to initUI, which fills the
 * list through initAdapter when there is no error. The binding lives from onCreateView to
 * onDestroyView, and the context is kept from onAttach. Every use goes through safe calls, so
 * steps that run after the view is gone do nothing.
 */
package com.ixverix.android.dunkindonuts.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.ixverix.android.dunkindonuts.activities.OfferAchievementDetailsActivity
import com.ixverix.android.dunkindonuts.dialogs.BadgeInformationDialog
import com.dunkinbrands.otgo.R
import common.AccessibilityUtils
import common.BadgeInfoHolder
import common.ChallengeInfoHandler
import common.ChallengesAdapter
import common.ChallengesStore
import common.FragmentChallengesBinding

class ChallengesFragment : DunkinFragment() {

    private var binding: FragmentChallengesBinding? = null
    private var attachedContext : Context? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.attachedContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentChallengesBinding.inflate(inflater)
        binding?.handler = InfoClickListener()
        binding?.lifecycleOwner = this
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments give null, which initUI treats like false, so the list is shown and
        // filled.
        initUI(arguments?.getBoolean("ApiError", false))
    }

    private fun initUI(apiError: Boolean?) {
        if (apiError == true) {
            binding?.challengesList?.visibility = View.GONE
            binding?.errorView?.visibility = View.VISIBLE
        } else {
            binding?.challengesList?.visibility = View.VISIBLE
            binding?.errorView?.visibility = View.GONE
            initAdapter()
        }
        // This runs on both branches, so the action button gets its accessibility label even in
        // the error state.
        AccessibilityUtils.setAccessibility(binding?.actionButton, "button", null, resources.getString(R.string.challenges_caps))
    }

    private fun initAdapter() {
        binding?.challengesList?.run {
            // Without an attached context the list gets no adapter
            val adapter = attachedContext?.let { ctx ->
                ChallengesAdapter(ctx, ChallengesStore.getChallengesData()?.challenges) {
                    val intent = Intent(ctx, OfferAchievementDetailsActivity::class.java).apply {
                        putExtra("challenge_key", it)
                    }
                    startActivity(intent)
                }
            }
            this.adapter = adapter
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Once the binding is dropped, later initUI or updateUI calls touch no views.
        binding = null
    }

    fun updateUI(value: Boolean){
        // initAdapter runs here whatever value is, so with value true the hidden list still gets a
        // fresh adapter.
        initUI(value)
        initAdapter()
    }

    inner class InfoClickListener: ChallengeInfoHandler {
        override fun onChallengeInfoClick() {
            if (isAdded) {
                // Looking up TAG first keeps repeated taps from stacking a second dialog, and
                // isAdded makes taps while detached do nothing.
                childFragmentManager.findFragmentByTag(TAG) ?: run {
                    // Show badge information
                    BadgeInfoHolder.create(attachedContext).setTitleAndMessage(attachedContext?.getString(R.string.badges), attachedContext?.getString(R.string.badges_program))
                    BadgeInformationDialog().show(childFragmentManager, TAG)
                }
            }
        }
    }


    companion object {

        /**
         * simpleName can be null for anonymous classes, which is why there is a fixed fallback.
         */
        val TAG: String = ChallengesFragment::class.simpleName ?: "ChallengesFragment"

        fun newInstance(apiError: Boolean) : ChallengesFragment {
            val bundle = bundleOf()
            bundle.putBoolean("ApiError", apiError)
            return ChallengesFragment().apply {
                arguments = bundle
            }
        }
    }

}
