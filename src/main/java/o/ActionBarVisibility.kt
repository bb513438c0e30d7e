/*
 * Passes the given source to AnalyticsTracker.trackCheckout, or to trackMenuCategoryFlagged along
 * with a nullable message.
 */
package o

import common.AnalyticsTracker
import common.AnalyticsSource

object ActionBarVisibility {

    fun hide(hideDialog: AnalyticsSource) {
        AnalyticsTracker.trackCheckout(hideDialog)
    }

    fun hideWithMessage(progressDialog: AnalyticsSource, message: String?) {
        AnalyticsTracker.trackMenuCategoryFlagged(progressDialog, message)
    }
}
