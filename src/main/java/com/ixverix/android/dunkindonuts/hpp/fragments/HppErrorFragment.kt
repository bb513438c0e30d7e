/*
 * Shows an error screen for a failed add-card attempt and offers a refresh. The code and message
 * are read from the arguments in onCreate and logged once the view exists. A tap on the frame
 * layout posts a "Refresh" result to the activity's fragment manager under the key "Listener".
 */
package com.ixverix.android.dunkindonuts.hpp.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.ixverix.android.dunkindonuts.fragments.DunkinFragment
import com.dunkinbrands.otgo.R

import o.EventLogger
import o.HppErrorFragmentBinding as FragmentHppErrorBinding

/**
 * Shows an HPP add-card error and lets the user ask for a refresh.
 */
class HppErrorFragment : DunkinFragment() {

    private var errorCode = ""
    private var errorMessage = ""
    private var binding: FragmentHppErrorBinding? = null
    /**
     * Set in onAttach; null until then.
     */
    private var context: Context? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, both fields keep their initial values.
        arguments?.apply {
            // Missing keys fall back to a fixed failure code and the add-card failure string.
            errorCode = getString("errorCode") ?: "HPP_ADD_CARD_FAILURE"
            errorMessage = getString("errorMessage") ?: getString(R.string.errorAddCardFailure)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentHppErrorBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateHeader()
        binding?.run {
            // frameLayout is nullable in the binding, so when it is absent no tap is handled.
            frameLayout?.setOnClickListener {
                bundleOf().apply {
                    putBoolean("Refresh", true)
                    // The result goes to the activity's fragment manager, so only listeners
                    // registered there under "Listener" receive it.
                    activity?.supportFragmentManager?.setFragmentResult(
                        "Listener", this
                    )
                }
            }
        }
    }

    /**
     * Passes the header, error message and error code on to the logger.
     */
    private fun updateHeader() {
        EventLogger.getInstance(context).logError(
            context?.getString(R.string.add_payments_header) + " HPP",
            errorMessage,
            errorCode
        )
    }
}
