/*
 * Shows the auto reload settings screen. It inflates a data-bound layout, gives it the view model
 * it shares with the activity, and links the spinner both ways: user picks go into
 * getSelectedReloadPosition, and positions from getSpinnerPosition are pushed back into the
 * spinner. The binding exists only between onCreateView and onDestroyView.
 */
package com.ixverix.android.dunkindonuts.hpp.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.activityViewModels
import com.ixverix.android.dunkindonuts.fragments.DunkinFragment
import com.ixverix.android.dunkindonuts.views.CustomSpinner
import app.HppFragmentAutoReloadSettingsBinding as HppAutoReloadSettingsBinding
import o.HppAutoReloadViewModel

/**
 * Auto reload settings screen: keeps its spinner and the activity-scoped view model in sync.
 */
class HppAutoReloadSettingsFragment : DunkinFragment() {

    private var binding: HppAutoReloadSettingsBinding? = null

    /**
     * Scoped to the activity, so this is the same instance the status fragment uses.
     */
    private val viewModel: HppAutoReloadViewModel by activityViewModels()

    private val itemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // findViewById on the parent returns the parent itself when the ids match, so this
            // finds the spinner that raised the event.
            val spinner = parent?.findViewById<CustomSpinner>(parent.id)
            // While callListener is false, the position is not stored and the flag is set back to
            // true, so only one callback is skipped.
            if (spinner != null && spinner.callListener) {
                viewModel.getSelectedReloadPosition().value = position
            } else {
                // Skip the selection made in code, report the next ones
                spinner?.callListener = true
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = HppAutoReloadSettingsBinding.inflate(inflater).also {
            it.setViewModel(viewModel)
            it.customSpinner.onItemSelectedListener = itemSelectedListener
            it.lifecycleOwner = viewLifecycleOwner
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The spinner moves with animation off, and updates stop once the view is destroyed.
        viewModel.getSpinnerPosition().observe(viewLifecycleOwner) { position ->
            position?.let { binding?.customSpinner?.setSelection(it, false) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding views that were torn down.
        binding = null
    }
}
