// Stand-in for com.raltetia.roktsdk.ui.overlay.RoktModalActivity (the Rokt SDK's overlay screen, not
// served; the in-tree pieces of it, RoktModalActivityOnCreate*.kt, do not compile against the rest
// of the SDK), written from roktsdk.ui.RoktScreen: how a layout opens the overlay for a placement.
// Plain: the screen has nothing to draw (no ad content) and closes at once.
package com.raltetia.roktsdk.ui.overlay

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import com.raltetia.roktsdk.PartnerDataInfo

class RoktModalActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }

    companion object {
        private const val KEY_VIEW_NAME = "viewName"
        private const val KEY_PLUGIN_ID = "pluginId"

        fun startActivity(activity: Activity, partnerDataInfo: PartnerDataInfo, pluginId: String) {
            activity.startActivity(
                Intent(activity, RoktModalActivity::class.java)
                    .putExtra(KEY_VIEW_NAME, partnerDataInfo.viewName)
                    .putExtra(KEY_PLUGIN_ID, pluginId),
            )
        }
    }
}
