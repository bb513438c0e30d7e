package com.ixverix.android.dunkindonuts.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import o.BoostedStatusInformationDialogBinding

/**
 * Explains the boosted status (more points per dollar, exclusive offers); the close button
 * dismisses it.
 */
class BoostedStatusInformationDialog : DialogFragment() {

    private var binding: BoostedStatusInformationDialogBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BoostedStatusInformationDialogBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.closeButton?.setOnClickListener { dismissAllowingStateLoss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
