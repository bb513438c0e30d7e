package common

import android.app.Activity
import com.dunkinbrands.otgo.R

/**
 * Facts about how the current screen is laid out.
 */
class DisplayHelper private constructor() {

    /** True when the screen shows a call to action fixed at its bottom. */
    fun hasBottomCta(activity: Activity): Boolean =
        activity.findViewById<android.view.View>(R.id.bottom_view)?.visibility == android.view.View.VISIBLE

    companion object {
        private val INSTANCE = DisplayHelper()

        fun getInstance(): DisplayHelper = INSTANCE
    }
}
