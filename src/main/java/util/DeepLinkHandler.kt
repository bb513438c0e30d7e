/*
 * Stores a deep link on the application singleton, and shows the singleton's dispatcher for an
 * activity when one is set.
 */
package util

import android.app.Activity

import com.ixverix.android.dunkindonuts.DunkinApplication
import common.DeepLink

object DeepLinkHandler {

    fun attachDeepLink(deeplink: DeepLink) {
        DunkinApplication.getInstance().deepLink = deeplink
    }

    fun showDispatcher(activity: Activity) {
        DunkinApplication.getInstance().dispatcher?.show(activity)
    }
}
