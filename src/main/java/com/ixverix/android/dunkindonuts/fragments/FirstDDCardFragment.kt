/*
 * Shows instruction text and a button for adding a first DD card. The binding exists only from
 * onCreateView to onDestroyView. A button tap does not open anything itself. It posts a fragment
 * result that a listener registered under the same key must handle.
 */
package com.ixverix.android.dunkindonuts.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.dunkinbrands.otgo.R
import o.FragmentFirstDdCardBinding as FirstDdCardBinding

class FirstDDCardFragment : DunkinFragment() {

    private var binding: FirstDdCardBinding? = null

    companion object {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates with the fragment's own layoutInflater; the passed inflater and container are
        // unused.
        binding = FirstDdCardBinding.inflate(layoutInflater)
        binding?.lifecycleOwner = this
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initText()
        initAddDDCardListeners()
    }

    private fun initText() {
        binding?.instructionsText?.setText(R.string.dd_card_instructions_new_loyalty)
    }

    private fun initAddDDCardListeners() {
        with(binding) {
            this?.addFirstDdCardButton?.setOnClickListener {
                startADDCardActivity()
            }
        }
    }

    private fun startADDCardActivity() {
        // The result goes on the activity's fragment manager under "ManagePaymentsDebitCards" with
        // ADD_CARD set to true; if the fragment has no activity, nothing is sent.
        activity?.supportFragmentManager?.setFragmentResult("ManagePaymentsDebitCards", bundleOf("ADD_CARD" to true))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
