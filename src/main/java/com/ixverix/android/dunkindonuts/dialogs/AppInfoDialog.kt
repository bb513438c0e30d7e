package com.ixverix.android.dunkindonuts.dialogs

import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import com.dunkinbrands.otgo.R

/**
 * Shows the app's name and version.
 */
class AppInfoDialog : GenericDialog() {

    object Content {
        interface ClickHandler {
            fun onPrimaryClick(view: View)
            fun onSecondaryClick(view: View)
        }
    }

    companion object {
        const val TAG = "AppInfoDialog"

        fun getTag(): String = TAG

        @JvmStatic
        fun newInstance(context: Context): AppInfoDialog {
            val label = context.applicationInfo.loadLabel(context.packageManager).toString()
            val version = try {
                val info = context.packageManager.getPackageInfo(context.packageName, 0)
                "${info.versionName} (${info.longVersionCode})"
            } catch (e: PackageManager.NameNotFoundException) {
                ""
            }
            return GenericDialog.withContent(AppInfoDialog(), -1, label, version, context.getString(R.string.ok), null, true)
        }
    }
}
