/*
 * A bottom sheet that shows a points amount, passed as a string in the arguments, followed by "
 * POINTS", plus a close button that dismisses it. newInstance stores the string, and onViewCreated
 * reads it back into points before filling the text. Each time the sheet resumes, its dialog
 * window is stretched to fill the screen with a transparent background.
 */
package com.ixverix.android.dunkindonuts.fragments

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import shared.FragmentDropDownReturnMyPointsBinding

class DropDownReturnMyPointsFragment : BottomSheetDialogFragment() {

    private var binding: FragmentDropDownReturnMyPointsBinding? = null
    private var points: String? = null

    /*** lifecycle ***/

    private lateinit var attachedContext: Context

    override fun onAttach(context: Context) {
        super.onAttach(context)
        attachedContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDropDownReturnMyPointsBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, after the dialog has been shown and its window exists, so the
        // full-size layout is applied again each time.
        makeDialogFullscreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read here rather than in newInstance so a recreated sheet shows the same value.
        points = arguments?.getString("points")
        initUI()

    }

    private fun initUI() {
        // "150" becomes "150 POINTS"; the default empty string from newInstance gives " POINTS"
        // with a leading space.
        val formattedPointsString = "$points POINTS"
        binding?.pointsText?.setText(formattedPointsString)

        binding?.closeButton?.setOnClickListener {
            // Dismisses even after the host's state has been saved, instead of throwing.
            dismissAllowingStateLoss()
        }
    }

    private fun makeDialogFullscreen() {
        val window = dialog?.window
        window?.run {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // A transparent window background leaves only the inflated layout visible behind the
            // content.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    companion object {
        /**
         * The class's simple name, usable as the tag when the sheet is shown.
         */
        val TAG = DropDownReturnMyPointsFragment::class.java.simpleName

        fun newInstance(
            points: String = ""
        ) : DropDownReturnMyPointsFragment {
            val dropDownReturnMyPointsFragment = DropDownReturnMyPointsFragment()

            // Kept in arguments, so an instance rebuilt by the system reads it back.
            dropDownReturnMyPointsFragment.arguments = Bundle().apply { putString("points", points) }

            return dropDownReturnMyPointsFragment
        }
    }
}
