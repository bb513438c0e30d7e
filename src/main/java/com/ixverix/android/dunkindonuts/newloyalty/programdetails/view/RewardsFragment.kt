/*
 * Shows a list of rewards inside a parent fragment, with a header and sign-in view that change
 * when the user is logged in. On view creation it observes the activity-scoped view model, reads
 * the login flag from arguments, fills the header and shows a loader. Each resume asks the view
 * model to load rewards. When rewards or an error arrive, the loader is removed and either an
 * adapter is set on the list or the error is passed to the parent's listener.
 */
package com.ixverix.android.dunkindonuts.newloyalty.programdetails.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.ixverix.android.dunkindonuts.dialogs.FragmentLoaderDialog
import com.ixverix.android.dunkindonuts.fragments.DunkinFragment
import com.ixverix.android.dunkindonuts.newloyalty.network.model.RewardsModel
import com.dunkinbrands.otgo.R
import o.LocationPermissionHelper
import o.RewardsAdapter
import o.FragmentRewardsBinding as RewardsBinding
import o.RewardsInteractionListener
import o.RewardsViewModel

class RewardsFragment : DunkinFragment() {
    companion object {
        /**
         * Stores the flag under the key that readArguments reads back; a fragment created without
         * this factory has no arguments and is treated as a guest.
         */
        fun newInstance(isLoggedUser: Boolean): RewardsFragment {
            val fragment = RewardsFragment()
            val args = Bundle()
            args.putBoolean("isLoggedUser", isLoggedUser)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Scoped to the host activity, so other fragments of that activity share this instance and its
     * data.
     */
    private val viewModel: RewardsViewModel by activityViewModels()
    private lateinit var hostContext: Context
    /**
     * Null before onCreateView and after onDestroyView, so every access goes through a safe call
     * and does nothing while no view exists.
     */
    private var binding: RewardsBinding? = null
    private var isLoggedUser: Boolean = false
    private var interactionListener: RewardsInteractionListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        hostContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = RewardsBinding.inflate(inflater)
        // Only a parent fragment can supply the listener; with no parent fragment it stays null
        // and the sign-in and error callbacks are skipped.
        parentFragment?.let { attachListener(it) }
        this.binding = binding
        this.binding?.lifecycleOwner = viewLifecycleOwner
        return this.binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        // Must run before bindHeader, which picks the sign-in visibility and description text from
        // isLoggedUser.
        readArguments()
        bindHeader()
        setupSignInClick()
    }

    private fun bindHeader() {
        // The loader stays until the rewards or errors observer removes it.
        showLoader()
        binding?.let { binding ->
            binding.signInView.visibility = if (isLoggedUser) View.GONE else View.VISIBLE
            binding.header.setTitleContentDescription()
            if (isLoggedUser) {
                binding.header.setBenefitDescription(hostContext.getString(R.string.all_these_rewards_desc_perk))
            } else {
                binding.header.setBenefitDescription(hostContext.getString(R.string.all_these_rewards_desc_guest))
            }
        }
    }

    private fun attachListener(parent: Fragment) {
        interactionListener = try {
            parent as RewardsInteractionListener
        } catch (e: ClassCastException) {
            // Rethrown with a message naming the parent, so a parent without the interface fails
            // at view creation rather than at first use.
            throw ClassCastException("$parent must implement onBenefitFragInteraction")
        }
    }

    private fun readArguments() {
        // A missing bundle or a missing key both give false, meaning guest mode.
        isLoggedUser = arguments?.getBoolean("isLoggedUser", false) ?: false
    }

    private fun setupSignInClick() {
        binding?.signInView?.setOnClickListener {
            LocationPermissionHelper.getInstance(
                hostContext
            )
                .request(4103)
            interactionListener?.onSignInRequested()
        }
    }

    private fun showLoader() {
        // commitAllowingStateLoss lets the transaction run even after state is saved, at the cost
        // of it possibly not being restored.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.loader,
                FragmentLoaderDialog.newInstance(null, hostContext.getString(R.string.loadingRewards))
            )
            .commitAllowingStateLoss()
    }

    private fun hideLoader() {
        // Does nothing if no loader is attached, so repeated calls are harmless.
        childFragmentManager.findFragmentById(R.id.loader)?.let {
            childFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadRewards(hostContext)
        // Checked right after loadRewards, so it sees whatever the view model holds at that
        // moment; a later rewards emission calls showRewards and reverses it.
        if (viewModel.isRewardsEmpty()) showEmptyState()
    }

    private fun showEmptyState() {
        binding?.let { binding ->
            binding.rewardsList.visibility = View.GONE
            binding.emptyView.visibility = View.VISIBLE
        }
    }

    private fun showRewards() {
        binding?.let { binding ->
            binding.rewardsList.visibility = View.VISIBLE
            binding.emptyView.visibility = View.GONE
        }
    }

    private fun observeViewModel() {
        with(viewModel) {
            rewards.observe(viewLifecycleOwner, Observer {
                hideLoader()
                showRewards()
                setRewards(it)
            })
            errors.observe(viewLifecycleOwner, Observer {
                hideLoader()
                showRewards()
                // showRewards hid the empty view and this hides the list, so after an error
                // neither is visible.
                binding?.rewardsList?.visibility = View.GONE
                interactionListener?.onEvict(it)
            })
        }
    }


    private fun setRewards(rewards: List<RewardsModel>) {
        // Each emission creates a new adapter instead of updating the existing one.
        binding?.rewardsList?.adapter = RewardsAdapter(hostContext, rewards)
    }
}
