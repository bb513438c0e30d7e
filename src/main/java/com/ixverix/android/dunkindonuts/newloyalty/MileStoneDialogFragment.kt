package com.ixverix.android.dunkindonuts.newloyalty

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment

/**
 * The milestone dialog: it opens with a short grow animation, and when that ends
 * ([MileStoneAnimationListener]) it shows the message it was handed (the milestone reached).
 */
class MileStoneDialogFragment : DialogFragment() {

    private var messageView: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val message = TextView(inflater.context).apply {
            text = arguments?.getString(ARG_MESSAGE).orEmpty()
            visibility = View.INVISIBLE
        }
        messageView = message
        return FrameLayout(inflater.context).apply {
            val padding = (24 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            addView(message)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val animation = ScaleAnimation(0.5f, 1f, 0.5f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = ANIMATION_MILLIS
            setAnimationListener(MileStoneAnimationListener(this@MileStoneDialogFragment))
        }
        view.startAnimation(animation)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        messageView = null
    }

    companion object {
        private const val ARG_MESSAGE = "message"
        private const val ANIMATION_MILLIS = 400L

        @JvmStatic
        fun newInstance(message: String?): MileStoneDialogFragment =
            MileStoneDialogFragment().apply { arguments = Bundle().apply { putString(ARG_MESSAGE, message) } }

        /** The opening animation has ended: the message is shown. */
        @JvmStatic
        fun onMileStoneAnimationEnd(fragment: MileStoneDialogFragment) {
            fragment.messageView?.visibility = View.VISIBLE
        }
    }
}
