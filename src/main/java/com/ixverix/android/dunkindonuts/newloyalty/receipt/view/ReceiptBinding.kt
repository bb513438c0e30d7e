package com.ixverix.android.dunkindonuts.newloyalty.receipt.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dunkinbrands.otgo.R

/**
 * The views of the receipt screen (layout transaction_receipt_activity): the bar with the
 * reorder and help buttons, the container of the receipt and the two variants of the survey
 * block and of the "feedback given" block. Views without an id are found by their tag.
 */
class ReceiptBinding private constructor(val root: View) {

    val orderNumberBar: View = root.findViewWithTag("orderNumberBar")
    val containerView: View = root.findViewWithTag("containerView")
    val surveyPrimary = SurveyBlock(child("surveyPrimary"))
    val surveySecondary = SurveyBlock(child("surveySecondary"))
    val feedbackPrimary = FeedbackBlock(child("feedbackPrimary"))
    val feedbackSecondary = FeedbackBlock(child("feedbackSecondary"))

    /** The survey block (loyalty_store_feedback_layout): its button opens the survey. */
    class SurveyBlock(val root: View) {
        val button: View = root.findViewById(R.id.loyalty_give_store_feedback)
    }

    /** The "feedback given" block (already_provided_feedback_layout) with its link text. */
    class FeedbackBlock(val root: View) {
        val linkView: TextView = root.findViewById(R.id.provided_feedback_text)
    }

    /** The included layout inside the holder tagged [tag]. */
    private fun child(tag: String): View = (root.findViewWithTag<ViewGroup>(tag)).getChildAt(0)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ReceiptBinding {
            val view = inflater.inflate(R.layout.transaction_receipt_activity, parent, false)
            if (attachToParent && parent != null) {
                parent.addView(view)
            }
            return ReceiptBinding(view)
        }
    }
}
