package common

import android.content.Context
import com.ixverix.android.dunkindonuts.activities.DunkinActivity

/**
 * What the add value screen does on the screen that hosts it: tracks the payment started
 * (0 Google Pay, 2 card, 3 Paze) and sets the host's top bar title.
 */
class AddValueUiHelper private constructor(private val context: Context?) {

    /** Tracks an add value payment of this kind and amount. */
    fun trackPayment(paymentKind: Int, amount: Double) {
        AnalyticsTracker.send("logAddValue", paymentKind, amount)
    }

    /** Sets the title of the hosting activity's top bar (when the context is one). */
    fun setToolbarTitle(title: String?) {
        (context as? DunkinActivity)?.setTopBarText(title)
    }

    companion object {
        @JvmStatic
        fun from(context: Context?) = AddValueUiHelper(context)
    }
}
