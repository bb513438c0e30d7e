package com.ixverix.android.dunkindonuts.dialogs

import android.os.Bundle
import android.view.View
import com.dunkinbrands.otgo.R

/**
 * Asks before a reward of the given category is turned back into points.
 */
class ReturnMyPointsDialog : GenericDialog() {

    private var returnPointsListener: ReturnPointsListener? = null

    object Actions {
        interface ClickHandler {
            fun continueClick(view: View)
            fun dismiss(view: View)
        }
    }

    fun setReturnPointsListener(listener: ReturnPointsListener?) {
        returnPointsListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val args = requireArguments()
        GenericDialog.withContent(
            this,
            -1,
            args.getString(ARG_CATEGORY),
            args.getString(ARG_POINTS),
            getString(R.string.continueCaps),
            getString(R.string.cancel),
        ).arguments?.putAll(args)
        super.onCreate(savedInstanceState)
    }

    override fun onPositive(view: View) {
        returnPointsListener?.continueClick(view)
    }

    override fun onNegative(view: View) {
        returnPointsListener?.dismiss(view)
    }

    override fun onClose(view: View) {
        returnPointsListener?.dismiss(view)
    }

    companion object {
        const val TAG = "ReturnMyPointsDialog"
        private const val ARG_CATEGORY = "categoryName"
        private const val ARG_POINTS = "points"

        /** Continue returns the points; dismiss keeps the reward. */
        interface ReturnPointsListener : Actions.ClickHandler

        fun getTag(): String = TAG

        @JvmStatic
        fun newInstance(categoryName: String?, points: String?): ReturnMyPointsDialog =
            ReturnMyPointsDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_CATEGORY, categoryName)
                    putString(ARG_POINTS, points)
                }
            }
    }
}
