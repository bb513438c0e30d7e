// Stand-in for com.raltetia.roktux.RoktUx (Rokt SDK roktux entry object, not served): only the
// integration description its in-tree callers ask for, read from android.os.Build.
package com.raltetia.roktux

import android.content.Context
import android.os.Build

object RoktUx {
    @Suppress("UNUSED_PARAMETER")
    fun getIntegrationConfig(context: Context): RoktIntegrationConfig =
        RoktIntegrationConfig(
            platform = "Android",
            osVersion = Build.VERSION.RELEASE.orEmpty(),
            deviceModel = Build.MODEL.orEmpty(),
        )
}
