/*
 * Shows the auto reload status screen. It inflates a data-bound layout and gives it only the
 * statusToggle from the view model it shares with the activity, so the settings fragment works on
 * that same view model.
 */
package com.ixverix.android.dunkindonuts.hpp.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.ixverix.android.dunkindonuts.fragments.DunkinFragment
import o.HppFragmentAutoReloadStatusBinding as HppAutoReloadStatusBinding
import o.HppAutoReloadViewModel

/**
 * Auto reload status screen, bound to the activity-scoped view model.
 */
class HppAutoReloadStatusFragment : DunkinFragment() {

    private var binding: HppAutoReloadStatusBinding? = null

    private val viewModel: HppAutoReloadViewModel by activityViewModels()

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = HppAutoReloadStatusBinding.inflate(inflater).also {
            // The layout gets only statusToggle, not the whole view model.
            it.setModel(viewModel.statusToggle)
            it.lifecycleOwner = viewLifecycleOwner
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the binding does not outlive the view.
        binding = null
    }
}
